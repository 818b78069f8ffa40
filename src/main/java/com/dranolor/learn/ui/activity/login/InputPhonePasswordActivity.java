/*
 * Screen for setting a password by phone number. Typing an 11-character number triggers a
 * registration lookup, the verify link sends a text-message code and starts a resend countdown,
 * and Next sends the number and code to the server for checking. Only after the server accepts the
 * code are the fields validated on the device. Then the phone number and new password are
 * RSA-encrypted and posted under the routed dataType. On success the cached user record takes the
 * new password, the result screen opens, and this screen closes.
 */
package com.dranolor.learn.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfo;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.RsaUtil;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.Router;
import unnamed.LoadingTransformer;
import unnamed.ApiClient;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.AppConstants;
import unnamed.PhoneValidator;

@Route(path = "/Activity/InputPhonePasswordActivity")
public class InputPhonePasswordActivity extends MyActivity {
    /**
     * Non-static self reference set in initView; the countdown timer reads resources through it.
     */
    public InputPhonePasswordActivity instance;
    @BindView(R.id.text_title)
    public TextView text_title;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.et_emali)
    public EditText et_emali;
    @BindView(R.id.et_password)
    public EditText et_password;
    @BindView(R.id.et_password_again)
    public EditText et_password_again;
    @BindView(R.id.icon_left)
    public ImageView icon_left;
    @BindView(R.id.text_verify)
    public TextView text_verify;
    public String password;
    public String confirmPassword;
    public MyApplication appInstance;
    /**
     * Read from the application's user store in initView; if it is null, a successful update skips
     * the local save.
     */
    public UserInfo userInfo;
    /**
     * Set only by a server lookup that answers flag "1"; the verify link refuses to send a code
     * while it is false.
     */
    public boolean phoneRegistered = false;
    public String unregisteredMessage = "该手机号暂未注册！";
    public VerifyCountDownTimer countDownTimer;
    @Autowired
    public String dataType;
    /**
     * Countdown length in milliseconds: 60 * 1000 = 60000, which is 60 one-second ticks at the
     * interval used.
     */
    public long countdownDuration = 60 * 1000;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_phone_password;
    }

    @Override
    public void initView() {
        instance = this;
        // instance must be assigned first, because the application is fetched through it.
        appInstance = (MyApplication) instance.getApplication();
        userInfo = appInstance.userStore.getUserInfo();
        text_title.setText("设置密码");
        icon_left.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.lay_back, R.id.bt_next, R.id.text_verify, R.id.icon_left})
    public void onClick(View view) {
        // The back layout and the left icon both close the screen; there is no default branch, so
        // other ids do nothing.
        switch (view.getId()) {
            case R.id.lay_back:
            case R.id.icon_left:
                finish();
                break;
            case R.id.bt_next:
                verifyCodeAndSubmit();
                break;
            case R.id.text_verify:
                checkPhoneAndSend();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bg_color)
                .navigationBarColor(R.color.bg_color)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to text_verify after the screen is gone; the
        // timer is null if no code was ever sent.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void bindListeners() {
        et_emali.addTextChangedListener(phoneWatcher);
    }

    /**
     * Runs the same empty and format checks that submitPassword starts with, then the registration
     * gate; each failure ends in a toast and sends no request.
     */
    private void checkPhoneAndSend() {
        String phone = et_emali.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showTextToast("请输入手机号");
        } else if (!PhoneValidator.isMobile(phone)) {
            showTextToast("请输入正确手机号");
        } else if (phoneRegistered) {
            requestVerifyCode(phone);
        } else {
            showTextToast(unregisteredMessage);
        }
    }

    public void requestVerifyCode(final String account) {
        ApiClient.getApi().getMessageCode(account)
                .compose(LoadingTransformer.create(this, "发送中..."))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse backResponse) {
                        text_verify.setEnabled(true);
                        // onTick runs as soon as the timer starts, so it disables the link and
                        // replaces the empty label set below almost at once.
                        countDownTimer = new VerifyCountDownTimer(countdownDuration, 1000);
                        countDownTimer.start();
                        text_verify.setText("");
                        showTextToast("验证码发送成功!");
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                    }
                });
    }

    /**
     * Blank fields are left out of the JSON instead of being sent empty; the device-side checks in
     * submitPassword run only after the server accepts the code.
     */
    public void verifyCodeAndSubmit() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            if (!StringUtils.isEmpty(et_emali.getText().toString().trim()))
                jsonObject.put("tel", et_emali.getText().toString().trim());
            if (!StringUtils.isEmpty(et_code.getText().toString().trim()))
                jsonObject.put("code", et_code.getText().toString().trim());
        } catch (Exception e) {
        }
        if (jsonObject == null)
            return;
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiClient.getApi().checkMessageCorrect(requestBody)
                .compose(LoadingTransformer.create(getActivity(), "验证中..."))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse backResponse) {
                        // The password fields are read only now, so the check uses their content
                        // at the time the reply arrives.
                        submitPassword();
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                    }
                });
    }

    /**
     * Same watcher logic as the phone entry screen: an edit that leaves the captured text at
     * exactly 11 characters starts a lookup if the format is valid, and otherwise shows a toast.
     */
    public TextWatcher phoneWatcher = new TextWatcher() {
        public CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (lastText.length() == 11) {
                if (!PhoneValidator.isMobile(lastText.toString().trim())) {
                    showTextToast("请输入正确手机号!");
                } else {
                    startPhoneCheck(InputPhonePasswordActivity.this, lastText.toString()
                            .trim());
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
            if (s.length() != lastText.length()) {
                int length = s.length();
            }
        }
    };

    /**
     * Static forwarder used by the anonymous watcher to reach the private lookup.
     */
    public static void startPhoneCheck(InputPhonePasswordActivity instance, String trim) {
        instance.queryPhoneRegistered(trim);
    }

    private void queryPhoneRegistered(String account) {
        ApiClient.getApi().checkMobile(account, AppConstants.ACCESS_TOKEN)
                .compose(LoadingTransformer.create(this, "", false))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse backResponse) {
                        // Flag "0" marks the number unregistered, with red text and a toast, and
                        // flag "1" marks it registered; any other flag leaves phoneRegistered
                        // unchanged.
                        if ("0".equals(backResponse.getFlag())) {
                            phoneRegistered = false;
                            unregisteredMessage = "该手机号暂未注册！";
                            et_emali.setTextColor(getResources().getColor(R.color.red));
                            showTextToast(unregisteredMessage);
                        } else if ("1".equals(backResponse.getFlag())) {
                            phoneRegistered = true;
                            et_emali.setTextColor(getResources().getColor(R.color.text_black));
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: phone empty, phone
     * format, code empty, new password empty, confirmation empty, mismatch, then strength.
     */
    private void submitPassword() {
        password = et_password.getText().toString().trim();
        confirmPassword = et_password_again.getText().toString().trim();

        if (TextUtils.isEmpty(et_emali.getText().toString().trim())) {
            showTextToast("请输入手机号");
            return;
        }
        if (!PhoneValidator.isMobile(et_emali.getText().toString().trim())) {
            showTextToast("请输入正确手机号");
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
        if (StringUtils.isEmpty(confirmPassword)) {
            showTextToast("请再次输入新密码");
            return;
        }

        if (!confirmPassword.equals(password)) {
            showTextToast("两次输入密码不一致");
            return;
        }

        // Length is tested first, so a 5-character password fails without calling isValidPassword,
        // while a 10-character one must also pass isValidPassword.
        if (password.length() < 8 || !PhoneValidator.isValidPassword(password)) {
            showTextToast("1.检测到您的密码长度少于8个字符\n2.密码不包含大小写字母、数字和特殊符号四种！");
            return;
        }
        updatePassword(password);
    }

    /**
     * Any exception while encrypting or building the JSON sets the object to null, so the update
     * is skipped with no toast.
     */
    private void updatePassword(final String userPwdNew) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            if (!StringUtils.isEmpty(et_emali.getText().toString().trim()))
                jsonObject.put("regCellPhone", RsaUtil.encrypt(et_emali.getText().toString().trim()));
            if (!StringUtils.isEmpty(userPwdNew))
                jsonObject.put("userPwdNew", RsaUtil.encrypt(userPwdNew));
        } catch (Exception e) {
            jsonObject = null;
        }
        if (jsonObject == null)
            return;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        // dataType from the routing extra is the first argument, and it is null here if the extra
        // was absent.
        ApiClient.getApi().postUserCenterAction(dataType, AppConstants.ACCESS_TOKEN, requestBody)
                .compose(LoadingTransformer.create(this, "修改中...", true))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse backResponse) {
                        if (userInfo != null) {
                            // The cached record stores the plain new password, not the encrypted
                            // value sent to the server.
                            userInfo.setUserPwd(userPwdNew);
                            appInstance.userStore.saveUserInfo(userInfo);
                        }
                        Router.getInstance().build("/Activity/ResultSettingInfoActivity")
                                .withString("type", "1")
                                .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                                .navigation();
                        // finish runs right after the result screen opens, so going back from
                        // there does not return here.
                        finish();
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                    }
                });
    }

    /**
     * Inner class, so it can reach the enclosing screen's text_verify and instance.
     */
    public class VerifyCountDownTimer extends CountDownTimer {
        public VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the resend label and makes the link clickable again once the countdown
            // ends.
            text_verify.setText(instance.getResources().getString(R.string.text_register_verify_again));
            text_verify.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            text_verify.setClickable(false);
            // Integer division truncates, so with 45300 ms left the label shows 45.
            text_verify.setText("重新发送(" + millisUntilFinished / 1000 + ")");
        }
    }
}
