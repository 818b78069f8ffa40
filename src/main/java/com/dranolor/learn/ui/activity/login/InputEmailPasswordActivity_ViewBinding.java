/*
 * Binds InputEmailPasswordActivity's views and clicks. The constructor looks up each required view
 * under the source root, assigns it to the activity's field, and attaches a debouncing listener
 * that forwards clicks on text_verify, lay_back, bt_next and text_next to the activity's onClick.
 * The clickable views are kept in fields so unbind can remove their listeners. unbind also nulls
 * the activity's view fields and may be called only once.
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

public class InputEmailPasswordActivity_ViewBinding implements Unbinder {
  public InputEmailPasswordActivity target;

  public View viewTextVerify;

  public View viewLayBack;

  public View viewBtNext;

  public View viewTextNext;

  @UiThread
  public InputEmailPasswordActivity_ViewBinding(InputEmailPasswordActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputEmailPasswordActivity_ViewBinding(final InputEmailPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_emali = Utils.findRequiredViewAsType(source, R.id.et_emali, "field 'et_emali'", EditText.class);
    target.et_password_again = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'et_password_again'", EditText.class);
    target.icon_left = Utils.findRequiredViewAsType(source, R.id.icon_left, "field 'icon_left'", ImageView.class);
    // text_verify is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.text_verify, "field 'text_verify' and method 'onClick'");
    target.text_verify = Utils.castView(view, R.id.text_verify, "field 'text_verify'", TextView.class);
    viewTextVerify = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // them after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are click targets only; they are kept solely so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.lay_back, "method 'onClick'");
    viewLayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClick'");
    viewBtNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_next, "method 'onClick'");
    viewTextNext = view;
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
    InputEmailPasswordActivity target = this.target;
    // A second unbind throws instead of working on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.et_password = null;
    target.et_code = null;
    target.et_emali = null;
    target.et_password_again = null;
    target.icon_left = null;
    target.text_verify = null;

    // Removing the listeners drops the anonymous classes that hold the activity reference.
    viewTextVerify.setOnClickListener(null);
    viewTextVerify = null;
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
    viewTextNext.setOnClickListener(null);
    viewTextNext = null;
  }
}
