/*
 * Handles the phone verification step. It shows the number the six-digit code was sent to, runs a
 * 60-second resend countdown on text_times, and collects the code from VerifyCodeView. It then
 * posts tel and code to checkMessageCorrect. initView starts the first countdown at once without
 * sending anything itself. After onFinish, a tap on text_times revalidates phone and requests a
 * new code through sendCode. A successful check opens InputPasswordActivity with the same phone
 * and finishes both InputPhoneActivity and this activity. phone is filled by the Autowired
 * injection, and the timer is cancelled in onDestroy.
 */
package com.dranolor.learn.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.widget.vcode.VerifyCodeView;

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

@Route(path = "/Activity/InputCodeActivity")
public class InputCodeActivity extends MyActivity {
    @BindView(R.id.verify_code_view)
    public VerifyCodeView verifyCodeView;
    @BindView(R.id.text_tips)
    public TextView text_tips;
    @BindView(R.id.bt_next)
    public Button bt_next;
    @BindView(R.id.text_times)
    public TextView text_times;
    /**
     * Timer for the resend label, replaced by a new instance in initView and after each successful
     * send, so onDestroy cancels whichever timer was created last. With countdownMillis of 60000
     * and a 1000 ms tick, the label counts down whole seconds from about 60.
     */
    public CodeCountDownTimer countDownTimer;
    // 计时器时间
    public long countdownMillis = 60000;
    @Autowired
    public String phone;
    /**
     * Holds the entered code only while VerifyCodeView reports complete input and is null
     * otherwise. When it is null, verifyCode sends no "code" key.
     */
    public String code;
    /**
     * In the shown code these two strings act only as non-empty switches checked by onClick;
     * initData sets both, and neither value is sent in a request.
     */
    public String sendCodeAction;
    public String checkAction;
    /**
     * Self-reference set in initView; CodeCountDownTimer.onFinish reads resources through it via
     * getInstance.
     */
    public InputCodeActivity instance;

    @Override
    public void initData() {
        sendCodeAction = "getSmsCodeCheckMobile";
        checkAction = "checkMobile";
    }

