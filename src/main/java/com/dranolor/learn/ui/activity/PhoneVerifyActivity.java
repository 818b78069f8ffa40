/*
 * Settles the number to verify once, in initView, and keeps it in the phone field for every later
 * click. Sending and checking the code reuse the static sendCode and checkCode of
 * PhoneResetActivity. A right code opens PhoneResetActivity and closes this screen.
 */
package com.dranolor.learn.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.hjq.widget.view.CountdownView;

/**
 * 验证手机号: an SMS code to the account's phone (extra {@code phone}, else the stored user's) is checked, then
 * {@link PhoneResetActivity} takes the new number. Nothing in the app opens it; it opens by intent.
 */
public final class PhoneVerifyActivity extends MyActivity {

    public TextView mPhoneView;
    public EditText mCodeView;
    public CountdownView mCountdownView;
    public Button mCommitView;

    /**
     * Set once in initView; a click on the code button refuses to send when it is null or empty.
     */
    public String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_verify;
    }

    @Override
    public void initView() {
        phone = getIntent().getStringExtra("phone");
        UserInfoBean user = MyApplication.getInstance().userStore.getUserInfoBean();
        // The extra takes precedence. The stored user's number is used only when the extra is
        // missing or empty, and with neither one, phone stays empty or null.
        if (TextUtils.isEmpty(phone) && user != null) {
            phone = user.getRegCellPhone();
        }
        mPhoneView.setText(phone);
        findViewById(R.id.lay_back).setOnClickListener(v -> finish());
    }

    public void onClick(View v) {
        if (v == mCountdownView) {
            // Stops the code request when no number could be found in initView.
            if (TextUtils.isEmpty(phone)) {
                showTextToast("手机号不能为空");
                return;
            }
            PhoneResetActivity.sendCode(this, mCountdownView, phone);
        } else if (v == mCommitView) {
            // Trimmed, so input made only of spaces counts as empty and stops here.
            String code = mCodeView.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showTextToast("请输入验证码");
                return;
            }
            PhoneResetActivity.checkCode(this, phone, code, () -> {
                // finish runs right after startActivity, so going back from the reset screen skips
                // this one.
                startActivity(new Intent(this, PhoneResetActivity.class));
                finish();
            });
        }
    }
}
