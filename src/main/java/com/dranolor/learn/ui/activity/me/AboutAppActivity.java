/*
 * Shows the app's about screen: the current version, the newest version reported by a server
 * query, links to the privacy policy and service agreement, and an in-app APK update. initData
 * requests version info. A response that reports an update fills appInfo, downloadUrl, versionName
 * and versionDesc and clears isLatest. A tap on the check row then calls startUpdate, which builds
 * an update mission from those fields, plugs in custom dialog factories and listeners, and runs
 * it. The isDownloading flag is shared by the click handler and the download, cancel and
 * service-check paths, and it keeps a second update from starting while one runs.
 */
package com.dranolor.learn.ui.activity.me;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.ui.VersionService;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.model.me.AppInfoResponse;
import com.dranolor.learn.model.me.AppVersionInfo;
import com.dranolor.learn.myNet.net.common.DefaultObserver;

import java.io.File;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

import unnamed.DownloadDialogHelper;
import unnamed.UpdateBuilder;
import unnamed.UpdateUiConfig;
import unnamed.DownloadHelper;
import unnamed.DialogBuilder;
import unnamed.DownloadFailedDialogFactory;
import unnamed.DownloadProgressDialogFactory;
import unnamed.InstallListener;
import unnamed.UpdateDialogFactory;
import unnamed.Router;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.LoadingTransformer;
import unnamed.LayoutDialog;
import unnamed.ApkDownloadListener;
import unnamed.ApiClient;
import unnamed.AppUrls;
import unnamed.AppConstants;
import unnamed.PackageUtils;

/**
 * 关于平台，包含版本检测与更新
 */

public class AboutAppActivity extends MyActivity {

    /**
     * These view fields are filled by AboutAppActivity_ViewBinding before initView uses them.
     */
    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;
    @BindView(R.id.icon_right)
    public ImageView icon_right;
    @BindView(R.id.text_context)
    public TextView text_context;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    //app名称
    @BindView(R.id.tv_app_name)
    public TextView tv_app_name;
    //应用最新版本
    @BindView(R.id.tv_new_version_name)
    public TextView tv_new_version_name;
    //当前版本
    @BindView(R.id.tv_version)
    public TextView tv_version;
    //服务地址（默认隐藏）
    @BindView(R.id.tv_url)
    public TextView tv_url;
    /**
     * Replaced in initView by a folder under the app's internal files directory, and that
     * replacement is the path handed to the update mission.
     */
    public String versionPath = AppConstants.ROOT_DIR + "/VersionPath/";

    /**
     * Set to this in initView. Methods that use it as a Context, such as checkVersion and
     * isVersionServiceRunning, need initView to have run first.
     */
    public AboutAppActivity activity;
    /**
     * Assigned only when a version response carries data. startUpdate dereferences it, and the
     * check-row tap reaches startUpdate only after such a response has set isLatest to false.
     */
    public AppInfoResponse appInfo;
    public QBadgeView badgeView;
    public SPUtils spUtils;
    public String downloadUrl = "";
    /**
     * A placeholder until the server supplies a version id. The update dialog shows "V" plus this
     * value.
     */
    public String versionName = "V1.0.1";
    public String versionDesc;
    /**
     * Starts true, so the check row only reports the app as current until a response says an
     * update is needed.
     */
    public boolean isLatest = true;
    /**
     * Read by the update dialog factory when the dialog is built, so startUpdate sets it from the
     * update type before the mission runs.
     */
    public boolean forceUpdate = false;
    public String updateTitle = "版本更新";
    public UpdateBuilder updateManager;

    public static final int CLICK_COUNT = 5;   // 记录的点击次数
    public static final long CLICK_INTERVAL_MS = 2000L; // 连续点击的时间窗口，单位为毫秒

    /**
     * A sliding window of the last CLICK_COUNT logo tap times in uptime milliseconds. It holds all
     * zeros until taps arrive.
     */
    public long[] clickTimes = new long[CLICK_COUNT];

    /**
     * True while a download is believed to be running. It is set from the running-service check
     * and from the download and cancel callbacks.
     */
    public boolean isDownloading = false;

    @Override
    public int getLayoutId() {

        return R.layout.activity_about_app;
    }

    public void cancelUpdateDownloads() {
        DownloadDialogHelper.getInstance().cancelAll(this);
    }

    /**
     * Dereferences updateManager, so it must run after startUpdate creates the builder and before
     * executeMission.
     */
    public void registerDialogFactories() {
        updateManager.setUpdateDialogFactory(createCustomDialog());
        updateManager.setDownloadingDialogFactory(createDownloadProgressDialog());
        updateManager.setDownloadFailedDialogFactory(createDownloadFailedDialog());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        // Picks up a VersionService that is still running, so a tap on the check row shows the
        // wait message instead of starting another download.
        isDownloading = isVersionServiceRunning();
    }

