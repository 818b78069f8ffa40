/*
 * Shows the app's cache size and clears it on request. initView reads the logged-in user, opens
 * the "devices_sp" preference store, sets up the title bar and shows the size that CacheManager
 * reports. onClick is wired by the binding class and handles the back area, the tips link and the
 * clear button. Clearing wipes both WebStorage stores, runs the three cleaner helpers, resets the
 * label and blanks the preference saved under the user's login name.
 */
package com.dranolor.learn.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.profile.bean.UserInfoBean;

import unnamed.AppDataCleaner;
import unnamed.CacheCleaner;
import unnamed.CacheManager;
import unnamed.Router;
import unnamed.StringUtils2;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 存储空间管理
 */
public class StorageManagerActivity extends MyActivity {

    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;

    @BindView(R.id.icon_right)
    public ImageView icon_right;

    @BindView(R.id.text_context)
    public TextView text_context;

    @BindView(R.id.text_storage_num)
    public TextView text_storage_num;

    @BindView(R.id.text_storage_percent)
    public TextView text_storage_percent;

    @BindView(R.id.btn_clear)
    public TextView btn_clear;

    public StorageManagerActivity activity;
    public MyApplication app;
    /**
     * Read once in initView and not refreshed; the clear button takes the login name from this
     * object.
     */
    public UserInfoBean userInfo;
    public SPUtils spUtils;

    /**
     * 缓存大小
     */
    public String cacheSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_storage_manager;
    }

    @Override
    public void initView() {
        activity = this;
        app = (MyApplication) activity.getApplication();
        userInfo = app.userStore.getUserInfoBean();

        spUtils = SPUtils.getInstance("devices_sp");

        lay_back.setVisibility(View.VISIBLE);
        icon_right.setVisibility(View.INVISIBLE);
        text_context.setText("存储空间管理");

        // If the size lookup throws, cacheSize stays null, and that null is what gets logged and
        // checked below.
        try {
            cacheSize = CacheManager.getTotalCacheSize(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        LogUtils.e("TotalCacheSize", "strStorageNum:" + cacheSize);

        // Any size text containing "Byte" is shown as "0K"; any other text, such as "1.5MB", is
        // shown unchanged.
        if (!StringUtils2.isEmpty(cacheSize) && cacheSize.contains("Byte")) {
            text_storage_num.setText("0K");
        } else {
            text_storage_num.setText(cacheSize);
        }

    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.lay_back, R.id.text_storage_tips, R.id.btn_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            // Opens the HybridActivity route with the given enter and exit animations, the title
            // "详情", its title bar hidden and a fixed page address.
            case R.id.text_storage_tips:
                //温馨提示
                Router.getInstance()
                        .build("/Activity/HybridActivity")
                        .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                        .withString("mTitle", "详情")
                        .withBoolean("showTitle", false)
                        .withString("mUrl", "http://demo.example:9504/maitixCategoryList")
                        .navigation();
                break;
            case R.id.btn_clear:
                // Clears both WebStorage singletons, the platform one and the fully qualified SDK
                // one, before the cleaner helpers run.
                WebStorage.getInstance().deleteAllData();
                com.tencent.smtt.sdk.WebStorage.getInstance().deleteAllData();
                CacheCleaner.clearCache(activity);
                AppDataCleaner.clearCache(this);
                CacheManager.clearAllCache(this);

                // The label is set directly rather than measured again after clearing.
                text_storage_num.setText("0K");

                // Blanks, rather than removes, the "devices_sp" entry keyed by the login name. It
                // is skipped when there is no user or the name is empty.
                if (userInfo != null && !StringUtils2.isEmpty((CharSequence) userInfo.getLoginName())) {
                    spUtils.put(userInfo.getLoginName(), "");
                }

                showTextToast("已清除缓存数据");
                break;
            default:
                hideLoadingView();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fitsSystemWindows(true) pads the content out of the status bar area, and the dark fonts
        // and icons stay readable on the white bars.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
    }


}
