/*
 * Registration screen whose mode comes from the "register" intent extra: "smsRegister" shows phone
 * and SMS-code rows, and "yxRegister" relabels the input as email, shows the password rows and
 * hides the SMS row. When the phone input reaches 11 characters, checkPhone asks the server
 * whether the number is free and sets phoneAvailable, which gates requestSmsCode. A successful SMS
 * send starts a 60-second countdown on the verify text. Commit validates the input and calls
 * registerUser, then loginWithSms, which stores the returned user, sets the activity result and
 * opens MainActivity. Several steps share state through fields: agreed, phoneAvailable, and the
 * phone, smsCode and password1 values captured from the inputs.
 */
package com.dranolor.learn.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.MainActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.DeviceInfo2;
import unnamed.StringUtils2;
import unnamed.Router;
import unnamed.FormValidator;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.LoadingTransformer;
import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.PhoneValidator;
import unnamed.RsaUtil;

/**
 * desc   : 注册页面
 */
public final class RegisterActivity extends MyActivity {

    @BindView(R.id.et_register_phone)
    public EditText mPhoneView;
    @BindView(R.id.et_register_code)
    public EditText mCodeView;
    @BindView(R.id.et_register_password1)
    public EditText mPasswordView1;
    @BindView(R.id.et_register_password2)
    public EditText mPasswordView2;
    @BindView(R.id.btn_register_commit)
    public Button mCommitView;
    /**
     * 服务协议注册
     */
    @BindView(R.id.rb_album_check)
    public AppCompatCheckBox rb_album_check;

    @BindView(R.id.rl_old_pwd)
    public RelativeLayout rl_old_pwd;
    @BindView(R.id.rl_sms_code)
    public RelativeLayout rl_sms_code;
    @BindView(R.id.tv_tishi)
    public TextView tv_tishi;
    @BindView(R.id.tv_name_login)
    public TextView tv_name_login;
    @BindView(R.id.text_verify)
    public TextView text_verify;

    @BindView(R.id.rl_new_pwd)
    public RelativeLayout rl_new_pwd;
    /**
     * Set to this in initView and used as the context for resources and the MainActivity intent.
     */
    public RegisterActivity activity;
    //设备唯一标识
    public String identCode = "";
    //设备名称
    public String equipmentName = "";
    //操作系统版本
    public String osVersion = "";
    public SmsCountDownTimer countDownTimer;
    /**
     * Countdown length in milliseconds (60 s); with the 1000 ms interval below, a tick with 59500
     * ms left shows 59 seconds.
     */
    public long countDownMillis = 60 * 1000;

    /**
     * Stays false until checkPhone gets flag "0", so requestSmsCode refuses every number until a
     * check has succeeded.
     */
    public boolean phoneAvailable = false;
    public SPUtils spUtils;

    /**
     * Filled from the inputs by submitRegister and requestSmsCode; registerAccount reads password1
     * from this field, and loginWithSms puts it in the result intent.
     */
    public String phone,smsCode,password1,password2;

    @Override
    public ImmersionBar initImmersionBar() {
        // keyboardEnable makes the immersion bar adjust the window so the soft keyboard does not
        // cover the inputs.
        return super.initImmersionBar().keyboardEnable(true);
    }
    private void setCheckTextColorBlack() {
        rb_album_check.setTextColor(activity.getResources().getColor(R.color.black));
    }

    private void setCheckTextColorTheme() {
        rb_album_check.setTextColor(activity.getResources().getColor(R.color.colorTheme));
    }


