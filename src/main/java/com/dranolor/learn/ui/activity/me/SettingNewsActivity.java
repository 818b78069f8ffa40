/*
 * Shows whether the system allows this app's notifications and sends the user to the app's system
 * settings page to change that. The right text of the sb_person_news bar is set from
 * NotificationManagerCompat in onResume, so it is refreshed each time the user comes back from the
 * settings page. Tapping the bar calls openAppSettings, and the back row finishes the activity.
 */
package com.dranolor.learn.ui.activity.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.profile.bean.UserInfo;
import com.hjq.widget.layout.SettingBar;

import com.gyf.immersionbar.ImmersionBar;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/Activity/SettingNewsActivity")
public class SettingNewsActivity extends MyActivity {
    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;
    //标题内容
    @BindView(R.id.text_context)
    public TextView text_context;
    //右侧按钮
    @BindView(R.id.icon_right)
    public ImageView icon_right;

    @BindView(R.id.sb_person_news)
    public SettingBar sb_person_news;

    public MyApplication app;
    //当前用户
    public UserInfo userInfo;
    public SettingNewsActivity activity;
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_news;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        activity=this;
        app = (MyApplication) activity.getApplication();
        userInfo = app.userStore.getUserInfo();

        lay_back.setVisibility(View.VISIBLE);
        icon_right.setVisibility(View.INVISIBLE);
        text_context.setText("消息通知");


    }
    //跳转到本应用的系统详情设置页
    private void openAppSettings() {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK opens the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The two conditions cover every SDK level (9 and above, or 8 and below), so one branch
        // always fills the intent. The first uses the application-details action with a package
        // URI built from this app's package name; the second names a settings component and passes
        // the package as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
        }
        activity.startActivity(intent);
    }
    @OnClick({R.id.lay_back,R.id.sb_person_news})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.sb_person_news:
                boolean isOpened = NotificationManagerCompat.from(activity).areNotificationsEnabled();     //判断通知权限是否打开
                // The settings page opens whatever the current state is; the bar's text is updated
                // in onResume when the user returns.
                openAppSettings();
                break;

            default:
                hideLoadingView();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).flymeOSStatusBarFontColor(R.color.black).init();
    }

    /**
     * Runs on first display and on every return to this screen, so a change made in system
     * settings shows without restarting the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshNotificationState();
    }
    //判断状态
    private void refreshNotificationState() {
        // The bar reads 已开通 when areNotificationsEnabled is true and 未开通 otherwise.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            sb_person_news.setRightText("已开通");
        }else {
            sb_person_news.setRightText("未开通");
        }
    }
}
