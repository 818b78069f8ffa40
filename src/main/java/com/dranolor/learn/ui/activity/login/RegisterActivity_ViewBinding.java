/*
 * Looks up the register screen's views under a source root, stores them into a RegisterActivity's
 * fields, and sends taps on five views to the activity's single onClick method. The constructor
 * does all the wiring at once. unbind reverses it: it clears the twelve view fields and detaches
 * the five listeners. The constructors differ only in the root they search, and unbind may run
 * only once.
 */
package com.dranolor.learn.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public final class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. Nulling it in unbind is how a second unbind
   * call is detected.
   */
  public RegisterActivity target;

  /**
   * Each of these five fields keeps a click target so unbind can detach its listener. The last
   * three targets have no matching activity field, so this is the only reference to them.
   */
  public View commitView;

  public View verifyView;

  public View layBackView;

  public View servicePolicyView;

  public View privacyAgreementView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description when the id
    // is missing or the view has another type. A layout change therefore fails here instead of
    // leaving a null field.
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mPhoneView'", EditText.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'mCodeView'", EditText.class);
    target.mPasswordView1 = Utils.findRequiredViewAsType(source, R.id.et_register_password1, "field 'mPasswordView1'", EditText.class);
    target.mPasswordView2 = Utils.findRequiredViewAsType(source, R.id.et_register_password2, "field 'mPasswordView2'", EditText.class);
    target.tv_name_login = Utils.findRequiredViewAsType(source, R.id.tv_name_login, "field 'tv_name_login'", TextView.class);
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the same
    // instance gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_register_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_register_commit, "field 'mCommitView'", Button.class);
    commitView = view;
    // Every click target here routes to the same onClick, so the activity must tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_verify, "field 'text_verify' and method 'onClick'");
    target.text_verify = Utils.castView(view, R.id.text_verify, "field 'text_verify'", TextView.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rb_album_check = Utils.findRequiredViewAsType(source, R.id.rb_album_check, "field 'rb_album_check'", AppCompatCheckBox.class);
    target.rl_old_pwd = Utils.findRequiredViewAsType(source, R.id.rl_old_pwd, "field 'rl_old_pwd'", RelativeLayout.class);
    target.rl_new_pwd = Utils.findRequiredViewAsType(source, R.id.rl_new_pwd, "field 'rl_new_pwd'", RelativeLayout.class);
    target.rl_sms_code = Utils.findRequiredViewAsType(source, R.id.rl_sms_code, "field 'rl_sms_code'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_back, "method 'onClick'");
    layBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_policy, "method 'onClick'");
    servicePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'onClick'");
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the activity's fields can
    // still be cleared through it.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.mCodeView = null;
    target.mPasswordView1 = null;
    target.mPasswordView2 = null;
    target.tv_name_login = null;
    target.tv_tishi = null;
    target.mCommitView = null;
    target.text_verify = null;
    target.rb_album_check = null;
    target.rl_old_pwd = null;
    target.rl_new_pwd = null;
    target.rl_sms_code = null;

    // Removing the listeners, not only dropping the references, stops taps on views that outlive
    // the binding from reaching the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    layBackView.setOnClickListener(null);
    layBackView = null;
    servicePolicyView.setOnClickListener(null);
    servicePolicyView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
  }
}
