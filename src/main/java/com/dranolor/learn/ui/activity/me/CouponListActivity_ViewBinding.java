/*
 * Connects a CouponListActivity to its layout by finding required views under a source root and
 * assigning them to the activity's fields. It also routes debounced taps on the back area to
 * setOnClick. unbind nulls those fields, detaches the listener and throws if called a second time.
 */
package com.dranolor.learn.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponListActivity_ViewBinding implements Unbinder {
  public CouponListActivity target;

  /**
   * Held only so unbind can remove the back-area listener, since the list and refresh views get no
   * listeners here.
   */
  public View viewLayBack;

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target) {
    // Searches from the window's decor view, which needs the content view to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'setOnClick'");
    target.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
    viewLayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    target.icon_right = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icon_right'", ImageView.class);
    target.text_context = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'text_context'", TextView.class);
    target.rv_activity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rv_activity'", RecyclerView.class);
    // The refresh layout and the list must both exist in the layout; a missing one throws from the
    // lookup instead of leaving a null field.
    target.srl_activity = Utils.findRequiredViewAsType(source, R.id.srl_activity, "field 'srl_activity'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_back = null;
    target.icon_right = null;
    target.text_context = null;
    target.rv_activity = null;
    target.srl_activity = null;

    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
  }
}
