/*
 * Binds BindPhoneActivity's phone field, code field, commit button and verify label to its fields.
 * Clicks on the commit button, verify label and back area pass through debouncing listeners to the
 * activity's single onClick, which switches on the view id. The one-argument constructor searches
 * the activity's decor view. unbind nulls the four view fields and detaches all three listeners;
 * it throws IllegalStateException if called a second time.
 */
package com.dranolor.learn.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public final class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  public View commitButtonView;

  public View verifyView;

  public View backView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class, so a layout change fails at bind time rather than later.
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mPhoneView'", EditText.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'mCodeView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_register_commit, "field 'mCommitView'", Button.class);
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_verify, "field 'text_verify' and method 'onClick'");
    target.text_verify = Utils.castView(view, R.id.text_verify, "field 'text_verify'", TextView.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back area has no field in the activity; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.lay_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.mCodeView = null;
    target.mCommitView = null;
    target.text_verify = null;

    // Listeners are detached before the references are dropped, so these views stop calling
    // onClick on an activity that has been unbound.
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