    @Override
    public void initView() {
        this.activity = this;
        //标题栏
        lay_back.setVisibility(View.VISIBLE);
        icon_right.setVisibility(View.INVISIBLE);
        text_context.setText("关于平台");
        //更新缓存器
        spUtils = SPUtils.getInstance("auth_choose_sp");
        //当前版本
        String version = "V" + PackageUtils.getVersionName(activity);
        tv_version.setText(version);
        tv_new_version_name.setText("");
        // The badge is configured here but is bound to the new-version label only once
        // checkVersion gets a response.
        badgeView = new QBadgeView(activity);
        badgeView.setShowShadow(false)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(1.0F, true)
                .setBadgePadding(1.0F, true)
                .setBadgeTextSize(14, true)
                .setExactMode(true);

        // createOrExistsDir makes sure the folder exists before any download writes to it.
        this.versionPath = activity.getFilesDir() + "/VersionPath/";
        FileUtils.createOrExistsDir(versionPath);
    }

    @OnClick({R.id.lay_back, R.id.rl_check_new, R.id.rl_function, R.id.tv_privacy_policy, R.id.tv_service_agreement, R.id.iv_logo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.rl_check_new:
                // The order matters: an app that is already current never starts an update, and a
                // running download blocks a second startUpdate.
                if (isLatest) {
                    showTextToast("已是最新版本");
                } else {
                    if (isDownloading) {
                        showTextToast("正在下载更新中，请耐心等待");
                    } else {
                        startUpdate();
                    }
                }
                break;
            case R.id.rl_function:
                //功能介绍
                startActivity(new Intent(this, AboutVersionActivity.class));
                break;
            case R.id.tv_service_agreement:
                //服务协议
                openAgreement("2");
                break;
            case R.id.tv_privacy_policy:
                //隐私政策
                openAgreement("1");
                break;
            case R.id.iv_logo:
                //LOGO快速点击
                recordClickTime();
                break;
            // Taps on ids not listed above only hide the loading view.
            default:
                hideLoadingView();
                break;
        }
    }

    private void recordClickTime() {
        // Shifts every stored time one slot toward index 0, dropping the oldest, then writes the
        // current time into the last slot.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();

        // If the oldest of the five stored taps lies within 2000 ms of now, five taps fell inside
        // the window and the array is reset to zeros. Example: taps at uptime 10000, 10400, 10800,
        // 11200 and 11600 leave 10000 in slot 0, and 10000 >= 11600 - 2000, so the window clears.
        // This reset is the method's only effect.
        if (clickTimes[0] >= SystemClock.uptimeMillis() - CLICK_INTERVAL_MS) {
            clickTimes = new long[CLICK_COUNT];
        }
    }

    @Override
    public void initData() {
        //初始化检测最新版本
        checkVersion();
        //设置地址信息
        tv_url.setVisibility(View.GONE);
        tv_url.setText(AppUrls.getBaseUrl());
    }

