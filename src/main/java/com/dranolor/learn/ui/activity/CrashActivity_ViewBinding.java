/*
 * Wires CrashActivity's two crash buttons to its single onClick method and undoes that wiring. The
 * two-argument constructor looks up each button in the given root view and fails when one is
 * missing. It keeps each button in a field and installs a debouncing listener on it. The
 * one-argument form uses the activity's decor view as the root. unbind works once: it clears the
 * target, then detaches both listeners.
 */
package com.dranolor.learn.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public final class CrashActivity_ViewBinding implements Unbinder {
  public CrashActivity target;

  public View viewCrashRestart;

  public View viewCrashLog;

  @UiThread
  public CrashActivity_ViewBinding(CrashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrashActivity_ViewBinding(final CrashActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the bound method for the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.btn_crash_restart, "method 'onClick'");
    viewCrashRestart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_crash_log, "method 'onClick'");
    viewCrashLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCrashRestart.setOnClickListener(null);
    viewCrashRestart = null;
    viewCrashLog.setOnClickListener(null);
    viewCrashLog = null;
  }
}
