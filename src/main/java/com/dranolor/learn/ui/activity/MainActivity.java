/*
 * Hosts the app's five-page home screen and its in-app update flow. A ViewPager holds five
 * fragments whose order matches the bottom navigation items. The pager and the navigation bar keep
 * each other in sync through onNavigationItemSelected and onPageSelected, and pages 2 to 4 open
 * only when a user is loaded from the application's user store. String events from the event bus
 * switch tabs from elsewhere in the app. On each resume the activity reloads the user, fetches an
 * H5 URL into shared preferences and asks the server for version info; checkVersionUpdate then
 * decides from the update type whether to prompt, throttled by a timestamp saved under the
 * download URL, and startUpdate configures the download, dialogs and install step.
 */
package com.dranolor.learn.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.common.MyLazyFragment;
import com.dranolor.learn.model.bean.H5Bean;
import com.dranolor.learn.model.main.HomeDiscountBean;
import com.dranolor.learn.model.me.AppInfoResponse;
import com.dranolor.learn.model.me.AppVersionInfo;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.me.DiscountDetailsActivity;
import com.dranolor.learn.ui.fragment.learn.FragmentMyLearn;
import com.dranolor.learn.ui.fragment.main.FragmentCourse;
import com.dranolor.learn.ui.fragment.main.FragmentLearn;
import com.dranolor.learn.ui.fragment.main.FragmentMe;
import com.dranolor.learn.ui.fragment.main.FragmentShow;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseFragmentAdapter;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

import unnamed.KeyboardWatcher;
import unnamed.DownloadDialogHelper;
import unnamed.UpdateBuilder;
import unnamed.UpdateUiConfig;
import unnamed.DownloadHelper;
import unnamed.DialogBuilder;
import unnamed.DownloadFailedDialogFactory;
import unnamed.DownloadProgressDialogFactory;
import unnamed.HomeDialogPresenter;
import unnamed.InstallListener;
import unnamed.DoubleClickHelper;
import unnamed.ConfirmDialogBuilder;
import unnamed.StringUtils2;
import unnamed.UpdateDialogFactory;
import unnamed.AuthorityProvider;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.LoadingTransformer;
import unnamed.LayoutDialog;
import unnamed.ToastDialog;
import unnamed.ApkDownloadListener;
import unnamed.ApiClient;
import unnamed.ApkChecker;
import unnamed.ApkInstaller;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AppConstants;
import unnamed.PackageUtils;

