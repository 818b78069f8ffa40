/*
 * Binds ImageActivity's pager and page indicator fields from the layout and routes the download
 * button's clicks to setOnclick through a debouncing listener. The one-argument constructor uses
 * the activity's decor view as the root. Each lookup throws when a view is missing or has the
 * wrong type. unbind works once: it drops the target reference, nulls the two bound fields and
 * removes the button's listener.
 */
package com.dranolor.learn.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.rd.PageIndicatorView;

public final class ImageActivity_ViewBinding implements Unbinder {
  public ImageActivity target;

  public View viewDownload;

  @UiThread
  public ImageActivity_ViewBinding(ImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageActivity_ViewBinding(final ImageActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_image_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.pv_image_indicator, "field 'mIndicatorView'", PageIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.ic_download, "method 'setOnclick'");
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the bound fields be cleared after the stored target reference is nulled.
    ImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicatorView = null;

    viewDownload.setOnClickListener(null);
    viewDownload = null;
  }
}
