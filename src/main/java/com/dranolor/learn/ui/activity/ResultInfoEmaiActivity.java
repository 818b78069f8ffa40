package com.dranolor.learn.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;

import unnamed.m90;
import unnamed.w6;

/**
 * 结果页面
 */
@w6(path = "/Activity/ResultInfoEmaiActivity")
public class ResultInfoEmaiActivity extends MyActivity {

    /**
     * Filled by the generated binding class and set back to null when it unbinds.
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
        m90.j(this).h(true).l(R.color.white).h(R.color.white).p(true).k(true).e(R.color.black).l();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    /**
     * The binding wires only btn_ok to this handler, so the default branch runs only when onClick
     * is called directly with another view.
     */
    @OnClick({R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                finish();
                break;
            default:
                hideLoadingView();
                break;
        }
    }
}