    private void checkVersion() {
        // Sends the platform name and the installed version name. The server decides through
        // isNeedUpdate whether this version is out of date.
        ApiClient.getApi().getAppInfo("Android", PackageUtils.getVersionName(activity))
                .compose(LoadingTransformer.create(this))
                .subscribe(new DefaultObserver<AppVersionInfo>() {
                    @Override
                    public void onSuccess(AppVersionInfo response) {
                        // A response with no data only changes the label text. isLatest keeps its
                        // previous value.
                        if (response != null && response.getData() != null) {
                            appInfo = response.getData();
                            //设置版本更新的信息
                            if (appInfo.isNeedUpdate()) {
                                // Fills every field that startUpdate reads: the description, the
                                // download URL and the version id.
                                versionDesc = appInfo.getVersiondes();
                                if (!StringUtils.isEmpty(appInfo.getVersionid())) {
                                    tv_new_version_name.setText("V" + appInfo.getVersionid());
                                }
                                downloadUrl = appInfo.getVersionfileurl();
                                versionName = appInfo.getVersionid();
                                if (appInfo.isNeedUpdate()) {
                                    isLatest = false;
                                    tv_new_version_name.setText("新版本:V" + appInfo.getVersionid());
                                    // A badge with blank text on the label shows a small red
                                    // marker for the pending update.
                                    badgeView
                                            .setBadgeBackgroundColor(activity.getResources().getColor(R.color.red))
                                            .setBadgeText(" ")
                                            .setBadgeTextSize(8, true)
                                            .setBadgeTextColor(activity.getResources().getColor(R.color.white))
                                            .bindTarget(tv_new_version_name);
                                } else {
                                    isLatest = true;
                                    tv_new_version_name.setText("已是最新的版本");
                                    badgeView
                                            .setBadgeBackgroundColor(activity.getResources().getColor(R.color.red))
                                            .setBadgeNumber(0)
                                            .setBadgeTextSize(8, true)
                                            .setBadgeTextColor(activity.getResources().getColor(R.color.red))
                                            .bindTarget(tv_new_version_name);
                                }
                            } else {
                                isLatest = true;
                                tv_new_version_name.setText("已是最新的版本");
                                // Number 0 with red text on a red background binds the badge
                                // without a visible count.
                                badgeView
                                        .setBadgeBackgroundColor(activity.getResources().getColor(R.color.red))
                                        .setBadgeNumber(0)
                                        .setBadgeTextSize(8, true)
                                        .setBadgeTextColor(activity.getResources().getColor(R.color.red))
                                        .bindTarget(tv_new_version_name);
                            }
                        } else {
                            tv_new_version_name.setText("已是最新的版本");
                        }
                    }

                    @Override
                    public void onErrorMessage(String s) {
                        // The superclass handles the error first, and the message is then shown as
                        // a toast.
                        super.onErrorMessage(s);
                        showTextToast(s);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the return from the unknown-sources settings screen opened by startUpdate. Other
        // request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PackageUtils.REQUEST_INSTALL_PERMISSION) {
            showTextToast("授予安装应用权限成功！");
        } else if (resultCode == RESULT_CANCELED && requestCode == PackageUtils.REQUEST_INSTALL_PERMISSION) {
            showTextToast("授予权限失败，可能会影响正常使用！");
        }
    }

    private DownloadFailedDialogFactory createDownloadFailedDialog() {
        // The dialog is built from a layout only; no view in it gets text or a listener here.
        return (context, dialogBuilder) ->
                new LayoutDialog(context, R.style.BaseDialog, R.layout.dialog_update_download_failed_layout);
    }

    private DownloadProgressDialogFactory createDownloadProgressDialog() {
        return new DownloadProgressDialogFactory() {
            @Override
            public Dialog createDialog(Context context, int progress, DialogBuilder dialogBuilder) {
                // The initial progress value is not shown; updateProgress fills the bar and the
                // text on each update.
                return new LayoutDialog(context, R.style.BaseDialog, R.layout.dialog_update_custom_download_layout);
            }

            @Override
            public void updateProgress(Dialog dialog, int progress, DialogBuilder dialogBuilder) {
                TextView tv = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                // The progress text comes from a string resource formatted with the progress
                // value. For example, 42 fills the bar to 42 and puts 42 into that string.
                tv.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }

    /**
     * @return UpdateDialogFactory
     * 自定义的更新对话框
     */
    private UpdateDialogFactory createCustomDialog() {
        return (context, dialogBuilder) -> {
            Dialog dialog = new LayoutDialog(context, R.style.BaseDialog, R.layout.dialog_update_custom_layout);
            TextView tv_msg = dialog.findViewById(R.id.tv_msg);
            TextView tv_title = dialog.findViewById(R.id.tv_title);
            TextView tv_version = dialog.findViewById(R.id.tv_version);
            Button button = dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            // forceUpdate is read when the dialog is built, so a forced update offers no cancel
            // button.
            if (forceUpdate) {
                button.setVisibility(View.GONE);
            } else {
                button.setVisibility(View.VISIBLE);
            }
            // The title and content come from the dialog builder set up in startUpdate. The
            // version line uses versionName from the last response.
            tv_msg.setText(dialogBuilder.getContent());
            tv_title.setText(dialogBuilder.getTitle());
            tv_version.setText("V" + versionName);
            // Touching outside does not dismiss the dialog, so the user has to choose one of its
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        };
    }

    public void startUpdate() {
        isDownloading = isVersionServiceRunning();

        // Without permission to install unknown apps, the settings screen opens and the method
        // returns. The user must tap again after granting the permission; onActivityResult only
        // reports the outcome.
        if (!PackageUtils.canInstallUnknownApps(activity)) {
            showTextToast("需要您授予安装应用的权限!");
            PackageUtils.openUnknownSourcesSettings(activity);
            return;
        } else {
            // Type "1" gives an optional update and "2" a forced one. Any other value keeps the
            // title and force flag already held, which start as the plain title and false.
            if (appInfo.getUpdatetype().equals("1")) {
                updateTitle = "新版本更新";
                forceUpdate = false;
            } else if (appInfo.getUpdatetype().equals("2")) {
                updateTitle = "重大版本更新";
                forceUpdate = true;
            }
        }
        updateManager = DownloadDialogHelper.getInstance().createBuilder(DialogBuilder
                .create()
                .setDownloadUrl(downloadUrl)
                .setTitle(updateTitle)
                .setContent(versionDesc));
        // The version id with its dots removed is parsed as the newest version code; for example,
        // "1.2.3" becomes 123. A version id with any other non-digit character makes
        // Integer.valueOf throw NumberFormatException.
        updateManager.setNewestVersionCode(Integer.valueOf(appInfo.getVersionid().replace(".", "")));
        updateManager.setShowDownloadFailDialog(false);
        // A no-op default, replaced below for forced updates.
        updateManager.setForceUpdateListener(() -> {
        });
        updateManager.setSilentDownload(false);
        // Forced updates download the file again instead of reusing an existing one.
        updateManager.setForceRedownload(forceUpdate);
        updateManager.setShowNotification(true);
        updateManager.setNotificationBuilder(UpdateUiConfig.create().setRingtone(true).setIcon(R.mipmap.ic_launcher).setTicker("").setContentTitle(getString(R.string.app_name)).setContentText(getString(R.string.text_update_content)));
        updateManager.setShowDownloadingDialog(true);
        updateManager.setDownloadApkPath(versionPath);
        updateManager.setApkDownloadListener(new ApkDownloadListener() {
            @Override
            public void onDownloading(int progress) {
                isDownloading = true;
            }

            @Override
            public void onDownloadSuccess(File file) {
                // Success and failure both clear the flag, so the check row can start a new update
                // afterwards.
                isDownloading = false;
                spUtils.put("key_download_path", file.getAbsolutePath());
            }

            @Override
            public void onDownloadFail() {
                isDownloading = false;
            }
        });

        updateManager.setInstallListener(new InstallListener() {
            @Override
            public void install(Context context, Uri uri) {
                try {

                    // ACTION_VIEW with the APK MIME type asks the system to open the package
                    // installer for the given URI.
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // From Android N on, read permission on the URI is granted to the installer so
                    // it can open a content URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    install.setDataAndType(uri, "application/vnd.android.package-archive");
                    activity.startActivity(install);

                } catch (Exception e) {
                    // Both exceptions and errors are caught, so a failed launch shows a toast
                    // asking the user to download again instead of crashing.
                    e.printStackTrace();
                    LogUtils.e("install", e.getMessage());
                    Toast.makeText(activity, "安装失败，请重新下载", Toast.LENGTH_LONG).show();
                } catch (Error e) {
                    e.printStackTrace();
                    LogUtils.e("install", e.getMessage());
                    Toast.makeText(activity, "安装失败，请重新下载", Toast.LENGTH_LONG).show();
                }
                // Runs whether or not the launch worked, cancelling the helper's remaining update
                // tasks.
                DownloadDialogHelper.getInstance().cancelAll();
            }
        });
        if (appInfo.getUpdatetype().equals("2")) {
            // For type "2", the no-op force listener is replaced by a call to finishAll on the
            // download helper.
            updateManager.setForceUpdateListener(() -> DownloadHelper.getInstance().finishAll());
        }

        updateManager.setOnCancelListener(
                () -> {
                    // Cancelling clears the flag and cancels the downloads, so a later tap can
                    // start over.
                    isDownloading = false;
                    cancelUpdateDownloads();
                }
        );
        registerDialogFactories();
        // Starts the mission with this activity. Everything above must be configured before this
        // call.
        updateManager.executeMission(this);
    }

    private boolean isVersionServiceRunning() {

        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most 30 running services; since Android O this call reports only the
        // caller's own services.
        List<ActivityManager.RunningServiceInfo> serviceList = manager.getRunningServices(30);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            // Matches when a service's class name contains VersionService's full name. The first
            // match returns true.
            if (serviceList.get(i).service.getClassName().contains(VersionService.class.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 跳转到隐私政策或服务协议页面
     *
     * @param type "1" 隐私政策，"2" 服务协议
     */
    public void openAgreement(String type) {
        // "1" opens the privacy policy and "2" the service agreement in the hybrid page activity,
        // with the title and URL passed as extras. Any other value does nothing.
        if (type.equals("1")) {
            //隐私政策
            Router.getInstance().build("/Activity/HybridActivity")
                    .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                    .withString("mTitle", "隐私政策")
                    .withString("mUrl", "http://www.portal.example/static/templatepc/new/style/index_files/privacyPolicy.html")
                    .navigation();
        } else if (type.equals("2")) {
            //服务协议
            Router.getInstance().build("/Activity/HybridActivity")
                    .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                    .withString("mTitle", "服务协议")
                    .withString("mUrl", "http://www.portal.example/static/templatepc/new/style/index_files/serviceAgreement.html")
                    .navigation();
        }
    }
}
