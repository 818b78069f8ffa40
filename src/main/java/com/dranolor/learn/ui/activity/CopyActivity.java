/*
 * Activity that only inflates the activity_copy layout; its view and data setup hooks do nothing.
 */
package com.dranolor.learn.ui.activity;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;

public final class CopyActivity extends MyActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_copy;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
