/*
 * Wires FragmentPlayTalk's views to its fields at construction and detaches them again in unbind.
 * The constructor finds each required view in the source hierarchy and casts it to the field's
 * type. The empty view and the OK button both call the target's single onClick handler through
 * debouncing listeners. The two View fields keep those clickable views so unbind can remove their
 * listeners.
 */
package com.dranolor.learn.ui.fragment.course;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public final class FragmentPlayTalk_ViewBinding implements Unbinder {
  public FragmentPlayTalk target;

  public View emptyView;

  /**
   * Kept only so unbind can clear its listener, since btn_ok has no matching field on the target.
   */
  public View okButton;

  @UiThread
  public FragmentPlayTalk_ViewBinding(final FragmentPlayTalk target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view' and method 'onClick'");
    target.empty_view = Utils.castView(view, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    emptyView = view;
    // Clicks pass through Butter Knife's debouncing listener before reaching target.onClick, which
    // tells the two sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_empty_tips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tv_empty_tips'", TextView.class);
    target.edit_speak = Utils.findRequiredViewAsType(source, R.id.edit_speak, "field 'edit_speak'", EditText.class);
    target.sl_news = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'sl_news'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    okButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPlayTalk target = this.target;
    // The target reference is cleared before anything else, so a second unbind finds it null and
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.empty_view = null;
    target.tv_empty_tips = null;
    target.edit_speak = null;
    target.sl_news = null;

    emptyView.setOnClickListener(null);
    emptyView = null;
    okButton.setOnClickListener(null);
    okButton = null;
  }
}
