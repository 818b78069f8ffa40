/*
 * Binds LoginActivity's view fields to views looked up by id in a source view tree and sends
 * clicks from six of those views to the activity's single onClick method. The constructor does all
 * lookups and listener wiring in one pass, and unbind reverses it. The six clickable views are
 * also kept in this object's own fields, so unbind can still detach their listeners after the
 * activity's fields are cleared. Unbind may run only once per binding.
 */
package com.dranolor.learn.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public final class LoginActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null, and null is what marks the bindings as
     * cleared.
     */
    public LoginActivity target;

    /**
     * This field and the five below it hold the views that got click listeners, so unbind can
     * remove them.
     */
    public View loginTypeView;

    public View commitView;

    public View zfbView;

    public View weChatView;

    public View verifyView;

    public View forgetView;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window; the activity's content view must already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {

        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class; the quoted description names the field in that error.
        target.mLogoView = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'mLogoView'", ImageView.class);
        target.mBodyLayout = Utils.findRequiredViewAsType(source, R.id.ll_login_body, "field 'mBodyLayout'", LinearLayout.class);
        target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mPhoneView'", EditText.class);
        target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mPasswordView'", EditText.class);
        target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'mCodeView'", EditText.class);

        // The view is looked up once as a plain View: it is cast for the activity field and kept
        // uncast for the listener and for unbind.
        View tv_login_type = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tv_login_type' and method 'onClick'");
        target.tv_login_type = Utils.castView(tv_login_type, R.id.tv_login_type, "field 'tv_login_type'", TextView.class);
        loginTypeView = tv_login_type;
        // The debouncing listener drops rapid repeat clicks before calling doClick; every listener
        // here forwards to the same target.onClick, which must tell the views apart by id.
        tv_login_type.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.rl_login_psw = Utils.findRequiredViewAsType(source, R.id.rl_login_psw, "field 'rl_login_psw'", RelativeLayout.class);
        target.rl_login_code = Utils.findRequiredViewAsType(source, R.id.rl_login_code, "field 'rl_login_code'", RelativeLayout.class);

        View btn_login_commit = Utils.findRequiredView(source, R.id.btn_login_commit, "field 'mCommitView' and method 'onClick'");
        target.mCommitView = Utils.castView(btn_login_commit, R.id.btn_login_commit, "field 'mCommitView'", Button.class);
        commitView = btn_login_commit;
        btn_login_commit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // These two are bound as plain View with no cast and get no listener.
        target.mBlankView = Utils.findRequiredView(source, R.id.v_login_blank, "field 'mBlankView'");
        target.mOtherView = Utils.findRequiredView(source, R.id.ll_login_other, "field 'mOtherView'");

        View iv_login_zfb = Utils.findRequiredView(source, R.id.iv_login_zfb, "field 'mZFBView' and method 'onClick'");
        // No cast is needed because the activity field is assigned the plain View directly.
        target.mZFBView = iv_login_zfb;
        zfbView = iv_login_zfb;
        iv_login_zfb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View iv_login_wx = Utils.findRequiredView(source, R.id.iv_login_wx, "field 'mWeChatView' and method 'onClick'");
        target.mWeChatView = iv_login_wx;
        weChatView = iv_login_wx;
        iv_login_wx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View text_verify = Utils.findRequiredView(source, R.id.text_verify, "field 'text_verify' and method 'onClick'");
        target.text_verify = Utils.castView(text_verify, R.id.text_verify, "field 'text_verify'", TextView.class);
        verifyView = text_verify;
        text_verify.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });


        // The forget-password view gets only a click listener and no activity field, so this
        // object's forgetView is its only reference.
        View tv_login_forget = Utils.findRequiredView(source, R.id.tv_login_forget, "method 'onClick'");
        forgetView = tv_login_forget;
        tv_login_forget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local before the field is cleared, so the activity's fields can
        // still be nulled through it.
        final LoginActivity bindingTarget = target;

        if (bindingTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes any second unbind call fail at the check above.
        target = null;

        bindingTarget.mLogoView = null;
        bindingTarget.mBodyLayout = null;
        bindingTarget.mPhoneView = null;
        bindingTarget.mPasswordView = null;
        bindingTarget.mCodeView = null;
        bindingTarget.tv_login_type = null;

        bindingTarget.rl_login_psw = null;
        bindingTarget.rl_login_code = null;
        bindingTarget.mCommitView = null;
        bindingTarget.mBlankView = null;
        bindingTarget.mOtherView = null;
        bindingTarget.mZFBView = null;
        bindingTarget.mWeChatView = null;

        bindingTarget.text_verify = null;

        // Listeners are removed through this object's own references, because the activity's
        // fields were just nulled and the forget view never had one.
        loginTypeView.setOnClickListener(null);
        loginTypeView = null;

        commitView.setOnClickListener(null);
        commitView = null;

        zfbView.setOnClickListener(null);
        zfbView = null;

        weChatView.setOnClickListener(null);
        weChatView = null;

        verifyView.setOnClickListener(null);
        verifyView = null;

        forgetView.setOnClickListener(null);
        forgetView = null;

    }
}
