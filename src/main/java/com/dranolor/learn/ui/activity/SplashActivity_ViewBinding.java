/*
 * Binds the splash screen's background view and debug label from the given view tree into the
 * activity, and unbind clears them. The one-argument constructor searches the window's decor view.
 */
package com.dranolor.learn.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public final class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredView(source, R.id.iv_splash_bg, "field 'mImageView'");
    target.mDebugView = Utils.findRequiredView(source, R.id.tv_splash_debug, "field 'mDebugView'");
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Calling unbind a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mDebugView = null;
  }
}
