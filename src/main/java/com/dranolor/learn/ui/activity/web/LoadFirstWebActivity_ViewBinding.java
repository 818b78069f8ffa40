/*
 * Binds LoadFirstWebActivity's web view, status spacer, toolbar, back area and title text by id.
 * Only the back area's clicks are routed, debounced, to setOnclick. unbind clears the five fields
 * and the one listener, and throws on a second call.
 */
package com.dranolor.learn.ui.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public class LoadFirstWebActivity_ViewBinding implements Unbinder {
  public LoadFirstWebActivity target;

  public View layBackView;

  @UiThread
  public LoadFirstWebActivity_ViewBinding(LoadFirstWebActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadFirstWebActivity_ViewBinding(final LoadFirstWebActivity target, View source) {
    this.target = target;

    View view;
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.lay_top_state = Utils.findRequiredViewAsType(source, R.id.lay_top_state, "field 'lay_top_state'", RelativeLayout.class);
    // The base_toolbar field is filled from the view with id toolbar, not from an id named after
    // the field.
    target.base_toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'base_toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'setOnclick'");
    target.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
    layBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    target.text_context = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'text_context'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadFirstWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
    target.lay_top_state = null;
    target.base_toolbar = null;
    target.lay_back = null;
    target.text_context = null;

    // Removing the listener releases the activity captured by the anonymous class.
    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}
