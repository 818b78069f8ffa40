/*
 * Screen that takes a phone number, checks it on the device and against the server, then requests
 * a text-message code and routes to the code-entry screen with the same number and mode. The
 * phoneRegistered flag drives it. Set mode sets the flag up front. Otherwise it is set by the
 * server reply that the text watcher triggers when the input reaches 11 characters. The Next
 * button sends a code only while the flag is true, and otherwise shows unregisteredMessage.
 */
package com.dranolor.learn.ui.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.myNet.net.common.DefaultObserver;

import com.gyf.immersionbar.ImmersionBar;
import unnamed.Router;
import unnamed.LoadingTransformer;
import unnamed.ApiClient;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.AppConstants;
import unnamed.PhoneValidator;

@Route(path = "/Activity/InputPhoneActivity")
public class InputPhoneActivity extends MyActivity {
    /**
     * Mode values compared with the routed type extra; PHONE_SET_TYPE locks the input to the phone
     * number that was passed in.
     */
    public static final String PHONE_FORGET_TYPE = "set_phone_forget";
    public static final String PHONE_SET_TYPE = "set_phone_set";
    /**
     * Static handle to the live screen, assigned in initView and cleared in onDestroy, so it is
     * null outside that span.
     */
    public static InputPhoneActivity instance;
    @BindView(R.id.et_account)
    public EditText et_account;
    @BindView(R.id.text_title)
    public TextView text_title;
    @BindView(R.id.bt_next)
    public Button bt_next;
    @Autowired
    public String title;
    @Autowired
    public String type;
    @Autowired
    public String phone;

    public String account;
    /**
     * Stays false until set mode presets it or the server answers flag "1";
     * validatePhoneAndSendCode refuses to send a code while it is false.
     */
    public boolean phoneRegistered = false;
    public String unregisteredMessage = "该手机号暂未注册！";

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_phone;
    }

    @Override
    public void initView() {
        instance = this;

        if (!TextUtils.isEmpty(title))
            text_title.setText(title);
        // The first clause is implied by the second, so the branch runs only when type equals
        // PHONE_SET_TYPE. Forget mode and a null type leave the field editable and phoneRegistered
        // false.
        if ((TextUtils.isEmpty(type) || !type.equals(PHONE_FORGET_TYPE)) && PHONE_SET_TYPE.equals(type)) {
            et_account.setEnabled(false);
            et_account.setText(phone);
            // The number passed in counts as registered, so Next sends a code without a server
            // lookup.
            phoneRegistered = true;
        }
    }

    @OnClick({R.id.lay_back, R.id.bt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.bt_next:
                validatePhoneAndSendCode();
                break;
            // Only lay_back and bt_next are bound to this handler; any other id just hides the
            // loading view.
            default:
                hideLoadingView();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints both system bars with bg_color and uses dark icons and text on them;
        // fitsSystemWindows keeps the content out from under the bars.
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
        instance = null;
    }

    @Override
    public void bindListeners() {
        // Registration lookups are started by typing, not by the Next button.
        et_account.addTextChangedListener(phoneWatcher);
    }

    /**
     * Checks run in the order empty, format, registration, and each failure stops with a toast;
     * only a number that passes all three reaches sendVerifyCode.
     */
    private void validatePhoneAndSendCode() {
        account = et_account.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showTextToast("手机号不能为空");
            return;
        }
        if (!PhoneValidator.isMobile(account)) {
            showTextToast("请输入正确手机号");
            return;
        }
        if (phoneRegistered) {
            sendVerifyCode(account);
        } else {
            showTextToast(unregisteredMessage);
            return;
        }
    }

    /**
     * lastText is captured in beforeTextChanged and read in afterTextChanged. An edit that leaves
     * the captured text at exactly 11 characters sends a lookup if the format is valid, and
     * otherwise only raises a toast.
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
                    startPhoneCheck(InputPhoneActivity.this, lastText.toString().trim());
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
     * Static entry point called from the anonymous watcher; it forwards to the given instance's
     * private lookup.
     */
    public static void startPhoneCheck(InputPhoneActivity instance, String trim) {
        instance.queryPhoneRegistered(trim);
    }

    private void queryPhoneRegistered(String account) {
        ApiClient.getApi().checkMobile(account, AppConstants.ACCESS_TOKEN)
                .compose(LoadingTransformer.create(this, "", false))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse backResponse) {
                        // Flag "0" marks the number unregistered, with red text and a toast, and
                        // flag "1" marks it registered, with normal text colour. Any other flag
                        // leaves phoneRegistered and the colour unchanged.
                        if ("0".equals(backResponse.getFlag())) {
                            phoneRegistered = false;
                            unregisteredMessage = "该手机号暂未注册！";
                            et_account.setTextColor(getResources().getColor(R.color.red));
                            showTextToast(unregisteredMessage);
                        } else if ("1".equals(backResponse.getFlag())) {
                            phoneRegistered = true;
                            et_account.setTextColor(getResources().getColor(R.color.text_black));
                        }
                    }

                    // A failed lookup shows the message and leaves phoneRegistered as it was.
                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                    }
                });
    }

    /**
     * phone is final so the observer can pass it on; type is read when the reply arrives and
     * forwarded so the code screen gets the same mode.
     */
    public void sendVerifyCode(final String phone) {
        ApiClient.getApi().getMessageCode(phone)
                .compose(LoadingTransformer.create(this, "发送中..."))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse backResponse) {
                        // Nothing here finishes this screen, so it stays underneath the code
                        // screen.
                        Router.getInstance().build("/Activity/InputCodeActivity")
                                .withString("mPhone", phone)
                                .withString("mType", type)
                                .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                                .navigation();
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                    }
                });
    }
}
