/*
 * Lets the logged-in user set a first password or change an existing one. initView picks the mode
 * from the stored user record. With no password on record, the old-password row is hidden and the
 * request action is "setPwd"; otherwise the row is shown and the action is "updatePwd". The submit
 * button hides the keyboard and checks the fields in a fixed order, stopping with a toast at the
 * first failure. Only then is the JSON body built and posted; success opens the result screen and
 * closes this one.
 */
package com.dranolor.learn.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfo;
import com.dranolor.learn.profile.bean.UserInfoBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.LoadingTransformer;
import unnamed.RsaUtil;
import unnamed.PhoneValidator;
import unnamed.StringUtils2;
import com.gyf.immersionbar.ImmersionBar;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.Router;

@Route(path = "/Activity/ChangePasswordActivity")
public class ChangePasswordActivity extends MyActivity {
    public ChangePasswordActivity activity;
    public MyApplication app;
    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;
    @BindView(R.id.rl_old_pwd)
    public RelativeLayout rl_old_pwd;
    @BindView(R.id.icon_right)
    public ImageView icon_right;
    @BindView(R.id.text_context)
    public TextView text_context;
    @BindView(R.id.et_setting_password_old)
    public EditText et_setting_password_old;
    @BindView(R.id.et_setting_password_new)
    public EditText et_setting_password_new;
    @BindView(R.id.et_setting_password_new_again)
    public EditText et_setting_password_new_again;

    public UserInfo userInfo;
    /**
     * True when the stored user has no password or there is no user record; in that case the old
     * password is not asked for.
     */
    public boolean passwordSet = true;
    public UserInfoBean userBean;
    /**
     * The user-center action name sent with the request, chosen in initView.
     */
    public String action;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initView() {
        activity = this;
        app = (MyApplication) activity.getApplication();

        userInfo = app.userStore.getUserInfo();
        userBean = app.userStore.getUserInfoBean();
        lay_back.setVisibility(View.VISIBLE);
        icon_right.setVisibility(View.INVISIBLE);
        text_context.setText("修改密码");

        // A missing user record is treated the same as an empty password.
        if (userInfo == null || StringUtils2.isEmpty(userInfo.getUserPwd())) {
            passwordSet = true;
        } else {
            passwordSet = false;
        }

        // 未设置过密码时隐藏原密码输入
        if (passwordSet) {
            rl_old_pwd.setVisibility(View.GONE);
            action = "setPwd";
        } else {
            rl_old_pwd.setVisibility(View.VISIBLE);
            action = "updatePwd";
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
                .navigationBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).flymeOSStatusBarFontColor(R.color.black)
                .init();
    }


    @OnClick({R.id.lay_back, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_back: {
                finish();
            }
            break;
            case R.id.btn_submit: {
                hideKeyboard(activity);
                submitPasswordChange();
            }
            break;
            default:
                hideLoadingView();
                break;
        }
    }

    /**
     * 校验输入的密码，通过后提交
     */
    private void submitPasswordChange() {
        // All three inputs are trimmed, so leading or trailing spaces never become part of a
        // password.
        String oldPassword = et_setting_password_old.getText().toString().trim();
        String newPassword = et_setting_password_new.getText().toString().trim();
        String newPasswordAgain = et_setting_password_new_again.getText().toString().trim();

        // The old password is required only in update mode; in set mode its hidden field is not
        // checked.
        if (!passwordSet && StringUtils.isEmpty(oldPassword)) {
            showTextToast("请输入原密码");
        } else if (StringUtils.isEmpty(newPassword)) {
            showTextToast("请输入新密码");
        } else if (StringUtils.isEmpty(newPasswordAgain)) {
            showTextToast("请再次输入新密码");
        } else if (!newPasswordAgain.equals(newPassword)) {
            showTextToast("两次输入密码不一致");
        } else {
            // The length and PhoneValidator checks run only once both entries match; for example,
            // "abc123" already fails on length.
            if (newPassword.length() < 8 || !PhoneValidator.isValidPassword(newPassword)) {
                showTextToast("1.检测到您的密码长度少于8个字符\n2.密码不包含大小写字母、数字和特殊符号四种！");
            } else if (newPasswordAgain.equals(oldPassword)) {
                showTextToast("新密码不能与原密码一致");
            } else {
                // Passes the old password even when it is empty; changePassword leaves it out of
                // the body in that case.
                changePassword(oldPassword, newPassword);
            }
        }
    }

    private void changePassword(String oldPassword, String newPassword) {
        // Stays null if anything in the try throws, including the encryption calls, which leads to
        // a silent return below.
        JSONObject reqParamsJson = null;
        try {
            reqParamsJson = new JSONObject();
            // Without a user code, nothing is sent and the user is told why.
            if (StringUtils.isEmpty(userInfo.getUserCode())) {
                showTextToast("用户为空，无法设置数据");
                return;
            }
            reqParamsJson.put("userCode", userInfo.getUserCode());
            // In set mode userPwdOld is never sent, because its input is empty.
            if (!StringUtils.isEmpty(oldPassword)) {
                // Passwords are passed through RsaUtil before they go into the request
                // body.
                reqParamsJson.put("userPwdOld", RsaUtil.encrypt(oldPassword));
            }
            if (!StringUtils.isEmpty(newPassword)) {
                reqParamsJson.put("userPwdNew", RsaUtil.encrypt(newPassword));
            }
            // utype is added only when the bean loaded in initView has one; the value itself is
            // read again from userStore.
            if (userBean != null && !StringUtils.isEmpty(userBean.getUtype())) {
                reqParamsJson.put("utype", app.userStore.getUserInfoBean().getUtype());
            }
        } catch (Exception e) {
            reqParamsJson = null;
        }
        //校验
        if (reqParamsJson == null) {
            return;
        }
        // The JSON text is sent with a UTF-8 JSON content type.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqParamsJson.toString());

        // The request carries AppConstants.ACCESS_TOKEN together with the JSON body.
        ApiClient.getApi().postUserCenterAction(action, AppConstants.ACCESS_TOKEN, body)
                .compose(LoadingTransformer.create(getCurrentActivity(), "修改中...", true))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse response) {

                        // On success the result screen opens with the custom transition, and this
                        // screen is finished.
                        Router.getInstance().build("/Activity/ResultInfoEmaiActivity")
                                .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).navigation();
                        finish();
                    }

                    @Override
                    public void onErrorMessage(String errStr) {
                        super.onErrorMessage(errStr);
                        if (!StringUtils2.isEmpty(errStr)) {
                            showTextToast(errStr);
                        } else {
                            showTextToast(errStr);
                        }
                    }
                });
    }

    /**
     * Hides the soft keyboard using the focused view's window token; when nothing has focus,
     * nothing happens.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
