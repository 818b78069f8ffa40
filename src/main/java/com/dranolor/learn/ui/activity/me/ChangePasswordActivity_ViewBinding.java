/*
 * Wires a ChangePasswordActivity to its layout. The constructor finds each required view under a
 * source root and stores typed references in the activity's fields. It also attaches debounced
 * click listeners that send taps on the back area and the submit button to the activity's onClick.
 * unbind reverses this: it nulls the fields and detaches both listeners, and it may run only once
 * per binding.
 */
package com.dranolor.learn.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  public ChangePasswordActivity target;

  public View viewLayBack;

  /**
   * The submit button has no field on the activity, so this is the only reference kept for
   * detaching its listener in unbind.
   */
  public View viewBtnSubmit;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException with this description when the id is absent
    // under source. The same view is then cast for the field and reused as the click target.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'onClick'");
    target.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
    viewLayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.icon_right = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icon_right'", ImageView.class);
    target.text_context = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'text_context'", TextView.class);
    target.rl_old_pwd = Utils.findRequiredViewAsType(source, R.id.rl_old_pwd, "field 'rl_old_pwd'", RelativeLayout.class);
    target.et_setting_password_old = Utils.findRequiredViewAsType(source, R.id.et_setting_password_old, "field 'et_setting_password_old'", EditText.class);
    target.et_setting_password_new = Utils.findRequiredViewAsType(source, R.id.et_setting_password_new, "field 'et_setting_password_new'", EditText.class);
    target.et_setting_password_new_again = Utils.findRequiredViewAsType(source, R.id.et_setting_password_new_again, "field 'et_setting_password_new_again'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
    // Both listeners call the same target.onClick with the tapped view, so the activity has to
    // tell them apart by id. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind fails fast instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_back = null;
    target.icon_right = null;
    target.text_context = null;
    target.rl_old_pwd = null;
    target.et_setting_password_old = null;
    target.et_setting_password_new = null;
    target.et_setting_password_new_again = null;

    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
