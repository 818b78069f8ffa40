/*
 * Shows a one-button result screen using the layout returned by getLayoutId, reachable through the
 * route path in its annotation. onCreate styles the window with white status and navigation bars
 * and dark text and icons. Pressing OK, wired by ResultInfoEmaiActivity_ViewBinding, closes the
 * screen; initView and initData do nothing.
 */
package com.dranolor.learn.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 结果页面
 */
@Route(path = "/Activity/ResultInfoEmaiActivity")
public class ResultInfoEmaiActivity extends MyActivity {

    /**
     * Filled in by the view binding and set back to null by its unbind.
     */
    @BindView(R.id.text_result_info)
    public TextView text_result_info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_info_emai;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).flymeOSStatusBarFontColor(R.color.black).init();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_ok})
    public void onClick(View view) {
        // The binding registers only btn_ok, so through it the default branch, which hides the
        // loading view, is never reached.
        switch (view.getId()) {
            case R.id.btn_ok:
                // Closing the activity is the only action this screen offers.
                finish();
                break;
            default:
                hideLoadingView();
                break;
        }
    }
}