    /**
     * Dispatches the three bound views. Apart from the debouncing listener in the binding, nothing
     * here filters repeated taps.
     */
    @OnClick({R.id.bt_next, R.id.text_times, R.id.lay_back})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.bt_next:
                if (!TextUtils.isEmpty(checkAction)) {
                    verifyCode();
                }
                break;
            case R.id.text_times:
                if (!TextUtils.isEmpty(sendCodeAction)) {
                    checkPhoneAndSend();
                }
                break;
            default:
                break;
        }
    }

    /**
     * An empty or malformed phone only shows a toast, so sendCode is reached only for a number
     * that PhoneValidator.isMobile accepts.
     */
    private void checkPhoneAndSend() {
        if (TextUtils.isEmpty(phone)) {
            showTextToast("手机号不能为空");
        } else if (!PhoneValidator.isMobile(phone)) {
            showTextToast("请输入正确手机号");
        } else {
            sendCode(phone);
        }
    }

    /**
     * 获取验证码
     */
    public void sendCode(String mobileNo) {
        // Requests a new SMS code with a "发送中..." loading dialog. On success it starts a fresh
        // 60-second countdown. On failure it lets DefaultObserver handle the message first and
        // then toasts it.
        ApiClient.getApi().getMessageCode(mobileNo)
                .compose(LoadingTransformer.create(this, "发送中..."))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse response) {
                        showTextToast("验证码已发送！");
                        // text_times is enabled and cleared, and the first onTick then rewrites
                        // the label and makes it unclickable for the rest of the countdown.
                        text_times.setEnabled(true);
                        countDownTimer = new CodeCountDownTimer(countdownMillis, 1000);
                        countDownTimer.start();
                        text_times.setText("");
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                    }
                });
    }

    /**
     * Builds a JSON object with "tel" and "code" and leaves out either key when its value is
     * empty. For example, if not all six boxes are filled, code is null and only tel is sent.
     */
    public void verifyCode() {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            if (!StringUtils.isEmpty(phone)) {
                jsonObject.put("tel", phone);
            }
            if (!StringUtils.isEmpty(code)) {
                jsonObject.put("code", code);
            }
        } catch (Exception e) {

        }
        if (jsonObject == null) {
            return;
        }

        // Serialises the object as a UTF-8 JSON request body for checkMessageCorrect.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiClient.getApi().checkMessageCorrect(body)
                .compose(LoadingTransformer.create(this, "验证中..."))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse response) {
                        // Passes phone on under the same "mPhone" key this activity receives its
                        // own phone through.
                        Router.getInstance().build("/Activity/InputPasswordActivity")
                                .withString("mPhone", phone)
                                .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                                .navigation();
                        // Closes the earlier phone-entry screen through its static instance field,
                        // then this one, so Back from the password screen does not return to
                        // either.
                        InputPhoneActivity.instance.finish();
                        InputCodeActivity.this.finish();
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_code;
    }

    @Override
    public void initView() {
        this.instance = this;

        // When no phone was passed, the tip falls back to a message without a number.
        if (!TextUtils.isEmpty(phone)) {
            text_tips.setText("已发送6位验证码至号码+86 " + phone);
        } else {
            text_tips.setText("已发送6位验证码");
        }
        // 开始60秒计时
        text_times.setEnabled(true);
        // The first countdown begins here with no send request from this screen; resending becomes
        // possible only when onFinish makes text_times clickable again.
        countDownTimer = new CodeCountDownTimer(countdownMillis, 1000);
        countDownTimer.start();
        text_times.setText("");


        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                // code is set only on completion. onInputChanged clears it once the input differs,
                // so editing after completion leaves no code until input completes again.
                code = verifyCodeView.getEditContent();
            }

            @Override
            public void onInputChanged() {
                if (!TextUtils.equals(verifyCodeView.getEditContent(), code)) {
                    code = null;
                }
            }
        });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, fitting content to the system windows and colouring both
        // system bars with bg_color using dark icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bg_color)
                .navigationBarColor(R.color.bg_color)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
    }

    /**
     * 验证码定时器内部类
     */
    public class CodeCountDownTimer extends CountDownTimer {

        /**
         * Both arguments are in milliseconds; every timer on this screen is built with
         * countdownMillis and 1000.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the resend text and makes text_times clickable, so the next tap reaches
            // checkPhoneAndSend through onClick.
            text_times.setText(getInstance(InputCodeActivity.this).getResources().getString(R.string.text_register_verify_again));
            text_times.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps text_times unclickable on each tick and shows the whole seconds left by
            // integer division: 42500 ms remaining gives "重新发送(42)".
            text_times.setClickable(false);
            text_times.setText("重新发送(" + millisUntilFinished / 1000 + ")");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放计时器
        if (countDownTimer != null) {
            // Cancelling stops later onTick and onFinish calls from updating views of a destroyed
            // activity.
            countDownTimer.cancel();
        }
    }

    /**
     * Static accessors over this activity's fields; each setter stores the value on the given
     * activity and returns it unchanged.
     */
    public static String setCode(InputCodeActivity activity, String text) {
        activity.code = text;
        return text;
    }

    public static CodeCountDownTimer setTimer(InputCodeActivity activity, CodeCountDownTimer text) {
        activity.countDownTimer = text;
        return text;
    }

    public static CodeCountDownTimer getCountDownTimer(InputCodeActivity activity) {
        return activity.countDownTimer;
    }

    public static long getCountdownMillis(InputCodeActivity activity) {
        return activity.countdownMillis;
    }

    /**
     * Returns the self-reference, which is null until initView has run.
     */
    public static InputCodeActivity getInstance(InputCodeActivity activity) {
        return activity.instance;
    }
}
