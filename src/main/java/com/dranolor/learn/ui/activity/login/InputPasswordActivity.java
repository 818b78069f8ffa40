/*
 * Lets the user set a new password for the phone number in mPhone. initData fixes actionType to
 * "forgetPwd", and initView sets the title, hides text_next and shows the back icon. A tap on
 * bt_next checks that both password fields are filled, equal, at least 8 characters and accepted
 * by PhoneValidator.isValidPassword. It then posts the phone and new password as JSON to
 * postUserCenterAction together with actionType and AppConstants.ACCESS_TOKEN. On success the
 * cached user's stored password is updated if a user exists, the result page opens with type "1",
 * and this screen closes; errors appear as toasts.
 */
package com.dranolor.learn.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

import unnamed.AppConstants;
import unnamed.ApiClient;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.LoadingTransformer;
import unnamed.PhoneValidator;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.Router;

/**
 * 功能：输入设置密码页面
 */
@Route(path = "/Activity/InputPasswordActivity")
public class InputPasswordActivity extends MyActivity {

    @BindView(R.id.et_password)
    public EditText et_password;
    @BindView(R.id.et_password_again)
    public EditText et_password_again;
    @BindView(R.id.bt_next)
    public Button bt_next;
    @BindView(R.id.text_title)
    public TextView text_title;
    @BindView(R.id.text_next)
    public TextView text_next;
    @BindView(R.id.icon_left)
    public ImageView icon_left;

    /**
     * Filled from the "mPhone" Intent extra by the generated injector; when it is null or empty,
     * regCellPhone is left out of the request.
     */
    @Autowired
    public String mPhone;

    public String password;
    public String passwordAgain;
    public InputPasswordActivity activity;
    public MyApplication app;
    public UserInfo userInfo;
    /**
     * Passed as the first argument of postUserCenterAction on every submit.
     */
    public String actionType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_password;
    }

    @Override
    public void initData() {
        // A fixed value, sent with every password change from this screen.
        actionType = "forgetPwd";
    }

    @Override
    public void initView() {
        activity = InputPasswordActivity.this;
        app = (MyApplication) activity.getApplication();
        // userInfo can be null when the store holds no user, which onSuccess checks before saving.
        userInfo = app.userStore.getUserInfo();
        text_title.setText("设置密码");
        // INVISIBLE hides the view but keeps its space in the layout.
        text_next.setVisibility(View.INVISIBLE);
        icon_left.setVisibility(View.VISIBLE);//显示
    }

    // 这里使用了 ButterKnife，可点击的控件加一个方法
    @OnClick({R.id.lay_back, R.id.bt_next, R.id.text_next})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.bt_next:
                checkAndSubmit();
                break;
            case R.id.text_next:

                break;
        }
    }

    /**
     * 效验数据, 然后提交
     */
    private void checkAndSubmit() {
        // Trimmed values are checked in order, and the first failure shows one toast and stops.
        // For example, "abc" typed twice passes the match test but fails the length test.
        password = et_password.getText().toString().trim();
        passwordAgain = et_password_again.getText().toString().trim();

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
        // Length is tested first, so isValidPassword only sees passwords of 8 or more characters.
        if (password.length() < 8 || !PhoneValidator.isValidPassword(password)) {
            showTextToast("1.检测到您的密码长度少于8个字符\n" +
                    "2.密码不包含大小写字母、数字和特殊符号四种！");
            return;
        }
        //执行 修改密码操作
        changePassword(password);
    }

    /**
     * 修改密码  接口
     */
    private void changePassword(String password) {
        JSONObject postData = null;
        try {
            postData = new JSONObject();
            // Keys are added only for non-empty values; unlike the email screen, the password is
            // sent without RsaUtil encryption.
            if (!StringUtils.isEmpty(mPhone)) {
                postData.put("regCellPhone", mPhone);
            }
            if (!StringUtils.isEmpty(password)) {
                postData.put("userPwdNew", password);
            }
        } catch (Exception e) {
        }
        if (postData == null) return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData.toString());
        ApiClient
                .getApi()
                .postUserCenterAction(actionType, AppConstants.ACCESS_TOKEN, body)
                .compose(LoadingTransformer.create(this, "修改中...", true))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse user) {
                        // The saved user record gets the new plain password, so later reads of the
                        // store see it.
                        if (userInfo != null) {
                            userInfo.setUserPwd(password);
                            app.userStore.saveUserInfo(userInfo);
                        }
                        // The result page receives "type" = "1" and opens with the custom enter
                        // and exit animations.
                        Router.getInstance()
                                .build("/Activity/ResultSettingInfoActivity")
                                .withString("type", "1")
                                .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                                .navigation();
                        // Closing here removes this form from the back stack once the result page
                        // is opened.
                        finish();
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                    }
                });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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

}