public final class MainActivity extends MyActivity
    implements ViewPager.OnPageChangeListener,
        BottomNavigationView.OnNavigationItemSelectedListener,
        KeyboardWatcher.SoftKeyboardStateListener,
        HomeDialogPresenter.DiscountListener,
            View.OnLongClickListener{

    /**
     * Static reference set in initView so other classes can reach the current home screen.
     */
    public static MainActivity instance;
    @BindView(R.id.vp_home_pager)
    public ViewPager mViewPager;
    @BindView(R.id.bv_home_navigation)
    public BottomNavigationView mBottomNavigationView;
    /**
     * Holds five fragments; its page positions 0 to 4 are the indices used by
     * onNavigationItemSelected, onPageSelected and onEventBus.
     */
    public BaseFragmentAdapter<MyLazyFragment> pagerAdapter;
    /**
     * Set to this in initView; used as the Context for dialogs, installs and helpers.
     */
    public MainActivity mActivity;
    /**
     * Preference store named auth_choose_sp; it holds the update prompt timestamp keyed by
     * download URL, the downloaded APK path under key_download_path and the H5_URL value.
     */
    public SPUtils spUtils;
    /**
     * Filled by checkVersionUpdate from the server response and stays empty until the server flags
     * an update.
     */
    public String downloadUrl = "";
    public String versionDesc;
    /**
     * Null when no user is logged in, and pages 2 to 4 refuse navigation while it is null. It is
     * refreshed in initView, onResume, onDiscount and on the RefreshMain event.
     */
    public UserInfoBean userInfo;
    public ToastDialog hintHelper;
    /**
     * Default download folder; startUpdate replaces it with a folder under the app's internal
     * files dir before the download starts.
     */
    public String versionPath = AppConstants.ROOT_DIR + "/VersionPath/";
    public MyApplication application;
    /**
     * Presenter that reports discounts back through onDiscount, because initView registers this
     * activity as its listener.
     */
    public HomeDialogPresenter helper;

    @SuppressLint("SourceLockedOrientationActivity")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String s) {
        int index = -1;
        switch (s) {
            case "NextVideoMain":
                index = 1;
                break;
            case "RefreshMain":
                index = 0;
                break;
            case "NextMallMain":
                index = 2;
                break;
            case "NextMeMain":
                index = 3;
                break;
            default:
        }
        switch (index) {
            case 3:
                // Index 3 selects menu item 4, the Me tab, not item 3, so NextMeMain opens page 4.
                mBottomNavigationView.setSelectedItemId(mBottomNavigationView.getMenu().getItem(4).getItemId());
                break;
            case 2:
                mBottomNavigationView.setSelectedItemId(mBottomNavigationView.getMenu().getItem(2).getItemId());
                break;
            case 1:
                mBottomNavigationView.setSelectedItemId(mBottomNavigationView.getMenu().getItem(1).getItemId());
                break;
            case 0:
                // Reload the user before returning to the first tab, so later tab checks see a
                // fresh login or logout.
                userInfo = application.userStore.getUserInfoBean();
                mBottomNavigationView.setSelectedItemId(mBottomNavigationView.getMenu().getItem(0).getItemId());
                break;
            default:
        }
    }
    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
    @Override
    public void initData() {
        // Add order fixes the page positions: 0 FragmentShow, 1 FragmentCourse, 2 FragmentMyLearn,
        // 3 FragmentLearn, 4 FragmentMe, matching the menu items home_center through home_me.
        pagerAdapter = new BaseFragmentAdapter<>(this);
        pagerAdapter.addFragment(FragmentShow.newInstance());
        pagerAdapter.addFragment(FragmentCourse.newInstance());
        pagerAdapter.addFragment(FragmentMyLearn.newInstance());
        pagerAdapter.addFragment(FragmentLearn.newInstance());
        pagerAdapter.addFragment(FragmentMe.newInstance());
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, 5, so every fragment stays alive when the user switches
        // tabs instead of being rebuilt.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mBottomNavigationView.setSelectedItemId(mBottomNavigationView.getMenu().getItem(0).getItemId());
        // Child 0 of the navigation view holds the item views. Each item gets this activity as its
        // long-click listener, and onLongClick returns true, so every long press on a tab is
        // marked as handled.
        mBottomNavigationView.getChildAt(0).findViewById(R.id.home_center).setOnLongClickListener(this);
        mBottomNavigationView.getChildAt(0).findViewById(R.id.home_class).setOnLongClickListener(this);
        mBottomNavigationView.getChildAt(0).findViewById(R.id.home_learn).setOnLongClickListener(this);
        mBottomNavigationView.getChildAt(0).findViewById(R.id.home_lianxi).setOnLongClickListener(this);
        mBottomNavigationView.getChildAt(0).findViewById(R.id.home_me).setOnLongClickListener(this);
        loadH5Url();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // White status bar with dark icons and a black navigation bar; fitsSystemWindows keeps the
        // content out from under the bars.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true)
                .navigationBarColor(R.color.black).init();
    }

    @Override
    public void initView() {
        // Both references must be set before anything uses getSelf or the static instance.
        mActivity=this;
        instance=this;
        helper = new HomeDialogPresenter(mActivity);
        helper.setListener(this);
        // The free-space check runs only when the root folder exists or could be created.
        if (FileUtils.createOrExistsDir(AppConstants.ROOT_DIR)) {
            // Warn when less than 30 MB of storage is left
            int freeSpace = AuthorityProvider.getFreeSpaceMb(this, AppConstants.ROOT_DIR);
            LogUtils.e("\u5185\u5b58\u5269\u4f59\uff1a" + freeSpace + "M");
            if (freeSpace < 30) {
                showTextToast("\u8bbe\u5907\u7a7a\u95f4\u4e0d\u8db330M,\u4ee5\u514d\u5f71\u54cd\u6b63\u5e38\u64cd\u4f5c\uff0c\u8bf7\u53ca\u65f6\u6e05\u7406\uff01");
                // When space is low, all running DownloadHelper downloads are stopped.
                DownloadHelper.getInstance().finishAll();
            }
        }

        application = (MyApplication) getApplication();
        userInfo = application.userStore.getUserInfoBean();
        spUtils = SPUtils.getInstance("auth_choose_sp");
        hintHelper = new ToastDialog(this);
        mViewPager.addOnPageChangeListener(this);
        // A null tint list keeps the icons' own colours instead of the default tint.
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);

        // Registers for keyboard events: onSoftKeyboardOpened hides the bottom bar and
        // onSoftKeyboardClosed shows it again.
        KeyboardWatcher.with(this).setListener(this);
        QBadgeView qBadgeViewM = new QBadgeView(mActivity);
        qBadgeViewM.setShowShadow(false).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeTextSize(10, true).setExactMode(true);
    }

    @Override
    public void onSoftKeyboardClosed() {
        mBottomNavigationView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onBackPressed() {
        // The first press only shows the exit hint. A second press that DoubleClickHelper counts
        // as quick moves the task to the background instead of finishing the activity.
        if (DoubleClickHelper.isOnDoubleClick()) {
            moveTaskToBack(false);
            // 300 ms later, all DownloadHelper downloads are stopped.
            postDelayed(() -> DownloadHelper.getInstance().finishAll(), 300);
            return;
        }
        showToast(R.string.home_exit_hint);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reload the user on every return, so logins or logouts done in other screens take effect
        // for the tab checks.
        application= (MyApplication) getApplication();
        userInfo = application.userStore.getUserInfoBean();
        loadH5Url();
        // The version check runs on every resume, so an update prompt can reappear, subject to the
        // timestamp throttle in checkVersionUpdate.
        requestVersionInfo();
    }

    @Override
    public void onDestroy() {
        // Detach the listeners and the adapter before super, so the pager and the navigation bar
        // stop calling back into this activity while it is torn down.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.setAdapter(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(null);
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Let the fragment currently shown handle the key first
        if (pagerAdapter.getCurrentFragment().onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int c = -1;
        switch (item.getItemId()) {
            case R.id.home_center:
                c=0;
                break;
            case R.id.home_class:
                c=1;
                break;
            case R.id.home_learn:
                c=2;
                break;
            case R.id.home_lianxi:
                c = 3;
                break;
            case R.id.home_me:
                c = 4;
                break;
        }
        switch (c) {
            case 4:
                // Tabs 2 to 4 count the tap through onTabClicked before the login check, so taps
                // are counted even when the hint is shown.
                onTabClicked(4);
                if (userInfo != null) {
                    mViewPager.setCurrentItem(4);
                    return true;
                }else {
                    // With no user, show the login hint and leave the switch so the method returns
                    // false.
                    hintHelper.show(getString(R.string.the_current_operation_requires_a_login_account));
                    break;
                }

            case 3:
                onTabClicked(3);
                if (userInfo != null) {
                    mViewPager.setCurrentItem(3);
                    return true;
                }else {
                    hintHelper.show(getString(R.string.the_current_operation_requires_a_login_account));
                    break;
                }

            case 2:
                onTabClicked(2);
                if (userInfo != null) {
                    mViewPager.setCurrentItem(2);
                    return true;
                }else {
                    hintHelper.show(getString(R.string.the_current_operation_requires_a_login_account));
                }
                break;
            case 1:
                // Tabs 0 and 1 need no login.
                mViewPager.setCurrentItem(1);
                onTabClicked(1);
                return true;

            case 0:
                mViewPager.setCurrentItem(0);
                onTabClicked(0);
                return true;
            default:
                break;
        }
        return false;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                mBottomNavigationView.setSelectedItemId(R.id.home_center);
                break;
            case 1:
                mBottomNavigationView.setSelectedItemId(R.id.home_class);
                break;
            case 2:
                if (userInfo != null) {
                    mBottomNavigationView.setSelectedItemId(R.id.home_learn);
                }
                break;
            case 3:
                if (userInfo != null) {
                    mBottomNavigationView.setSelectedItemId(R.id.home_lianxi);
                }
                break;
            case 4:
                if (userInfo != null) {
                    mBottomNavigationView.setSelectedItemId(R.id.home_me);
                }
                break;
            default:
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * Starts at 2, so the first taps are compared against tab 2.
     */
    public int lastTabIndex = 2;
    public int sameTabClickCount = 0;
    public int otherTabClickCount = 0;
    public long lastClickTime = 0;
    // Counts taps on the bottom tabs to detect a quick second tap on the same tab
    private void onTabClicked(int index) {
        // Worked example with lastTabIndex 0: a tap at t=0 sets the count to 1 and stores the
        // time. A second tap at t=600 ms is under 1000 ms, so the count and time reset; tab 4
        // returns early and keeps them. A second tap at t=1500 ms instead restarts the count at 1
        // from the new time.
        if (lastTabIndex == index) {
            sameTabClickCount += 1;
            if (1 == sameTabClickCount) {
                lastClickTime = System.currentTimeMillis();
            } else if (2 == sameTabClickCount) {
                long now = System.currentTimeMillis();
                if (now - lastClickTime < 1000) {
                    if (index == 4) {
                        return;
                    }
                    sameTabClickCount = 0;
                    lastClickTime = 0;
                } else {
                    lastClickTime = now;
                    sameTabClickCount = 1;
                }
            }
        } else {
            // A different tab becomes lastTabIndex only on the second such tap: from tab 2,
            // tapping 0 and then 1 makes 1 the new lastTabIndex and clears all counters. Same-tab
            // taps in between do not reset this count.
            otherTabClickCount += 1;
            if (otherTabClickCount == 2) {
                lastTabIndex = index;
                sameTabClickCount = 0;
                lastClickTime = 0;
                otherTabClickCount = 0;
            }
        }
    }
    public UpdateBuilder manager;
    public String updateTitle = "\u7248\u672c\u66f4\u65b0";
    /**
     * Read by the update dialog factory when it builds the dialog; startUpdate sets it from the
     * update type.
     */
    public boolean forceUpdate = false;
    /**
     * Replaced with the server's version id in checkVersionUpdate; the update dialog prefixes it
     * with V.
     */
    public String versionName = "V1.0.1";
    /**
     * Returns the mActivity field of the given instance, which initView sets to that same
     * instance.
     */
    public static MainActivity getSelf(MainActivity mMainActivity){
        return mMainActivity.mActivity;
    }
    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        mBottomNavigationView.setVisibility(View.GONE);
    }
    private UpdateDialogFactory createUpdateDialogFactory() {

        // The lambda reads forceUpdate and versionName when the dialog is built, not when the
        // factory is made, so startUpdate must set them before executeMission shows the dialog.
        return (context, updateBuilder) -> {
            Dialog dialog;
            dialog = new LayoutDialog(context, R.style.BaseDialog, R.layout.dialog_update_custom_layout);
            TextView tvMessage = dialog.findViewById(R.id.tv_msg);
            TextView tvTitle = dialog.findViewById(R.id.tv_title);
            TextView tvVersion = dialog.findViewById(R.id.tv_version);

            Button btnCancel = dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);

            // A forced update cannot be dismissed
            if (forceUpdate) {
                btnCancel.setVisibility(View.GONE);
            } else {
                btnCancel.setVisibility(View.VISIBLE);
            }
            tvMessage.setText(updateBuilder.getContent());
            tvTitle.setText(updateBuilder.getTitle());
            tvVersion.setText("V" + versionName);
            // Tapping outside does not dismiss it, for either update type.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        };
    }
    private DownloadFailedDialogFactory createDownloadFailedFactory() {
        return (context, updateBuilder) -> new LayoutDialog(context, R.style.BaseDialog, R.layout.dialog_update_download_failed_layout);
    }
    private DownloadProgressDialogFactory createDownloadProgressFactory() {
        return new DownloadProgressDialogFactory() {

            @Override
            public Dialog createDialog(Context context, int progress, DialogBuilder updateBuilder) {
                // The dialog starts from the layout alone, and the progress reaches it only
                // through updateProgress.
                return new LayoutDialog(context, R.style.BaseDialog, R.layout.dialog_update_custom_download_layout);
            }

            @Override
            public void updateProgress(Dialog dialog, int progress, DialogBuilder updateBuilder) {
                TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                // The progress is passed as a format argument to the versionchecklib_progress
                // string.
                tvProgress.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }
    public void cancelUpdateDownloads() {
        // Used as the update manager's cancel listener in startUpdate.
        DownloadDialogHelper.getInstance().cancelAll();
    }
    public void selectCourseTab(){
        // Page 1 is FragmentCourse; onPageSelected then moves the navigation bar to home_class.
        mViewPager.setCurrentItem(1);
    }
    /**
     * Needs manager to be built first; startUpdate calls it right before executeMission.
     */
    public void setupUpdateDialogs() {
        manager.setUpdateDialogFactory(createUpdateDialogFactory());
        manager.setDownloadingDialogFactory(createDownloadProgressFactory());
        manager.setDownloadFailedDialogFactory(createDownloadFailedFactory());
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PackageUtils.REQUEST_INSTALL_PERMISSION) {
                if (appInfo != null) {
                    switch (appInfo.getUpdatetype()) {
                        case "1":
                            if (!PackageUtils.getVersionName(mActivity).equals(appInfo.getVersionid())) {
                                // Here the throttle is two days: 2*24*3600*1000 = 172,800,000 ms.
                                // A prompt saved 30 hours (108,000,000 ms) ago therefore does not
                                // start the update, unlike the one-day rule in checkVersionUpdate.
                                lastCheckTime = spUtils.getLong(versionUrlKey, 0);
                                if ((System.currentTimeMillis() - lastCheckTime) > 2 * 24 * 3600 * 1000) {
                                    startUpdate();
                                }
                            }
                            break;
                        case "2":
                            // Type 2 starts the update with no throttle.
                            startUpdate();
                            break;
                        default:
                    }
                }
                showTextToast("\u6388\u4e88\u5b89\u88c5\u5e94\u7528\u6743\u9650\u6210\u529f\uff01");
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (requestCode == PackageUtils.REQUEST_INSTALL_PERMISSION) {
                if (appInfo != null) switch (appInfo.getUpdatetype()) {
                    case "1":
                        if (!PackageUtils.getVersionName(mActivity).equals(appInfo.getVersionid())) {
                            lastCheckTime = spUtils.getLong(versionUrlKey, 0);
                            if ((System.currentTimeMillis() - lastCheckTime) > 2 * 24 * 3600 * 1000) {
                                startUpdate();
                            }
                        }
                        break;
                    case "2":
                        startUpdate();
                        break;
                    default:
                }

                showTextToast("\u6388\u4e88\u6743\u9650\u5931\u8d25\uff0c\u53ef\u80fd\u4f1a\u5f71\u54cd\u6b63\u5e38\u4f7f\u7528\uff01");
            }
        }
    }
    /**
     * Last version response. startUpdate and onActivityResult read its update type, so
     * requestVersionInfo must have set it first.
     */
    public AppInfoResponse appInfo;
    public long lastCheckTime = 0;
    public String versionUrlKey;

    /**
     * Acts only when the server flags an update. Type 1 is optional and type 2 is forced; any
     * other or null type does nothing beyond storing the URL and the version.
     */
    private void checkVersionUpdate(AppInfoResponse data) {
        if (data.isNeedUpdate()) {
            downloadUrl = data.getVersionfileurl();
            // The download URL also serves as the key of the last prompt time
            versionUrlKey = downloadUrl;
            versionName = data.getVersionid();
            if (data.getUpdatetype() != null) {
                switch (data.getUpdatetype()) {
                    case "1":
                        // Skip when the installed version name already equals the server's version
                        // id.
                        if (!PackageUtils.getVersionName(mActivity).equals(data.getVersionid())) {
                            lastCheckTime = spUtils.getLong(versionUrlKey, 0);
                            // One-day throttle: 24*3600*1000 = 86,400,000 ms. If the last prompt
                            // was saved 10 hours (36,000,000 ms) ago, no prompt is shown, and the
                            // code looks for an APK downloaded earlier instead.
                            if ((System.currentTimeMillis() - lastCheckTime) > 1 * 24 * 3600 * 1000) {
                                startUpdate();
                            } else {
                                // The path saved by onDownloadSuccess in startUpdate; it is empty
                                // when nothing has been downloaded.
                                String path = spUtils.getString("key_download_path", "");
                                if (!TextUtils.isEmpty(path)) {
                                    if (ApkChecker.isValidApk(mActivity, path, Integer.getInteger(data.getVersionid()))) {
                                        // The stored path is cleared before the dialog is shown,
                                        // so each downloaded path is offered for install only
                                        // once.
                                        spUtils.put("key_download_path", "");
                                        new ConfirmDialogBuilder.Builder(mActivity)
                                                .setTitle("\u63d0\u793a")
                                                .setMessage("\u65b0\u7248\u672c\u5df2\u7ecf\u4e0b\u8f7d\u5b8c\u6210\uff0c\u662f\u5426\u7acb\u5373\u5b89\u88c5\uff1f")
                                                .setConfirm(getString(R.string.common_confirm))
                                                .setCancel(getString(R.string.common_cancel))
                                                .setListener(new ConfirmDialogBuilder.OnListener() {
                                                    @Override
                                                    public void onConfirm(BaseDialog dialog) {
                                                        // From API 24 (N), the install goes through
                                                        // ApkInstaller with the application context; older
                                                        // versions use PackageUtils.installApk with the
                                                        // activity.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                            ApkInstaller
                                                                    .install(
                                                                            MyApplication.getInstance(),
                                                                            FileUtils.getFileByPath(path));
                                                        } else {
                                                            PackageUtils.installApk(getSelf(MainActivity.this), path);
                                                        }
                                                    }

                                                    @Override
                                                    public void onCancel(BaseDialog dialog) {
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }
                        }
                        break;
                    case "2":
                        // Forced updates start on every check, with no time throttle.
                        startUpdate();
                        break;
                }

            }

        }
    }
    /**
     * Saves the current time under versionUrlKey first; the throttles in checkVersionUpdate and
     * onActivityResult compare against this value. Expects appInfo and versionUrlKey to be set by
     * an earlier version check.
     */
    public void startUpdate() {
        spUtils.put(versionUrlKey, System.currentTimeMillis());
        // Type 1 gives a dismissible dialog and type 2 a forced one; for any other type the title
        // and flag keep their previous values.
        if (appInfo.getUpdatetype().equals("1")) {
            updateTitle = "\u65b0\u7248\u672c\u66f4\u65b0";
            forceUpdate = false;
        } else if (appInfo.getUpdatetype().equals("2")) {
            updateTitle = "\u91cd\u5927\u7248\u672c\u66f4\u65b0";
            forceUpdate = true;
        }
        String content = versionDesc;
        manager = DownloadDialogHelper.getInstance().createBuilder(

                DialogBuilder
                        .create()
                        .setDownloadUrl(downloadUrl)
                        .setTitle(updateTitle)
                        .setContent(content));
        manager.setShowDownloadFailDialog(false);
        if (appInfo.getUpdatetype().equals("2")) {
            // For a forced update, the force listener finishes this activity.
            manager.setForceUpdateListener(this::finish);
        }

        manager.setSilentDownload(false);
        // Forced updates download again instead of reusing an earlier file.
        manager.setForceRedownload(forceUpdate);
        manager.setShowNotification(true);
        manager.setNotificationBuilder(UpdateUiConfig
                .create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_launcher)
                .setTicker("")
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.text_update_content))
        ).build();

        manager.setShowDownloadingDialog(true);
        // Downloads go to VersionPath under the app's internal files dir, replacing the default
        // path under ROOT_DIR.
        versionPath = mActivity.getFilesDir() + "/VersionPath/";
        manager.setDownloadApkPath(versionPath);

        manager.setApkDownloadListener(new ApkDownloadListener() {

            @Override
            public void onDownloadFail() {

            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadSuccess(File path) {
                // Saved so a later checkVersionUpdate within the throttle window can offer to
                // install this file.
                spUtils.put("key_download_path", path.getAbsolutePath());
            }

        });

        manager.setInstallListener((InstallListener) (context, path) -> {

            LogUtils.e("install", "install");
            try {
                // Opens the system installer for the APK URI with the package-archive MIME type.
                // FLAG_ACTIVITY_NEW_TASK puts the installer in its own task, and on API 24+ the
                // read grant lets the installer open a content URI.
                Intent installAppIntent = new Intent(Intent.ACTION_VIEW);
                installAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    installAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                installAppIntent.setDataAndType(
                        path,
                        "application/vnd.android.package-archive"
                );
                mActivity.startActivity(installAppIntent);
            } catch (Exception | Error e) {
                e.printStackTrace();
                LogUtils.e("install", e.getMessage());
                Toast.makeText(mActivity, "\u5b89\u88c5\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d", Toast.LENGTH_LONG).show();
            }
        });
        manager.setOnCancelListener(this::cancelUpdateDownloads);
        setupUpdateDialogs();
        // Starts the flow; every listener and dialog factory above must be set before this call.
        manager.executeMission(this);
    }

    /**
     * Static entry point that forwards to the private checkVersionUpdate.
     */
    public static void handleAppInfo(MainActivity mActivity, AppInfoResponse m) {
        mActivity.checkVersionUpdate(m);
    }
    @Override
    public void onDiscount(HomeDiscountBean homeDiscountBean) {
        userInfo = application.userStore.getUserInfoBean();
        if (userInfo == null) {
            return;
        }
        if (homeDiscountBean != null) {
            DiscountDetailsActivity.start(mActivity, homeDiscountBean);
        }
    }
    @Override
    public void onClaim(String claimCode) {
    }
    @Override
    public boolean onLongClick(View v) {
        return true;
    }

    /**
     * Fetches the H5URL dictionary entry and stores its value in the auth_choose_sp preferences
     * under H5_URL. Every entry writes the same key, so with several entries the last one wins.
     * Errors go to DefaultObserver's default handling.
     */
    private void loadH5Url() {
        ApiClient.getApi()
                .getDataDictionaryValues("H5URL")
                .compose(LoadingTransformer.create(this, "", false))
                .subscribe(new DefaultObserver<H5Bean>() {
                    @Override
                    public void onSuccess(H5Bean bean) {
                        if (bean != null) {
                            List<H5Bean.Data> h5array = bean.getData();
                            for (H5Bean.Data data : h5array) {
                                getSpUtils(MainActivity.this)
                                        .put("H5_URL", data.getDataValue());
                            }
                        }
                    }
                    @Override
                    public void onErrorMessage(String message) {
                        super.onErrorMessage(message);
                    }
                });
    }

    public static MyApplication getApp(MainActivity mActivity){
        return mActivity.application;
    }

    public static SPUtils getSpUtils(MainActivity mActivity){
        return mActivity.spUtils;
    }

    private void requestVersionInfo() {
        // Sends the platform name and the installed version name to the server.
        ApiClient.getApi()
                .getAppInfo("Android", PackageUtils.getVersionName(getActivity()))
                .compose(LoadingTransformer.create(this, "", false))
                .subscribe(new DefaultObserver<AppVersionInfo>() {
                    @Override
                    public void onSuccess(AppVersionInfo appVersionInfo) {
                        if(appVersionInfo!=null&&appVersionInfo.getData()!=null){

                            appInfo=appVersionInfo.getData();
                            versionDesc = appInfo.getVersiondes();
                            // The application's debug flag follows whether the version description
                            // is non-empty.
                            if (!StringUtils2.isEmpty(versionDesc)) {
                                MainActivity.getApp(MainActivity.this).setDebugEnabled(true);
                            } else {
                                MainActivity.getApp(MainActivity.this).setDebugEnabled(false);
                            }
                            // Hands the response to checkVersionUpdate, which decides whether to
                            // prompt.
                            handleAppInfo(MainActivity.this, appInfo);
                        }

                    }

                    @Override
                    public void onErrorMessage(String message) {
                        super.onErrorMessage(message);
                    }

                });
    }

}
