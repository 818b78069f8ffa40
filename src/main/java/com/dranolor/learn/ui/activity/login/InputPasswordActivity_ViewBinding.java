/*
 * Binds InputPasswordActivity's views. The constructor finds each required view under the source
 * root, stores it in the activity's field, and forwards clicks on bt_next, text_next and lay_back
 * to the activity's onClick through debouncing listeners. Those three views are kept here so
 * unbind can detach them. unbind also nulls the activity's view fields and throws if called twice.
 */
package com.dranolor.learn.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public class InputPasswordActivity_ViewBinding implements Unbinder {
  public InputPasswordActivity target;

  public View viewBtNext;

  public View viewTextNext;

  public View viewLayBack;

  @UiThread
  public InputPasswordActivity_ViewBinding(InputPasswordActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPasswordActivity_ViewBinding(final InputPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw when the id is missing or the view type differs; the quoted text names the
    // field in the error.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_password_again = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'et_password_again'", EditText.class);
    // bt_next and text_next are both fields and click targets, so each is found once, cast, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onClick'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    viewBtNext = view;
    // The debouncing listener ignores further clicks until the main thread re-enables them after
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_next, "field 'text_next' and method 'onClick'");
    target.text_next = Utils.castView(view, R.id.text_next, "field 'text_next'", TextView.class);
    viewTextNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon_left = Utils.findRequiredViewAsType(source, R.id.icon_left, "field 'icon_left'", ImageView.class);
    // lay_back is a click target only and is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.lay_back, "method 'onClick'");
    viewLayBack = view;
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
    InputPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.et_password = null;
    target.et_password_again = null;
    target.bt_next = null;
    target.text_next = null;
    target.icon_left = null;

    // Detaching the listeners drops the anonymous classes that hold the activity reference.
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
    viewTextNext.setOnClickListener(null);
    viewTextNext = null;
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
  }
}
