/*
 * Handles the first step of the email flow. It reads the trimmed address from et_account, checks
 * it with PhoneValidator.isEmail and posts {"email": address} to getEmailCode. On success it opens
 * InputEmailCodeActivity with the address as the "email" extra. This activity stays open
 * underneath. InputEmailCodeActivity later finishes it through the static instance field, which
 * initView sets and onDestroy clears. Taps pass through ClickFilter before the switch.
 */
package com.dranolor.learn.ui.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.myNet.net.common.DefaultObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ClickFilter;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.LoadingTransformer;
import unnamed.PhoneValidator;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.Router;

@Route(path = "/Activity/InputEmailActivity")
public class InputEmailActivity extends MyActivity {
    @BindView(R.id.et_account)
    public EditText et_account;
    @BindView(R.id.bt_next)
    public Button bt_next;

    /**
     * Static so the code screen can finish this one; it is null before initView runs and after
     * onDestroy.
     */
    public static InputEmailActivity instance;

    private void validateEmailAndSendCode() {
        // Trimming means input made only of spaces counts as empty and gets the empty-email toast.
        String email = et_account.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showTextToast("邮箱不能为空");
        } else if (!PhoneValidator.isEmail(email)) {
            showTextToast("请输入正确邮箱");
        } else {
            sendEmailCode(email);
        }
    }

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

        // The address is posted as UTF-8 JSON while the "发送中..." loading dialog is shown.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiClient.getApi().getEmailCode(body)
                .compose(LoadingTransformer.create(this, "发送中..."))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse response) {

                        // This screen is not finished here, so Back from the code screen returns
                        // to it until that screen's bt_next closes both.
                        Router.getInstance().build("/Activity/InputEmailCodeActivity")
                                .withString("email", email)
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_email;
    }

    @Override
    public void initView() {
        instance = this;
    }

    @OnClick({R.id.bt_next, R.id.lay_back})
    public void onClick(View v) {
        // Taps that ClickFilter judges too quick are dropped before any navigation or request
        // happens.
        if (ClickFilter.isFastClick(v)) {
            return;
        }

        switch (v.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.bt_next:
                validateEmailAndSendCode();
                break;
            default:
                hideLoadingView();
                break;
        }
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static reference keeps a destroyed activity from staying reachable through
        // the class.
        instance = null;
    }

    @Override
    public void initData() {
        et_account.addTextChangedListener(textWatcher);
    }


    public TextWatcher textWatcher = new TextWatcher() {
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
        }
    };
}
