/*
 * Binds the about screen's views into an AboutAppActivity and routes taps on six views to its
 * onClick. The constructor finds each required view under the source root, fills eight activity
 * fields, and attaches a debouncing listener to the six click targets, keeping each in a field of
 * its own. unbind clears those eight fields and detaches all six listeners. A second call to
 * unbind throws IllegalStateException.
 */
package com.dranolor.learn.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
  public AboutAppActivity target;

  public View layBackView;

  public View logoView;

  public View serviceAgreementView;

  public View functionView;

  public View checkNewView;

  public View privacyPolicyView;

  @UiThread
  public AboutAppActivity_ViewBinding(AboutAppActivity target) {
    // Searches the activity window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    this.target = target;

    View view;
    // lay_back and iv_logo are both fields and click targets. The other four click targets are
    // found without being stored in the activity.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'onClick'");
    target.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
    layBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.icon_right = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icon_right'", ImageView.class);
    target.text_context = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'text_context'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'iv_logo' and method 'onClick'");
    target.iv_logo = Utils.castView(view, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    logoView = view;
    // The iv_logo tap reaches onClick, where it feeds the activity's rapid-click window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tv_app_name'", TextView.class);
    target.tv_new_version_name = Utils.findRequiredViewAsType(source, R.id.tv_new_version_name, "field 'tv_new_version_name'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_function, "method 'onClick'");
    functionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_new, "method 'onClick'");
    checkNewView = view;
    // The rl_check_new tap reaches the update path in the activity's onClick, which depends on the
    // result of the version request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'onClick'");
    serviceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw, while the local copy still lets the
    // fields below be nulled.
    this.target = null;

    target.lay_back = null;
    target.icon_right = null;
    target.text_context = null;
    target.iv_logo = null;
    target.tv_app_name = null;
    target.tv_new_version_name = null;
    target.tv_version = null;
    target.tv_url = null;

    // Each stored click view is detached here. The four without activity fields can be reached
    // only through these binding fields.
    layBackView.setOnClickListener(null);
    layBackView = null;
    logoView.setOnClickListener(null);
    logoView = null;
    functionView.setOnClickListener(null);
    functionView = null;
    checkNewView.setOnClickListener(null);
    checkNewView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
