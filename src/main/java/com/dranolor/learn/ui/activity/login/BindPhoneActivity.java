/*
 * Links a phone number to an account after third-party authorization; the screen receives a userId
 * or a unionId through routed extras. The user first requests an SMS code; on success a 60-second
 * VerifyCountDown starts and keeps the request label unclickable. Submitting then validates the
 * phone and code and sends a JSON request to one of two binding endpoints, preferring userId when
 * both are set. A successful reply stores the returned profile, signs in with its phone number or
 * user code, and opens MainActivity. Device model, OS version and device id are read once in
 * initView and sent with each request.
 */
package com.dranolor.learn.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.MainActivity;
import unnamed.AppInitializer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.DeviceInfo2;
import unnamed.FormValidator;
import unnamed.LoadingTransformer;
import unnamed.PhoneValidator;
import unnamed.StringUtils2;
import com.gyf.immersionbar.ImmersionBar;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/Activity/BindPhoneActivity")
public final class BindPhoneActivity extends MyActivity {
    @BindView(R.id.et_register_phone)
    public EditText mPhoneView;
    @BindView(R.id.et_register_code)
    public EditText mCodeView;
    @BindView(R.id.btn_register_commit)
    public Button mCommitView;
    @BindView(R.id.text_verify)
    public TextView text_verify;
    public VerifyCountDown countDownTimer;
    /**
     * 60 s window; with a 1000 ms interval the label counts down in whole seconds.
     */
    public long countdownMillis = 60000;
    /**
     * Gives the anonymous observers a reference to the activity, since inside them this refers to
     * the observer.
     */
    public BindPhoneActivity thisActivity;

    /**
     * These four fields are filled from intent extras by the injector. userId selects the
     * bindAlipayUserId request and unionId selects the bindWxUnionid request.
     */
    @Autowired
    public String wxName;
    @Autowired
    public String unionId;
    @Autowired
    public String zfbName;
    @Autowired
    public String userId;
    public String phone;
    public String code;
    /**
     * Filled once in initView and sent with every binding request.
     */
    public String identCode = "";
    public String equipmentName = "";
    public String osVersion = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        thisActivity = this;

