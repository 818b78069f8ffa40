/*
 * Binds GuideActivity's pager, point row, red point and two buttons from the layout and sends
 * clicks on both buttons to its onClick. The constructor fills the fields from the given root and
 * attaches the listeners. unbind clears them again and may run only once.
 */
package com.dranolor.learn.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  public View startView;

  public View nextPageView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the decor view as the root, so all five ids must be found in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mViewPager'", ViewPager.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    // Each button is looked up once and used both as a field and as a click source. startView and
    // nextPageView keep them for unbind.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    startView = view;
    // Debounced so taps in quick succession do not each reach onClick, including the start button
    // that stores the flag and finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_page, "field 'btnNextPage' and method 'onClick'");
    target.btnNextPage = Utils.castView(view, R.id.btn_next_page, "field 'btnNextPage'", Button.class);
    nextPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.llContainer = null;
    target.ivRedPoint = null;
    target.btnStart = null;
    target.btnNextPage = null;

    startView.setOnClickListener(null);
    startView = null;
    nextPageView.setOnClickListener(null);
    nextPageView = null;
  }
}
