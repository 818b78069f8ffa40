/*
 * Handles the email code step. It shows the address the code went to, runs a 60-second resend
 * countdown, and stores the code when VerifyCodeView reports complete input. bt_next passes email
 * and code straight on as extras to InputEmailPasswordActivity, then finishes InputEmailActivity
 * and this activity. A tap on text_times after the countdown ends revalidates the injected email
 * and requests a new code, which restarts the same timer instance.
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
import unnamed.ClickFilter;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.LoadingTransformer;
import unnamed.PhoneValidator;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.Router;

@Route(path = "/Activity/InputEmailCodeActivity")
public class InputEmailCodeActivity extends MyActivity {
    @BindView(R.id.verify_code_view)
    public VerifyCodeView verifyCodeView;
    @BindView(R.id.text_tips)
    public TextView text_tips;
    @BindView(R.id.bt_next)
    public Button bt_next;
    @BindView(R.id.text_times)
    public TextView text_times;
    /**
     * Created once in initView and reused; a successful resend calls start on this instance.
     * countdownMillis of 60000 with a 1000 ms tick gives a label counting down from about 60
     * seconds.
     */
    public EmailCodeCountDownTimer countDownTimer;
    // 计时器时间
    public long countdownMillis = 60000;
    @Autowired
    public String email;
    /**
     * Null until VerifyCodeView first reports complete input; later edits leave the last completed
     * value in place, because onInputChanged does nothing.
     */
    public String code;

    /**
     * Self-reference set in initView; EmailCodeCountDownTimer reads resources through it.
     */
    public InputEmailCodeActivity instance;


    @OnClick({R.id.bt_next, R.id.text_times, R.id.lay_back})
    public void onClick(View v) {
        // Taps that ClickFilter judges too quick are ignored before dispatch.
        if (ClickFilter.isFastClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.bt_next:
                // code is forwarded exactly as stored, so it is null when no input has completed
                // yet.
                Router.getInstance().build("/Activity/InputEmailPasswordActivity")
                        .withString("email", email)
                        .withString("code", code)
                        .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                        .navigation();
                // Finishes the email-entry screen through its static instance field, then this
                // screen, so Back from the password screen skips both.
                InputEmailActivity.instance.finish();
                finish();
                break;
            case R.id.text_times:
                validateEmailAndSendCode();
                break;
            default:
                break;
        }
    }

    /**
     * Rechecks the injected email before resending; an empty or malformed value only shows a toast
     * and sends nothing.
     */
    private void validateEmailAndSendCode() {
        if (TextUtils.isEmpty(email)) {
            showTextToast("邮箱不能为空");
        } else if (!PhoneValidator.isEmail(email)) {
            showTextToast("请输入正确邮箱");
        } else {
            sendEmailCode(email);
        }
    }

    /**
     * Posts {"email": email} as UTF-8 JSON to getEmailCode behind a loading dialog. On failure the
     * message is toasted after DefaultObserver's own handling.
     */
    public void sendEmailCode(String email) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("email", email);
        } catch (Exception e) {

        }
        if (jsonObject == null) {
            return;
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiClient.getApi().getEmailCode(body)
                .compose(LoadingTransformer.create(this, "发送中..."))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse response) {

                        // CountDownTimer.start restarts the countdown from the full 60000 ms, and
                        // onTick then makes text_times unclickable again.
                        countDownTimer.start();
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
        return R.layout.activity_input_email_code;
    }

    @Override
    public void initView() {
        this.instance = this;

        if (!TextUtils.isEmpty(email)) {
            // When no email was passed, the tip falls back to a generic message.
            text_tips.setText("已发送6位验证码至号码邮箱" + " " + email);
        } else {
            text_tips.setText("已发送6位验证码");
        }
        // 开始60秒计时
        text_times.setEnabled(true);
        // The first countdown starts immediately, without this screen sending a request.
        countDownTimer = new EmailCodeCountDownTimer(countdownMillis, 1000);
        countDownTimer.start();
        text_times.setText("");


        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                code = verifyCodeView.getEditContent();
            }

            @Override
            public void onInputChanged() {

            }
        });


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

    /**
     * Drives the resend label. onTick blocks clicks and shows whole seconds left, so 15999 ms
     * remaining shows "重新发送(15)". onFinish restores the resend text and re-enables clicks.
     */
    public class EmailCodeCountDownTimer extends CountDownTimer {

        public EmailCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Reads resources through instance, which initView sets before the timer is started.
            text_times.setText(getInstance(InputEmailCodeActivity.this).getResources().getString(R.string.text_register_verify_again));
            text_times.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            text_times.setClickable(false);
            text_times.setText("重新发送(" + millisUntilFinished / 1000 + ")");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放计时器
        if (countDownTimer != null) {
            // Cancelling stops pending callbacks from updating views of a destroyed activity.
            countDownTimer.cancel();
        }
    }

    /**
     * Static helpers over the activity's fields; setCode stores the value on the given activity
     * and returns it unchanged.
     */
    public static String setCode(InputEmailCodeActivity activity, String text) {
        activity.code = text;
        return text;
    }

    public static InputEmailCodeActivity getInstance(InputEmailCodeActivity activity) {
        return activity.instance;
    }

    @Override
    public void initData() {

    }
}
