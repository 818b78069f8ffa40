/*
 * Binds FragmentWeb's toolbar, back layout, title text, right text, DWebView, progress bar and
 * background text from an inflated view tree into the fragment's fields. Clicks on the back layout
 * and on the right text are routed to the fragment's onClick. Each lookup throws if the id is
 * missing or has the wrong type, and the quoted field description appears in that message. The
 * constructor must run before the fragment uses those fields. unbind later nulls them and detaches
 * both click listeners, and it may be called only once.
 */
package com.dranolor.learn.ui.fragment;

import android.view.View;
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

public class FragmentWeb_ViewBinding implements Unbinder {
  public FragmentWeb target;

  /**
   * Kept so unbind can remove the back layout's click listener after the fragment's own field has
   * been nulled.
   */
  public View viewLayBack;

  public View viewTextRight;

  @UiThread
  public FragmentWeb_ViewBinding(final FragmentWeb target, View source) {
    this.target = target;

    View view;
    target.base_toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'base_toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'onClick'");
    target.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
    viewLayBack = view;
    // Both clickable views forward to the same target.onClick, so that method must tell them apart
    // by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.text_context = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'text_context'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    viewTextRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.dWebView = Utils.findRequiredViewAsType(source, R.id.d_web_view, "field 'dWebView'", DWebView.class);
    target.web_pb = Utils.findRequiredViewAsType(source, R.id.hybrid_web_pb, "field 'web_pb'", ProgressBar.class);
    target.bg_tv = Utils.findRequiredViewAsType(source, R.id.bg_tv, "field 'bg_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWeb target = this.target;
    // Because target is nulled just below, a second unbind call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.base_toolbar = null;
    target.lay_back = null;
    target.text_context = null;
    target.text_right = null;
    target.dWebView = null;
    target.web_pb = null;
    target.bg_tv = null;

    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
  }
}
