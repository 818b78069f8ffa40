/*
 * Shows a password-set success message when the injected type equals STATUS_SUCCESS, and otherwise
 * closes itself at once; the OK button also closes it. The route path is the string other code
 * must use to open this screen.
 */
package com.dranolor.learn.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gyf.immersionbar.ImmersionBar;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.StringUtils2;

@Route(path = "/Activity/ResultSettingInfoActivity")
public class ResultInfoActivity extends MyActivity {


    public static final String STATUS_SUCCESS = "1";
    public static final String STATUS_FAILURE = "0";

    @BindView(R.id.text_result_info)
    public TextView text_result_info;

    /**
     * Filled from the intent's "type" extra by the router's injector, so it must be set before
     * initView reads it.
     */
    @Autowired
    public String type;
    public ResultInfoActivity activity;

    @Override
    public int getLayoutId() {

        return R.layout.activity_result_info;
    }

    @Override
    public void initView() {
        activity = this;
        // The emptiness check covers null; STATUS_FAILURE, an empty string or any other value
        // falls to finish.
        if (!StringUtils2.isEmpty(type) && type.equals(STATUS_SUCCESS)) {
            text_result_info.setText("密码设置成功！");
        } else{
            finish();
        }
    }

    @Override
    public void initData() {
    }

    @OnClick({ R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_ok:
                finish();
                break;
            default:
                hideLoadingView();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, setting white status and navigation bars with dark text and
        // icons so they stay readable.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).flymeOSStatusBarFontColor(R.color.black).init();
    }
}
