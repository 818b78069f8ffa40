/*
 * Looks up eleven views of SearchActivity in a source view and assigns them to the activity's
 * fields, then puts debounced click listeners on five ids that all call target.onClick. unbind
 * undoes all of it: it drops the target, nulls each field and removes the listeners. It may run
 * only once, because a second call throws. The one-argument constructor uses the window's decor
 * view as source, so the activity's content must already be set.
 */
package com.dranolor.learn.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Binds SearchActivity's views and its five click handlers (the tree has no binding for this screen).
 */
public final class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  /**
   * Holds the five click views so that unbind can remove their listeners.
   */
  public View[] clickViews;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the field given here.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.btn_clear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btn_clear'", Button.class);
    target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", RelativeLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.flow_history = Utils.findRequiredViewAsType(source, R.id.flow_history, "field 'flow_history'", FlowLayout.class);
    target.ll_hot_words = Utils.findRequiredViewAsType(source, R.id.ll_hot_words, "field 'll_hot_words'", LinearLayout.class);
    target.flow_hot_words = Utils.findRequiredViewAsType(source, R.id.flow_hot_words, "field 'flow_hot_words'", FlowLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    target.tv_empty_tips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tv_empty_tips'", TextView.class);
    // btn_clear and empty_view are both fields and click targets, so those two views are looked up
    // twice.
    int[] ids = {R.id.lay_back, R.id.text_search, R.id.btn_clear, R.id.empty_view, R.id.icon_history_cancel};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      // The debouncing listener ignores clicks that come in quick succession, so a double tap
      // leads to one onClick.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target is null only after an earlier unbind, so a second call fails here before anything
    // else happens.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference first, so this binding no longer holds the activity.
    this.target = null;

    target.et_search = null;
    target.btn_clear = null;
    target.dl = null;
    target.ll_history = null;
    target.flow_history = null;
    target.ll_hot_words = null;
    target.flow_hot_words = null;
    target.rl_search = null;
    target.rv_search = null;
    target.empty_view = null;
    target.tv_empty_tips = null;

    // Clears the listeners so that the views no longer point back to the activity through
    // target.onClick.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
