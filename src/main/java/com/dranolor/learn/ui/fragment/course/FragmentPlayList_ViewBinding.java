/*
 * Connects FragmentPlayList's view fields to views found in a layout and sends clicks on the empty
 * view and the top header to its onClick. The constructor looks up five views by id, each of them
 * required. unbind reverses this by nulling the fields and removing both click listeners, and it
 * may run only once.
 */
package com.dranolor.learn.ui.fragment.course;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public final class FragmentPlayList_ViewBinding implements Unbinder {
  public FragmentPlayList target;

  /**
   * The two clickable views are also kept here, so unbind can detach their listeners after the
   * target's fields are cleared.
   */
  public View emptyView;

  public View topHeadView;

  @UiThread
  public FragmentPlayList_ViewBinding(final FragmentPlayList target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is missing from source or the
    // view has another type; the description string is used in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view' and method 'onClick'");
    target.empty_view = Utils.castView(view, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    emptyView = view;
    // Clicks pass through ButterKnife's debouncing listener before they reach the fragment's
    // onClick, which applies its own fast-click filter as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_empty_tips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tv_empty_tips'", TextView.class);
    target.sl_news = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'sl_news'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_top_head, "field 'rl_top_head' and method 'onClick'");
    target.rl_top_head = Utils.castView(view, R.id.rl_top_head, "field 'rl_top_head'", RelativeLayout.class);
    topHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPlayList target = this.target;
    // A second call to unbind fails, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields means the fragment no longer holds the view hierarchy once it is
    // unbound.
    target.mRecyclerView = null;
    target.empty_view = null;
    target.tv_empty_tips = null;
    target.sl_news = null;
    target.rl_top_head = null;

    emptyView.setOnClickListener(null);
    emptyView = null;
    topHeadView.setOnClickListener(null);
    topHeadView = null;
  }
}
