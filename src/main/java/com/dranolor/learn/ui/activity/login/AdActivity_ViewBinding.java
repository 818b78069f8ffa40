/*
 * Connects AdActivity's layout views to its fields and its click handler. The one-argument
 * constructor looks the views up in the activity's decor view. The image and the skip area both
 * pass clicks through a debouncing listener to AdActivity.onClick, which tells them apart by view
 * id.
 */
package com.dranolor.learn.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public final class AdActivity_ViewBinding implements Unbinder {
  public AdActivity target;

  public View ivAdvertisingView;

  public View layoutSkipView;

  @UiThread
  public AdActivity_ViewBinding(AdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    View view;
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    // findRequiredView throws with this description if the id is absent, so a layout missing the
    // view fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_advertising, "field 'iv_advertising' and method 'onClick'");
    target.iv_advertising = Utils.castView(view, R.id.iv_advertising, "field 'iv_advertising'", ImageView.class);
    ivAdvertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_skip, "method 'onClick'");
    layoutSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_second = null;
    target.iv_advertising = null;

    // Removing the listeners before dropping the references stops these views from calling back
    // into the activity.
    ivAdvertisingView.setOnClickListener(null);
    ivAdvertisingView = null;
    layoutSkipView.setOnClickListener(null);
    layoutSkipView = null;
  }
}
