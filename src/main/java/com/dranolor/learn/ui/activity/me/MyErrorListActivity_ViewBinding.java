/*
 * Binds MyErrorListActivity's views in the ButterKnife style: the constructor finds the required
 * views in a source view, assigns the four view fields of the activity, and sends clicks on
 * empty_view, icon_left and iv_error through debouncing listeners to target.onClick. unbind undoes
 * this by clearing the fields and listeners, and throws if it is called twice.
 */
package com.dranolor.learn.ui.activity.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.google.android.material.tabs.TabLayout;

public class MyErrorListActivity_ViewBinding implements Unbinder {
  public MyErrorListActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  public View emptyView;

  public View iconLeft;

  public View ivError;

  @UiThread
  public MyErrorListActivity_ViewBinding(MyErrorListActivity target) {this(target, target.getWindow().getDecorView());}

  @UiThread
  public MyErrorListActivity_ViewBinding(final MyErrorListActivity target, final View source) {
    this.target = target;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.center_viewpager, "field 'mViewPager'", ViewPager.class);
    // empty_view is both a field and a click target, so it is looked up once and then cast to
    // RelativeLayout.
    View view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view' and method 'onClick'");
    target.empty_view = Utils.castView(view, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {target.onClick(v);}
    });
    target.tv_empty_tips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tv_empty_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_left, "method 'onClick'");
    iconLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {target.onClick(v);}
    });
    view = Utils.findRequiredView(source, R.id.iv_error, "method 'onClick'");
    ivError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {target.onClick(v);}
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyErrorListActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of clearing the
    // views again.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.empty_view = null;
    target.tv_empty_tips = null;

    emptyView.setOnClickListener(null);
    emptyView = null;
    iconLeft.setOnClickListener(null);
    iconLeft = null;
    ivError.setOnClickListener(null);
    ivError = null;
  }
}
