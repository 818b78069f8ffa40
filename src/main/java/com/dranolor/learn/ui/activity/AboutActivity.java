/*
 * Supplies the about layout and, in initView, fills the version text view with the app's name and
 * the package version name.
 */
package com.dranolor.learn.ui.activity;

import android.widget.TextView;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;

import unnamed.PackageUtils;

/**
 * About screen: the app's name and version.
 */
public final class AboutActivity extends MyActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        TextView versionView = findViewById(R.id.tv_about_version);
        // Joins the app name and the version name with one space; for example, name "A" and
        // version "1.0" give "A 1.0".
        versionView.setText(getString(R.string.app_name) + " " + PackageUtils.getVersionName(this));
    }

    /**
     * Empty, because the screen needs nothing beyond what initView shows.
     */
    @Override
    public void initData() {
    }
}
