/*
 * A login screen view: getLayoutId supplies its layout, onLogin hands fixed account and password
 * strings to the presenter, and the presenter reports back through onLoginSuccess and showError,
 * both of which surface text with showMessage.
 */
package com.dranolor.learn.mvp.copy;

import android.view.View;

import com.dranolor.learn.R;
import com.dranolor.learn.mvp.MvpActivity;

import java.util.List;

import unnamed.InjectPresenter;
import unnamed.LoginContract;
import unnamed.LoginPresenter;

public final class CopyMvpActivity extends MvpActivity implements LoginContract.LoginView {

    @InjectPresenter
    public LoginPresenter loginPresenter ;


    @Override
    public int getLayoutId() {
        return R.layout.activity_copy;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    /**
     * Takes a View so it can serve as a click handler; the view argument itself is not used.
     */
    public void onLogin(View view) {
        loginPresenter.login("账户","密码");
    }

    @Override
    public void onLoginSuccess(List<String> data) {
        showMessage("登录成功了");
    }
}
