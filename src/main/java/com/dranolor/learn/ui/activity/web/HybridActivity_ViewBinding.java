/*
 * Binds HybridActivity's web view, progress bar, background text, toolbar, title text and right
 * icon by id. Clicks on the back area, the right-hand text and the close area go to the activity's
 * single onClick through debouncing listeners. Several fields are named differently from their
 * ids, for example dWebView from d_web_view and web_pb from hybrid_web_pb. unbind clears the eight
 * fields and the three listeners, and throws if called twice.
 */
package com.dranolor.learn.ui.activity.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

import wendu.dsbridge.DWebView;

public class HybridActivity_ViewBinding implements Unbinder {
  public HybridActivity target;

  public View layBackView;

  public View layCloseView;

  public View textRightView;

  @UiThread
  public HybridActivity_ViewBinding(HybridActivity target) {
    // Takes the decor view as the lookup root, so the activity's layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HybridActivity_ViewBinding(final HybridActivity target, View source) {
    this.target = target;

    View view;
    // Cast to the dsbridge DWebView, so the layout must declare that class at this id or the cast
    // fails.
    target.dWebView = Utils.findRequiredViewAsType(source, R.id.d_web_view, "field 'dWebView'", DWebView.class);
    target.web_pb = Utils.findRequiredViewAsType(source, R.id.hybrid_web_pb, "field 'web_pb'", ProgressBar.class);
    target.bg_tv = Utils.findRequiredViewAsType(source, R.id.bg_tv, "field 'bg_tv'", TextView.class);
    target.base_toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'base_toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'onClick'");
    target.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
    layBackView = view;
    // All three listeners call the same onClick, so that method has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_context = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'text_context'", TextView.class);
    target.icon_right = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icon_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close area has no activity field; only its view is kept, in layCloseView, so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.lay_close, "method 'onClick'");
    layCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HybridActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dWebView = null;
    target.web_pb = null;
    target.bg_tv = null;
    target.base_toolbar = null;
    target.lay_back = null;
    target.text_context = null;
    target.icon_right = null;
    target.text_right = null;

    layBackView.setOnClickListener(null);
    layBackView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
    layCloseView.setOnClickListener(null);
    layCloseView = null;
  }
}