    /**
     * The checks run in order (phone empty, phone format, SMS code empty, agreement unchecked),
     * and the first failure shows a toast and returns; the password fields are captured here for
     * later use.
     */
    private void submitRegister() {

        phone = mPhoneView.getText().toString().trim();
        smsCode = mCodeView.getText().toString().trim();
        password1 = mPasswordView1.getText().toString().trim();
        password2 = mPasswordView2.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showTextToast("手机号不能为空");
            return;
        }
        if (!PhoneValidator.isMobile(phone)) {
            showTextToast("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            showTextToast("请输入验证码");
            return;
        }
        // agreed changes only through the checkbox listener set in initData.
        if (!agreed){
            showTextToast("请勾选用户服务协议和隐私政策");
            return;
        }
        registerAccount(phone,smsCode);
    }

    private void requestSmsCode() {

        phone = mPhoneView.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showTextToast("手机号不能为空!");
            return;
        }
        if (!PhoneValidator.isMobile(phone)) {
            showTextToast("请输入正确手机号!");
            return;
        }
        // phoneAvailable is also false while the server check has not answered yet, which shows
        // the same "already registered" toast.
        if (!phoneAvailable) {
            showTextToast("该手机号已经注册!");
            return;
        }
        sendSmsCode(phone);
    }

    /**
     * 初始界面
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        activity = this;
        // Preferences file "login_sp"; loginWithSms writes the returned login name into it.
        spUtils = SPUtils.getInstance("login_sp");
        Intent intent = getIntent();
        String sms = intent.getStringExtra("register");
        // Only SMS mode gets a form validator, which watches the phone and code inputs and has the
        // commit button as its main view.
        if ("smsRegister".equals(sms)){
            // 手机号验证
            FormValidator formValidator = FormValidator.with(this);
            // 当前需要监听
            formValidator.addView(mPhoneView)
                    .addView(mCodeView)
                    .setMainView((View) mCommitView)
                    .setListener(new FormValidator.ValidateCallback() {

                        @Override
                        public boolean checkInput(FormValidator validator) {
                            // Lengths are counted on the untrimmed text, so for example 11 digits
                            // plus a 4-digit code passes, while a 10-digit phone fails whatever
                            // the code is.
                            return mPhoneView.getText().toString().length() == 11 && mCodeView.getText().toString().length() >=4;
                        }
                    })
                    .build();

        }


    }

    @Override
    public void initData() {

        //设备名称
        equipmentName = DeviceInfo2.getModel();
        //操作系统版本
        osVersion = DeviceInfo2.getOsVersion();
        //设备唯一标识
        identCode = DeviceInfo2.getDeviceId();
        //输入手机号
        mPhoneView.addTextChangedListener(phoneWatcher);
        Intent intent = getIntent();
        String sms = intent.getStringExtra("register");
        // "smsRegister" hides both password rows and the hint; "yxRegister" hides the SMS row
        // instead; any other value leaves the layout as inflated.
        if ("smsRegister".equals(sms)) {
            rl_old_pwd.setVisibility(View.GONE);
            rl_new_pwd.setVisibility(View.GONE);
            tv_tishi.setVisibility(View.GONE);
            tv_name_login.setText("手机号");
            mPhoneView.setHint("请输入手机号码");
        } else if ("yxRegister".equals(sms)) {
            rl_old_pwd.setVisibility(View.VISIBLE);
            rl_new_pwd.setVisibility(View.VISIBLE);
            rl_sms_code.setVisibility(View.GONE);
            tv_tishi.setVisibility(View.VISIBLE);
            tv_name_login.setText("邮箱");
            mPhoneView.setHint("请输入邮箱");
        }

        // Keeps agreed equal to the checkbox state, which submitRegister checks before
        // registering.
        rb_album_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    agreed = true;
                } else {
                    agreed = false;
                }
            }
        });
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.lay_back,R.id.btn_register_commit,R.id.tv_service_policy,R.id.tv_privacy_agreement,R.id.text_verify})
    public void onClick(View view) {
        // The ids handled are exactly those listed in @OnClick; both agreement links open the
        // router's HybridActivity with a title and page address.
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn_register_commit:
                submitRegister();
                break;
            case R.id.text_verify:
                requestSmsCode();
                break;
            case R.id.tv_privacy_agreement:
                Router.getInstance().build("/Activity/HybridActivity").withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).withString("mTitle", "服务协议")
                        .withString("mUrl", "http://www.portal.example/static/templatepc/new/style/index_files/serviceAgreement.html").navigation();
                break;
            case R.id.tv_service_policy:
                Router.getInstance().build("/Activity/HybridActivity").withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).withString("mTitle", "隐私政策")
                        .withString("mUrl", "http://www.portal.example/static/templatepc/new/style/index_files/privacyPolicy.html").navigation();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status and navigation bar colours are applied after super.onCreate so they override what
        // the base class set up.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bg_color)
                .navigationBarColor(R.color.bg_color)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so onTick and onFinish do not touch views after the activity
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    public boolean agreed = false;

    /**
     *
     * 检测手机号是否已经注册
     */
    public TextWatcher phoneWatcher = new TextWatcher() {
        // Holds the sequence passed to beforeTextChanged; afterTextChanged reads its length and
        // text.
        public CharSequence temp;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only a length of exactly 11 triggers anything: typing the 11th digit runs the format
            // check and then the server check, while 10 or 12 characters do nothing and leave
            // phoneAvailable at its last value.
            if (temp.length() == 11) {
                if (!PhoneValidator.isMobile(temp.toString().trim())) {
                    showTextToast("请输入正确手机号!");
                } else {
                    checkPhone(temp.toString().trim());
                }
            }
        }
    };


    /**
     * 检测手机号是否注册
     */
    private void checkPhone(String phone) {
        // Shows a loading indicator with an empty message while the server checks whether the
        // number is registered.
        ApiClient.getApi().checkMobile(phone, AppConstants.ACCESS_TOKEN)
                .compose(LoadingTransformer.create(this, "", false))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse backResponse) {
                        // Only flag "0" counts as available; any other flag, including empty or
                        // null, is treated as already registered and disables the verify text.
                        if (!StringUtils2.isEmpty(backResponse.getFlag()) && "0".equals(backResponse.getFlag())) {
                            phoneAvailable = true;
                            mPhoneView.setTextColor(getResources().getColor(R.color.register_text_right));
                            text_verify.setEnabled(true);
                            text_verify.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else {
                            phoneAvailable = false;
                            showTextToast("该手机号已经注册！");
                            mPhoneView.setTextColor(getResources().getColor(R.color.red));
                            text_verify.setEnabled(false);
                            text_verify.setTextColor(getResources().getColor(R.color.gray));
                        }
                    }

                    @Override
                    public void onErrorMessage(String errorMessage) {
                        super.onErrorMessage(errorMessage);
                        showTextToast(errorMessage);
                    }
                });
    }

    public void sendSmsCode(String mobile) {
        // On success the verify text is cleared and the new timer's ticks fill it; on failure only
        // the error toast is shown.
        ApiClient.getApi().getMessageCode(mobile).compose(LoadingTransformer.create(RegisterActivity.this, "发送中...")).subscribe(new DefaultObserver<BackResponse>() {
            @Override
            public void onSuccess(BackResponse backResponse) {
                showTextToast("验证码发送成功！");
                text_verify.setEnabled(true);
                // A fresh timer is created on each successful send and kept in the field so
                // onDestroy can cancel it.
                countDownTimer = new SmsCountDownTimer(countDownMillis, 1000);
                countDownTimer.start();
                text_verify.setText("");
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                super.onErrorMessage(errorMessage);
                showTextToast(errorMessage);
            }
        });
    }

    /**
     * Inner class, so its callbacks update the enclosing activity's verify text directly.
     */
    public class SmsCountDownTimer extends CountDownTimer {
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //计时过程显示
        @Override
        public void onTick(long millisUntilFinished) {
            // The verify text stays unclickable for the whole countdown; onFinish makes it
            // clickable again and shows the resend label.
            text_verify.setClickable(false);
            // Integer division drops the remainder, e.g. 59500 / 1000 = 59, giving "59秒".
            text_verify.setText(millisUntilFinished / 1000 + "秒");

        }

        //计时完毕时触发
        @Override
        public void onFinish() {
            text_verify.setText(getActivity().getResources().getString(R.string.text_register_verify_again));
            text_verify.setClickable(true);
        }
    }

    /**
     * 注册账号
     */
    private void registerAccount(String phone,String smsCode){
        // Both regCellPhone and loginName are set to the phone, and userPwd carries password1
        // encrypted by RsaUtil; any exception while building nulls the object and the method
        // returns without a message.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("regCellPhone",phone);
            jsonObject.put("loginName",phone);
            jsonObject.put("smsCode",smsCode);
            jsonObject.put("userPwd",RsaUtil.encrypt(password1));
        }catch (Exception e){
            jsonObject = null;
        }
        if (jsonObject == null)
            return;
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The JSON text is sent as a request body with an application/json UTF-8 media type.
        RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());
        ApiClient.getApi().registerUser(AppConstants.ACCESS_TOKEN,requestBody)
                .compose(LoadingTransformer.create(this))
                .subscribe(new DefaultObserver<BackResponse>() {

                    @Override
                    public void onSuccess(BackResponse backResponse) {
                        // After registering, the user is logged in with the same phone and SMS
                        // code instead of going back to the login screen.
                        loginWithSms(phone,smsCode);
                    }

                    @Override
                    public void onErrorMessage(String errorMessage) {
                        super.onErrorMessage(errorMessage);
                        showTextToast(errorMessage);
                    }
                });

    }

    /**
     * 登录
     */
    private void loginWithSms(String phone,String smsCode) {
        // The login body adds the device fields collected in initData to the phone and code.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("regCellPhone",phone);
            jsonObject.put("smsCode",smsCode);
            jsonObject.put("identcode",identCode);
            jsonObject.put("equipmentname",equipmentName);
            jsonObject.put("osversion",osVersion);
            jsonObject.put("priorUtype","g");
            jsonObject.put("devicetype","3");
        }catch (Exception e){

        }

        if (jsonObject == null)
            return;
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());
        // The first argument selects the SMS login type on the same endpoint; the loading dialog
        // shows "登录中...".
        ApiClient.getApi().loginByType("mobileSMSLogin", AppConstants.ACCESS_TOKEN, requestBody)
                .compose(LoadingTransformer.create(this, "登录中...", true))
                .subscribe(new DefaultObserver<LoginRequest>() {

                    @Override
                    public void onSuccess(LoginRequest loginRequest) {
                        // Both the response and its user info must be non-null; otherwise a "login
                        // info is empty" toast is shown and nothing is stored.
                        if (loginRequest != null && loginRequest.getUserInfo() != null) {
                            UserInfoBean requestUserInfo= loginRequest.getUserInfo();
                            // The user is saved in the application's user store, and a non-empty
                            // login name is remembered under key_login_phone.
                            MyApplication.getInstance().userStore.saveUserInfoBean(requestUserInfo);
                            if (!TextUtils.isEmpty(requestUserInfo.getLoginName())) {
                                spUtils.put("key_login_phone", requestUserInfo.getLoginName());
                            }

                            // LoginActivity's result callback reads these; the account holds the password sent at registration.
                            setResult(RESULT_OK, new Intent().putExtra("phone", phone).putExtra("password", password1));
                            // MainActivity is opened after the result is set, so the result is
                            // already in place when this screen finishes.
                            openActivity(new Intent(activity, MainActivity.class));
                            return;
                        }
                        showTextToast("登录信息为空");
                    }

                    @Override
                    public void onErrorMessage(String errorMessage) {
                        super.onErrorMessage(errorMessage);
                        showTextToast(errorMessage);
                    }
                });
    }


}
