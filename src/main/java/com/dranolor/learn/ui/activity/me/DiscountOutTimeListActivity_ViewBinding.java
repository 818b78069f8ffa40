/*
 * Connects DiscountOutTimeListActivity's view fields to views looked up by id under a source view,
 * and sends taps on the back layout to setOnClick through a debouncing listener. The one-argument
 * constructor uses the window's decor view as that source. unbind nulls the fields and removes the
 * click listener. It may run only once, since a second call finds target already null and throws
 * IllegalStateException.
 */
package com.dranolor.learn.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public class DiscountOutTimeListActivity_ViewBinding implements Unbinder {
  public DiscountOutTimeListActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  public View layBackView;

  @UiThread
  public DiscountOutTimeListActivity_ViewBinding(DiscountOutTimeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountOutTimeListActivity_ViewBinding(DiscountOutTimeListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes this lookup throw, with the description naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'setOnClick'");
    target.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
    layBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    target.icon_right = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icon_right'", ImageView.class);
    target.text_context = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'text_context'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // The field name sl_news differs from the layout id sl_list it is bound to.
    target.sl_news = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'sl_news'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountOutTimeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.lay_back = null;
    target.icon_right = null;
    target.text_context = null;
    target.rv_list = null;
    target.sl_news = null;

    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}
