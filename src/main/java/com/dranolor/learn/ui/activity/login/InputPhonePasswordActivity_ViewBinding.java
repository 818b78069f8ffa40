/*
 * Wires an InputPhonePasswordActivity to its layout. The constructor looks up seven views by id
 * and stores them in the activity's fields. It also attaches a debounced click listener to four
 * views, and each listener forwards the click to the activity's onClick. The four clickable views
 * are kept in this object's own fields, so unbind can detach their listeners even for views the
 * activity has no field for, such as lay_back and bt_next. Construct it once the content view is
 * set; unbind may run only once.
 */
package com.dranolor.learn.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public class InputPhonePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public InputPhonePasswordActivity target;

  public View viewTextVerify;

  public View viewLayBack;

  public View viewBtNext;

  public View viewIconLeft;

  @UiThread
  public InputPhonePasswordActivity_ViewBinding(InputPhonePasswordActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPhonePasswordActivity_ViewBinding(final InputPhonePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_emali = Utils.findRequiredViewAsType(source, R.id.et_emali, "field 'et_emali'", EditText.class);
    target.et_password_again = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'et_password_again'", EditText.class);
    target.icon_left = Utils.findRequiredViewAsType(source, R.id.icon_left, "field 'icon_left'", ImageView.class);
    // The lookup throws an exception naming the field and method when the id is missing from the
    // layout, rather than returning null.
    view = Utils.findRequiredView(source, R.id.text_verify, "field 'text_verify' and method 'onClick'");
    target.text_verify = Utils.castView(view, R.id.text_verify, "field 'text_verify'", TextView.class);
    viewTextVerify = view;
    // Debounced listener: a click that arrives right after another one is dropped before it
    // reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_back, "method 'onClick'");
    viewLayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClick'");
    viewBtNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // icon_left was already cast into the activity field above; this second lookup only captures
    // the same view so its click listener can be attached and later removed.
    view = Utils.findRequiredView(source, R.id.icon_left, "field 'icon_left' and method 'onClick'");
    viewIconLeft = view;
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
    InputPhonePasswordActivity target = this.target;
    // A second unbind throws here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.et_password = null;
    target.et_code = null;
    target.et_emali = null;
    target.et_password_again = null;
    target.icon_left = null;
    target.text_verify = null;

    // Listeners are detached so these views no longer hold references back to the activity.
    viewTextVerify.setOnClickListener(null);
    viewTextVerify = null;
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
    viewIconLeft.setOnClickListener(null);
    viewIconLeft = null;
  }
}
