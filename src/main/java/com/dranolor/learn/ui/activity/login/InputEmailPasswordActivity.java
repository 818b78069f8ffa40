/*
 * Lets the user set a new password by email. initView prefills the email and code fields from
 * Intent extras, and clicks routed through onClick drive everything else. Tapping text_verify
 * checks the email and posts it to the email-code endpoint; on success a 60-second
 * VerifyCountDownTimer keeps that view unclickable while it shows the seconds left. Tapping
 * bt_next checks the email, code and both password fields in a fixed order, and only if all pass
 * does it post the RSA-encrypted email and password with the code to the email reset endpoint. A
 * retCode of "7" opens the result page and closes this screen, and onDestroy cancels any running
 * timer.
 */
package com.dranolor.learn.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.model.bean.BackPwdBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfo;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiClient;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.LoadingTransformer;
import unnamed.PhoneValidator;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.Router;
import unnamed.RsaUtil;

/**
 * 功能：邮箱重置密码页面
 */
@Route(path = "/Activity/InputEmailPasswordActivity")
public class InputEmailPasswordActivity extends MyActivity {

    @BindView(R.id.et_password)
    public EditText et_password;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.et_emali)
    public EditText et_emali;
    @BindView(R.id.et_password_again)
    public EditText et_password_again;
    @BindView(R.id.text_title)
    public TextView text_title;
    @BindView(R.id.icon_left)
    public ImageView icon_left;
    @BindView(R.id.text_verify)
    public TextView text_verify;

    /**
     * Filled from the "dataType" Intent extra by the generated injector class, so it is null when
     * the caller passes no such extra.
     */
    @Autowired
    public String dataType;
    /* 验证码请求计时器 */
    public VerifyCountDownTimer countDownTimer;
    /* 计时器的总时长，默认是60秒 */
    public long countDownMillis = 60 * 1000;

    /**
     * Trimmed copies of the two password fields, overwritten on every checkAndSubmit call.
     */
    public String password;
    public String passwordAgain;
    /**
     * Both are set in initView from the application object; userInfo is whatever user
     * app.userStore holds at that moment.
     */
    public MyApplication app;
    public UserInfo userInfo;

    /**
     * Self reference set in initView; VerifyCountDownTimer reads string resources through it in
     * onFinish.
     */
    public InputEmailPasswordActivity  activity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_email_password;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Must be set here, before any click can start a timer, because onFinish dereferences
        // activity.
        activity = InputEmailPasswordActivity.this;
        app = (MyApplication) activity.getApplication();
        userInfo = app.userStore.getUserInfo();
        text_title.setText("设置密码");
        icon_left.setVisibility(View.VISIBLE);//显示
        // InputEmailCodeActivity hands on the email and the code already entered
        et_emali.setText(getIntent().getStringExtra("email"));
        // A missing extra gives null, which TextView shows as empty text, so the user then has to
        // type the value.
        et_code.setText(getIntent().getStringExtra("code"));
    }


    // 这里使用了 ButterKnife，可点击的控件加一个方法
    @OnClick({R.id.lay_back, R.id.bt_next, R.id.text_verify,R.id.text_next})
    public void onClick(View view) {
        // Ids without a case fall through the switch and do nothing.
        int id = view.getId();
        switch (id) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.bt_next:
                checkAndSubmit();
                break;
            case R.id.text_verify:
                requestVerifyCode();
                break;
        }
    }

    /**
     * 效验数据, 然后提交
     */
    private void checkAndSubmit() {
        // Trimming means leading or trailing spaces never become part of the password.
        password = et_password.getText().toString().trim();
        passwordAgain = et_password_again.getText().toString().trim();

        // Checks run in order, and the first failure shows one toast and returns, so each tap
        // shows a single message. For example, an empty code together with mismatched passwords
        // only reports the missing code.
        if (TextUtils.isEmpty(et_emali.getText().toString().trim())) {
            showTextToast("请输入邮箱");
            return;
        }
        if (!PhoneValidator.isEmail(et_emali.getText().toString().trim())) {
            showTextToast("请输入正确邮箱");
            return;
        }
        if (StringUtils.isEmpty(et_code.getText().toString().trim())) {
            showTextToast("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            showTextToast("请输入新密码");
            return;
        }
        if (StringUtils.isEmpty(passwordAgain)) {
            showTextToast("请再次输入新密码");
            return;
        }
        if (!passwordAgain.equals(password)) {
            showTextToast("两次输入密码不一致");
            return;
        }
        // Length is tested first, so "Ab1!" (4 chars) is rejected without calling isValidPassword,
        // while "abcdefgh" passes the length test and is left to isValidPassword. Both rules share
        // one toast because either can fail.
        if (password.length() < 8 || !PhoneValidator.isValidPassword(password)) {
            showTextToast("1.检测到您的密码长度少于8个字符\n" +
                    "2.密码不包含大小写字母、数字和特殊符号四种！");
            return;
        }
        //执行 修改密码操作
        resetPassword(password);
    }

    /**
     * Applies the same empty and format checks on the email as checkAndSubmit before any request
     * is sent.
     */
    private void requestVerifyCode() {
        String email = et_emali.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showTextToast("邮箱不能为空");
            return;
        } else
        if (!PhoneValidator.isEmail(email)) {
            showTextToast("请输入正确邮箱");
            return;
        }
        sendVerifyCode(email);
    }
    /**
     * 邮箱修改密码  接口
     */
    private void resetPassword(String password) {
        // Each key is added only when its value is non-empty. Email and password pass through
        // RsaUtil.encrypt, while the code goes as plain text. Any exception, including one from
        // encryption, nulls postData, so the return below skips the request without a message.
        JSONObject postData = null;
        try {
            postData = new JSONObject();
            if (!StringUtils.isEmpty(et_emali.getText().toString().trim())) {
                postData.put("email", RsaUtil.encrypt(et_emali.getText().toString().trim()));
            }
            if (!StringUtils.isEmpty(password)) {
                postData.put("userPwdNew", RsaUtil.encrypt(password));
            }
            if (!StringUtils.isEmpty(et_code.getText().toString().trim())) {
                postData.put("code", et_code.getText().toString().trim());
            }
        } catch (Exception e) {
            postData = null;
        }
        if (postData == null) return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData.toString());
        ApiClient.getApi()
                .getEmailResetPwd(body)
                .compose(LoadingTransformer.create(this, "修改中...", true))
                .subscribe(new DefaultObserver<BackPwdBean>() {
                    @Override
                    public void onSuccess(BackPwdBean backPwdBean) {
                        // Putting the constant first keeps a null retCode from throwing. Only the
                        // exact string "7" leads on; every other code just shows retMsg.
                        if ("7".equals(backPwdBean.getRetCode())) {
                            showTextToast(backPwdBean.getRetMsg());
                            Router.getInstance()
                                    .build("/Activity/ResultInfoEmaiActivity")
                                    .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                                    .navigation();
                            // Called after navigation starts so the back button does not return to
                            // this filled-in form.
                            finish();
                        } else {
                            showTextToast(backPwdBean.getRetMsg());
                        }
                    }

                    @Override
                    public void onErrorMessage(String errMsg) {
                        // The base handling runs first, then the message is shown as a toast.
                        super.onErrorMessage(errMsg);
                        showTextToast(errMsg);
                    }
                });

    }

    /**
     * 发送验证码  接口
     */
    public void sendVerifyCode(String email) {
        JSONObject postData = null;
        try {
            postData = new JSONObject();
            // The email is sent as entered (trimmed), without the RsaUtil encryption used by
            // resetPassword.
            postData.put("email", email);
        } catch (Exception e) {
        }
        if (postData == null) return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData.toString());
        ApiClient.getApi()
                .getEmailCode(body)
                .compose(LoadingTransformer.create(this, "发送中..."))
                .subscribe(new DefaultObserver<BackResponse>() {

                    @Override
                    public void onSuccess(BackResponse response) {
                        // Runs only after the server accepted the request, so a failed send leaves
                        // text_verify as it was.
                        text_verify.setEnabled(true);
                        // Ticks every 1000 ms over countDownMillis, 60000 ms by default; a fresh
                        // timer object is stored on each successful send.
                        countDownTimer = new VerifyCountDownTimer(countDownMillis, 1000);
                        countDownTimer.start();
                        // The text stays blank only until the first onTick writes the countdown.
                        text_verify.setText("");
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                    }
                });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null when no code was ever sent successfully; cancelling stops callbacks
        // that would touch views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Android requires super.onCreate first. The ImmersionBar call then sets status and
        // navigation bar colours and dark icons, and fitsSystemWindows(true) keeps content clear
        // of the status bar.
        super.onCreate(savedInstanceState);
        //状态栏颜色
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bg_color)
                .navigationBarColor(R.color.bg_color)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
    }

    // 计时器，用于验证码请求间隔等待
    public class VerifyCountDownTimer extends CountDownTimer {
        /**
         * Both arguments are milliseconds: the total duration and the spacing between onTick
         * calls.
         */
        public VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the resend label from string resources via the outer activity and makes
            // text_verify clickable again.
            text_verify.setText(activity.getResources().getString(R.string.text_register_verify_again));
            text_verify.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Called on every tick, so clicks stay blocked for the whole countdown. The label uses
            // whole seconds by integer division; for example, 45500 ms left shows 重新发送(45).
            text_verify.setClickable(false);
            text_verify.setText("重新发送(" + millisUntilFinished / 1000 + ")");
        }
    }

}