        FormValidator.with(this)
                .addView(mPhoneView)
                .addView(mCodeView)
                .setMainView(mCommitView)
                .setListener(new FormValidator.ValidateCallback() {
                    @Override
                    public boolean checkInput(FormValidator validator) {
                        // True only for exactly 11 phone characters and a code of at least 4
                        // characters. A 10-character phone or a 3-character code fails the check.
                        return mPhoneView.getText().toString().length() == 11 &&
                                mCodeView.getText().toString().length() >= 4;
                    }
                }).build();
        equipmentName = DeviceInfo2.getModel();
        osVersion = DeviceInfo2.getOsVersion();
        identCode = DeviceInfo2.getDeviceId();
    }

    @Override
    public void initData() {

    }

    @Override
    public ImmersionBar initImmersionBar() {
        // Keeps the base bar settings and adds the library's keyboard handling.
        return super.initImmersionBar().keyboardEnable(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets bar colours and dark icons after super.onCreate. This chain is separate from the
        // one built in initImmersionBar.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.bg_color)
                .navigationBarColor(R.color.bg_color).statusBarDarkFont(true).navigationBarDarkIcon(true).flymeOSStatusBarFontColor(R.color.black).init();
    }

    @OnClick({R.id.btn_register_commit, R.id.text_verify, R.id.lay_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register_commit:
                validateAndBind();
                break;
            case R.id.text_verify:
                validatePhoneAndSendCode();
                break;
            case R.id.lay_back:
                finish();
                break;
        }
    }

    private void validateAndBind() {
        phone = mPhoneView.getText().toString().trim();
        code = mCodeView.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {// 手机号为空
            toast("手机号不能为空");
            return;
        }

        // Length alone is not checked here; PhoneValidator must accept the number before any
        // request is sent.
        if (!PhoneValidator.isMobile(phone)) {// 手机号不合法
            toast("请输入正确手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {// 验证码不能为空
            toast("请输入验证码");
            return;
        }
        // userId is checked first, so when both ids are set the bindAlipayUserId path wins. With
        // neither id, the screen shows a toast and closes.
        if (!StringUtils2.isEmpty(userId)) {
            loginWithUserId(zfbName, userId, phone, code);
        } else if (!StringUtils2.isEmpty(unionId)) {
            bindWechatLogin(wxName, unionId, phone, code);
        } else {
            toast("授权登录数据异常");
            thisActivity.finish();
        }
    }

    /**
     * Same phone checks as submit, but the code is not needed yet.
     */
    private void validatePhoneAndSendCode() {
        phone = mPhoneView.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("手机号不能为空!");
        } else if (!PhoneValidator.isMobile(phone)) {
            toast("请输入正确手机号!");
        } else {
            sendVerifyCode(phone);
        }
    }

    private void bindWechatLogin(String nickname, String unionid, String regCellPhone, String smsCode) {
        // jsonObject is assigned before any put, so the null check below returns only if
        // construction itself failed. An exception from a put is swallowed, and the object is sent
        // as filled so far.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("unionid", unionid);
            jsonObject.put("nickname", nickname);
            jsonObject.put("regCellPhone", regCellPhone);
            jsonObject.put("smsCode", smsCode);
            jsonObject.put("identcode", identCode);//手机唯一标识
            jsonObject.put("equipmentname", equipmentName);//手机名称
            jsonObject.put("devicetype", "3");//操作系统
            jsonObject.put("osversion", osVersion);
            jsonObject.put("priorUtype", "g");
        } catch (Exception ignored) {

        }
        if (null == jsonObject)
            return;
        // The body is the JSON text, sent as UTF-8 application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The access token constant is sent with the body, and a "加载中..." progress indicator shows
        // while the call runs.
        ApiClient.getApi().bindWxUnionid(
                AppConstants.ACCESS_TOKEN, body)
                .compose(LoadingTransformer.create(this, "加载中...", false))
                .subscribe(new DefaultObserver<LoginRequest>() {

                    @Override
                    public void onSuccess(LoginRequest loginRequest) {
                        // A null reply shows a toast and leaves the user on this screen.
                        if (loginRequest == null) {
                            toast("登录信息为空");
                            return;
                        }
                        UserInfoBean userInfo = loginRequest.getUserInfo();
                        MyApplication.getInstance().userStore.setUserInfoBean(userInfo);
                        // The sign-in identity is the profile's phone number when it is non-empty,
                        // otherwise its user code.
                        if (!TextUtils.isEmpty(userInfo.getRegCellPhone())) {
                            AppInitializer.onProfileSignIn(userInfo.getRegCellPhone());
                        } else {
                            AppInitializer.onProfileSignIn(userInfo.getUserCode());
                        }
                        // Opens MainActivity without finishing this screen.
                        openActivity(new Intent(thisActivity, MainActivity.class));
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        super.onErrorMessage(message);
                        toast(message);
                    }

                });
    }

    /**
     * Same flow as bindWechatLogin, except the JSON carries userId in place of unionid and the
     * call goes to bindAlipayUserId.
     */
    private void loginWithUserId(String nickname, String userid, String regCellPhone, String smsCode) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("userId", userid);
            jsonObject.put("nickname", nickname);
            jsonObject.put("regCellPhone", regCellPhone);
            jsonObject.put("smsCode", smsCode);
            jsonObject.put("identcode", identCode);//手机唯一标识
            jsonObject.put("equipmentname", equipmentName);//手机名称
            jsonObject.put("devicetype", "3");//操作系统
            jsonObject.put("osversion", osVersion);
            jsonObject.put("priorUtype", "g");
        } catch (Exception ignored) {

        }
        if (null == jsonObject)
            return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiClient.getApi().bindAlipayUserId(
                AppConstants.ACCESS_TOKEN, body)
                .compose(LoadingTransformer.create(this, "加载中...", false))
                .subscribe(new DefaultObserver<LoginRequest>() {
                    @Override
                    public void onSuccess(LoginRequest loginRequest) {
                        if (loginRequest == null) {
                            toast("登录信息为空");
                            return;
                        }
                        UserInfoBean userInfo = loginRequest.getUserInfo();
                        MyApplication.getInstance().userStore.setUserInfoBean(userInfo);
                        if (!TextUtils.isEmpty(userInfo.getRegCellPhone())) {
                            AppInitializer.onProfileSignIn(userInfo.getRegCellPhone());
                        } else {
                            AppInitializer.onProfileSignIn(userInfo.getUserCode());
                        }
                        openActivity(new Intent(thisActivity, MainActivity.class));
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        super.onErrorMessage(message);
                        toast(message);
                    }

                });

    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String phone) {
        // Requests the SMS code for the phone number; "发送中..." shows while the call runs.
        ApiClient.getApi().getMessageCode(phone)
                .compose(LoadingTransformer.create(this, "发送中..."))
                .subscribe(new DefaultObserver<BackResponse>() {

                    @Override
                    public void onSuccess(BackResponse model) {
                        toast("验证码发送成功！");
                        text_verify.setEnabled(true);
                        // Each successful send creates and starts a fresh countdown. The label is
                        // cleared first and then rewritten by the first tick.
                        countDownTimer = new VerifyCountDown(countdownMillis, 1000);
                        countDownTimer.start();
                        text_verify.setText("");
                    }

                    @Override
                    public void onErrorMessage(String errorMessage) {
                        super.onErrorMessage(errorMessage);
                        toast(errorMessage);
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks, so the timer no longer writes to text_verify after the
        // screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public class VerifyCountDown extends CountDownTimer {

        public VerifyCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Kept unclickable on every tick, so no second code request can be made during the
            // window.
            text_verify.setClickable(false);
            // Whole seconds, truncated: 59999 ms shows "59秒".
            text_verify.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // When the window ends, the label shows the re-send text and becomes clickable again.
            text_verify.setText(getActivity().getResources().getString(R.string.text_register_verify_again));
            text_verify.setClickable(true);
        }
    }

}
