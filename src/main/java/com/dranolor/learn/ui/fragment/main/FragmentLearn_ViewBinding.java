/*
 * Binds FragmentLearn's annotated view fields to views found by id in the inflated layout, and
 * routes empty_view clicks to FragmentLearn.onClick through a DebouncingOnClickListener. unbind
 * undoes both.
 */
package com.dranolor.learn.ui.fragment.main;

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

public final class FragmentLearn_ViewBinding implements Unbinder {
  public FragmentLearn target;

  public View sourceView;

  @UiThread
  public FragmentLearn_ViewBinding(final FragmentLearn target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.lay_top_state = Utils.findRequiredViewAsType(source, R.id.lay_top_state, "field 'lay_top_state'", RelativeLayout.class);
    target.sl_news = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'sl_news'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view' and method 'onClick'");
    target.empty_view = Utils.castView(view, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    // empty_view is kept here so unbind can remove its listener after the fragment's field has
    // been set to null.
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      target.tv_empty_tips = Utils.findRequiredViewAsType(source,R.id.tv_empty_tips, "field 'tv_empty_tips'",TextView.class);
  }

  @Override
  public void unbind() {
    FragmentLearn target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.lay_top_state = null;
    target.sl_news = null;
    target.empty_view = null;
    target.tv_empty_tips = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
