/*
 * Runs a two-step change of phone number. The countdown view first checks that the typed number is
 * not yet registered and then asks for an SMS code. The commit button checks the typed code before
 * sending the update. sendCode and checkCode are static and take the calling activity, so
 * PhoneVerifyActivity reuses them for its own step. Each request goes through LoadingTransformer
 * and a DefaultObserver whose onErrorMessage shows the message as a toast, and json builds the
 * request bodies.
 */
package com.dranolor.learn.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.hjq.widget.view.CountdownView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.LoadingTransformer;
import unnamed.PhoneValidator;

/**
 * 更换手机号: a new, unregistered number gets an SMS code; once the code checks out, the logged-in user's phone is
 * changed ({@code admin/userCenter/updateUserInfo}) and the returned user stored. Opened after {@link PhoneVerifyActivity}.
 */
public final class PhoneResetActivity extends MyActivity {

    /**
     * These views are not assigned in this class, but onClick reads them, so they must be set
     * before any click arrives.
     */
    public EditText mPhoneView;
    public EditText mCodeView;
    public CountdownView mCountdownView;
    public Button mCommitView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_reset;
    }

    @Override
    public void initView() {
        findViewById(R.id.lay_back).setOnClickListener(v -> finish());
    }

    /**
     * The phone check runs before the view test, so both the code button and the commit button
     * refuse a number that PhoneValidator.isMobile rejects, and no request is made.
     */
    public void onClick(View v) {
        final String phone = mPhoneView.getText().toString().trim();
        if (!PhoneValidator.isMobile(phone)) {
            showTextToast("请输入正确手机号");
            return;
        }
        // Checks that the number is not already registered before asking for a code, so that only
        // an unregistered number gets an SMS.
        if (v == mCountdownView) {
            ApiClient.getApi().checkMobile(phone, AppConstants.ACCESS_TOKEN)
                    .compose(LoadingTransformer.create(this, "", false))
                    .subscribe(new DefaultObserver<BackResponse>() {
                        @Override
                        public void onSuccess(BackResponse response) {
                            // Only a flag of "0" leads on to sendCode; any other flag, including a
                            // missing one, shows the already-registered toast and sends nothing.
                            if ("0".equals(response.getFlag())) {
                                sendCode(PhoneResetActivity.this, mCountdownView, phone);
                            } else {
                                showTextToast("该手机号已经注册！");
                            }
                        }

                        @Override
                        public void onErrorMessage(String msg) {
                            super.onErrorMessage(msg);
                            showTextToast(msg);
                        }
                    });
        } else if (v == mCommitView) {
            // The code is trimmed, so input made only of spaces counts as empty and stops here.
            String code = mCodeView.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showTextToast("请输入验证码");
                return;
            }
            // The phone is captured at click time, so changePhone updates the number that was
            // shown when the code was checked, even if the field is edited later.
            checkCode(this, phone, code, () -> changePhone(phone));
        }
    }

    /**
     * Asks for an SMS code for the given phone. The countdown starts only in onSuccess, so a
     * failed send shows the error message and leaves the countdown unstarted.
     */
    static void sendCode(MyActivity activity, CountdownView countdownView, String phone) {
        ApiClient.getApi().getMessageCode(phone)
                .compose(LoadingTransformer.create(activity, "发送中..."))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse response) {
                        activity.showTextToast("验证码发送成功！");
                        countdownView.start();
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        activity.showTextToast(msg);
                    }
                });
    }

    /**
     * Needs the stored user for its userCode; without a stored user it shows a login toast and
     * sends no request.
     */
    private void changePhone(String phone) {
        UserInfoBean user = MyApplication.getInstance().userStore.getUserInfoBean();
        if (user == null) {
            showTextToast("请先登录");
            return;
        }
        // The body is {"userCode": the stored code, "regCellPhone": the new phone}.
        ApiClient.getApi().updateUserInfo(AppConstants.ACCESS_TOKEN,
                        json("userCode", user.getUserCode(), "regCellPhone", phone))
                .compose(LoadingTransformer.create(this, "修改中...", true))
                .subscribe(new DefaultObserver<LoginRequest>() {
                    @Override
                    public void onSuccess(LoginRequest request) {
                        // The stored user is replaced only when the reply carries one. The success
                        // toast and finish happen either way, so a reply without a user leaves the
                        // stored copy unchanged.
                        if (request != null && request.getUserInfo() != null) {
                            MyApplication.getInstance().userStore.saveUserInfoBean(request.getUserInfo());
                        }
                        showTextToast("手机号更换成功");
                        finish();
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                    }
                });
    }

    /** {@code admin/userCenter/getMessageIsCorrect {tel, code}}; runs then on a right code. */
    static void checkCode(MyActivity activity, String phone, String code, Runnable then) {
        // onSuccess runs then without reading the response; only a call that ends in
        // onErrorMessage keeps then from running.
        ApiClient.getApi().checkMessageCorrect(json("tel", phone, "code", code))
                .compose(LoadingTransformer.create(activity, "验证中..."))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse response) {
                        then.run();
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        activity.showTextToast(msg);
                    }
                });
    }

    /**
     * Reads the arguments two at a time as key then value; for example, json("tel", "1", "code",
     * "2") gives {"tel":"1","code":"2"}.
     */
    private static RequestBody json(String... pairs) {
        JSONObject o = new JSONObject();
        // An odd argument count makes pairs[i + 1] throw ArrayIndexOutOfBoundsException, and a
        // null key makes put throw JSONException. Both are caught here and rethrown as
        // IllegalStateException.
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                // With Android's JSONObject, putting a null value removes the key, so a null value
                // leaves that pair out of the body.
                o.put(pairs[i], pairs[i + 1]);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Sends the JSON text as the body, with media type application/json in UTF-8.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), o.toString());
    }
}
