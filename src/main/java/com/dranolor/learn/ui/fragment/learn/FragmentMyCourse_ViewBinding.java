/*
 * Binds FragmentMyCourse's list, swipe layout, empty view and tips text from the source view, and
 * sends empty-view clicks to the fragment's onClick through a debouncing listener. unbind nulls
 * those fields and removes the listener.
 */
package com.dranolor.learn.ui.fragment.learn;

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

public final class FragmentMyCourse_ViewBinding implements Unbinder {
  public FragmentMyCourse target;

  /**
   * Held so unbind can remove the click listener after the target's field is cleared.
   */
  public View emptyView;

  @UiThread
  public FragmentMyCourse_ViewBinding(final FragmentMyCourse target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sl_news = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'sl_news'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click handler, so the error text for a missing view
    // names both.
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view' and method 'onClick'");
    target.empty_view = Utils.castView(view, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_empty_tips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tv_empty_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentMyCourse target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.sl_news = null;
    target.empty_view = null;
    target.tv_empty_tips = null;

    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
