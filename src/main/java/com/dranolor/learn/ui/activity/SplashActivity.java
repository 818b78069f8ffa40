/*
 * Runs the launch screen and decides where the app goes next. After a device check, initData
 * either shows a one-time consent dialog or starts a 2.8-second timer alongside a version-info
 * request. Accepting consent, or the timer firing, requests storage and phone-state permissions,
 * and the permission callbacks lead to enterMainOrForceUpdate. That method opens MainActivity
 * unless the fetched version info demands a type "2" update, which runs the download-dialog flow
 * built in startVersionUpdate. The network callback stores its results in fields (appInfo,
 * noUpdateNeeded, fileUrl, version_name) that the later steps read.
 */
package com.dranolor.learn.ui.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.ad.AdMessageBean;
import com.dranolor.learn.model.me.AppInfoResponse;
import com.dranolor.learn.model.me.AppVersionInfo;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.web.LoadFirstWebActivity;
import com.hjq.base.BaseDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.v3.CustomDialog;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.internal.CustomAdapt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.AbnormalDeviceChecker;
import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.AppInitializer;
import unnamed.ConfirmDialogBuilder;
import unnamed.DebugUtil;
import unnamed.DialogBuilder;
import unnamed.DownloadDialogHelper;
import unnamed.DownloadFailedDialogFactory;
import unnamed.DownloadHelper;
import unnamed.ApkDownloadListener;
import unnamed.DownloadProgressDialogFactory;
import unnamed.ImageDownloader;
import unnamed.LayoutDialog;
import unnamed.LoadingTransformer;
import unnamed.PackageUtils;
import unnamed.StringUtils2;
import unnamed.UpdateBuilder;
import unnamed.UpdateDialogFactory;
import unnamed.UpdateUiConfig;

/**
 * CustomAdapt makes the screen-size adapter scale this screen by width against a 376dp design
 * width, as getSizeInDp and isBaseOnWidth return.
 */
public final class SplashActivity extends MyActivity implements CustomAdapt {

    // 闪屏停留时间
    public static final int SPLASH_DELAY = 2800;

    /**
     * Timer tasks run on the Timer's own thread, so run posts the permission request back to the
     * UI thread, where dialogs and permission prompts must start.
     */
    public class SkipTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(() -> runPermissionCheck(SplashActivity.this));
        }
    }

    /**
     * Created only on the already-consented path in initData, so it stays null on first launch;
     * every cancel call checks for null first.
     */
    public Timer splashTimer;

    /**
     * Self-reference set in initView and used as the Context in initData and the dialogs, so
     * initView must run before initData.
     */
    public SplashActivity activity;

    /**
     * Assigned by SplashActivity_ViewBinding; the Palette background colour is painted onto this
     * view.
     */
    @BindView(R.id.iv_splash_bg)
    
    public View mImageView;
    /**
     * Shown only in debug builds and hidden (still laid out) otherwise.
     */
    @BindView(R.id.tv_splash_debug)
    
    public View mDebugView;

    public SPUtils loginSp2;
    public SPUtils fileSp;
    public ImageDownloader imageDownloader;

    public UserInfoBean userInfo;
    public MyApplication application;

    public boolean isFirstLogin = false;
    /**
     * True once the user has pressed OK in the consent dialog; it chooses between the dialog path
     * and the timer path.
     */
    public boolean isAuthChoose = false;

    public UpdateBuilder updater;
    public AppInfoResponse appInfo;
    public String updateContent;
    /**
     * Created in initView only when storage permission is already granted.
     */
    public String adPath = AppConstants.ROOT_DIR + "/AdPath/";
    public String VERSION_PATH = AppConstants.ROOT_DIR + "/VersionPath/";
    public String fileUrl = "";
    public AdMessageBean adMessage = new AdMessageBean();
    public String pushChannelId = "";
    public String adImgName = "";
    /**
     * True for update type "2"; the update dialog then hides its cancel button, so the user cannot
     * dismiss the update.
     */
    public boolean versionJiaGu = false;
    public String jiaguTitle = "版本更新";
    /**
     * Shown in the update dialog with a "V" prefix and replaced by the server's version id when an
     * update is needed.
     */
    public String version_name = "V1.0.1";
    public SPUtils authSp;

    @Override
    public float getSizeInDp() {
        return 376;//对应ui设计基准手机设计图宽度
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        // Requires the application object to be MyApplication, because the cast throws otherwise.
        application = (MyApplication) getHostActivity().getApplication();
        userInfo = application.userStore.getUserInfoBean();
        activity = this;
        // 设置透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatusBar(true);
        }
        // 已有存储权限时先创建广告图片目录
        if (XXPermissions.isGrantedPermission(this, Permission.Group.STORAGE)) {
            // Logs the boolean result of creating the ad directory.
            LogUtils.e("officeAddress", FileUtils.createOrExistsDir(adPath));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after returning from the unknown-sources settings page. Success restarts
        // startVersionUpdate, which checks the install permission again before it downloads
        // anything.
        if (resultCode == RESULT_OK && requestCode == PackageUtils.REQUEST_INSTALL_PERMISSION) {
            showTextToast("授予安装应用权限成功！");
            startVersionUpdate();
        } else if (resultCode == RESULT_CANCELED && requestCode == PackageUtils.REQUEST_INSTALL_PERMISSION) {
            showTextToast("授予权限失败，可能会影响正常使用！");
        }
    }

    @Override
    public void initData() {
        // The progress callback is left empty; only the boolean result matters here.
        boolean abnormal = AbnormalDeviceChecker.check(activity, new AbnormalDeviceChecker.VirtualProgressListener() {
            @Override
            public void getProgress(String strMsg) {
            }
        });
        if (abnormal) {
            // Stops any pending SkipTask so the permission and next-page flow cannot start behind
            // the dialog.
            if (splashTimer != null) {
                splashTimer.cancel();
            }
            // Each dialog button closes the activity, so the app cannot be used past this point on
            // such a device.
            new ConfirmDialogBuilder.Builder(SplashActivity.this)
                    .setTitle("提示")
                    .setMessage("检测到为非正常设备")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(null)
                    .setOnConfirmListener(new BaseDialog.OnCancelListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            finish();
                        }
                    })
                    .setListener(new ConfirmDialogBuilder.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            finish();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            finish();
                        }
                    }).show();
            // Returning early skips the preferences, the timer and the version request entirely.
            return;
        }
        // 调试版本显示调试标识
        if (DebugUtil.isDebug()) {
            mDebugView.setVisibility(View.VISIBLE);
        } else {
            mDebugView.setVisibility(View.INVISIBLE);
        }

        loginSp2 = SPUtils.getInstance("login_sp");
        fileSp = SPUtils.getInstance("file_sp");
        authSp = SPUtils.getInstance("auth_choose_sp");

        // Read into a field here, but nothing else in this class reads it.
        isFirstLogin = loginSp2.getBoolean("key_login_guide_show", false);
        isAuthChoose = authSp.getBoolean("key_auth_choose", false);

        imageDownloader = new ImageDownloader();
        // On first launch only the consent dialog runs: no timer and no version request, so
        // appInfo stays null and the next step always opens MainActivity.
        if (!isAuthChoose) {
            showAgreementDialog();
        } else {
            // The timer and the version request run concurrently. If the version reply arrives
            // after the permission callbacks, noUpdateNeeded is still true and MainActivity opens
            // without an update check.
            splashTimer = new Timer();

            // 在闪屏界面停留之后申请权限
            splashTimer.schedule(new SkipTask(), SPLASH_DELAY);

            //请求版本信息
            requestVersionInfo();

        }
    }

    /**
     * Non-cancelable consent dialog whose back handler returns true to swallow the key. Cancel
     * finishes the activity. OK stores the flag, runs the app-wide initialization held back until
     * consent, and then asks for permissions.
     */
    public void showAgreementDialog() {
        CustomDialog.show(activity, R.layout.dialog_auth_choose, (dialog, v) -> {
            v.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
                dialog.doDismiss();
                finish();
            });
            v.findViewById(R.id.btn_ok).setOnClickListener(view -> {
                authSp.put("key_auth_choose", true);
                // 初始化内容
                AppInitializer.init(MyApplication.getInstance());
                MyApplication.getInstance().initTbs(MyApplication.getInstance());
                requestStoragePermission();
                dialog.doDismiss();
            });
            v.findViewById(R.id.tv_service_agreement).setOnClickListener(view -> openAgreementPage("1"));
            v.findViewById(R.id.tv_privacy_policy).setOnClickListener(view -> openAgreementPage("2"));
        }).setOnBackClickListener(() -> true).setCancelable(false);
    }

    /**
     * "1" opens the service agreement page and "2" the privacy policy page; any other value does
     * nothing.
     */
    public void openAgreementPage(String type) {
        if (type.equals("1")) {
            LoadFirstWebActivity.start(
                    activity, "服务协议", "http://www.learning-portal.example/static/templatepc/new/style/index_files/serviceAgreement.html");
        } else if (type.equals("2")) {

            LoadFirstWebActivity.start(
                    activity, "隐私政策", "http://www.learning-portal.example/static/templatepc/new/style/index_files/privacyPolicy.html");

        }
    }

    /**
     * Every outcome except partial grant calls goToNextPage; a partial grant relies on the later
     * onDenied call to continue.
     */
    private void requestStoragePermission() {
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Permission.Group.STORAGE)
                .permission(Permission.READ_PHONE_STATE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            goToNextPage(SplashActivity.this);
                        } else {
                            // onDenied follows for the rest and goes on to the next page
                            showTextToast("拒绝部分权限授予，可能会影响部分功能使用");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Permanent and one-time denial both move on and differ only in the toast
                        // shown.
                        if (never) {
                            showToast(R.string.common_permission_fail);

                            goToNextPage(SplashActivity.this);
                        } else {
                            showTextToast("拒绝获取存储权限，可能会影响部分功能使用");
                            goToNextPage(SplashActivity.this);
                        }
                    }
                });
    }


    /**
     * Posts an empty JSON object with the access token and keeps the ad image on disk, replacing a
     * stale one.
     */
    private void requestAdMessage() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
        } catch (Exception e) {
        }
        if (jsonObject == null) {
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , jsonObject.toString());
        ApiClient.getApi().getMobileAdvertisingPage(AppConstants.ACCESS_TOKEN, body)
                .compose(LoadingTransformer.create(this, "", false))
                .subscribe(new DefaultObserver<AdMessageBean>() {
                    @Override
                    public void onSuccess(AdMessageBean adMessageBean) {
                        LogUtils.e("message_success------>" + adMessageBean.getRetCode());
                        if (!StringUtils2.isEmpty(adMessageBean.getAdvertisingimgurl())) {
                            adMessage = adMessageBean;
                            String adImagesUrl = adMessageBean.getAdvertisingimgurl();
                            // The file name is the URL's last path segment plus ".png". For
                            // example, ".../img/abc" gives "abc.png" and ".../img/abc.jpg" gives
                            // "abc.jpg.png".
                            adImgName = adImagesUrl.substring(adImagesUrl.lastIndexOf("/") + 1) + ".png";
                            //如果存在上次下载过的，则删除并重新下载
                            String oldFilePath = fileSp.getString("key_new_ad_img_path", "");
                            if (!StringUtils2.isEmpty(oldFilePath)) {
                                // A substring match on the stored path: when the stored path no
                                // longer holds the new name, the old file is deleted before the
                                // new image is fetched.
                                if (!oldFilePath.contains(adImgName)) {
                                    File file = new File(oldFilePath);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    // Downloads are skipped when the downloader already holds a
                                    // file under this name, which avoids fetching the same image
                                    // again.
                                    if (!imageDownloader.isDownloaded(adImgName)) {
                                        imageDownloader.download(adImagesUrl, adImgName);
                                    }
                                } else if (!imageDownloader.isDownloaded(adImgName)) {
                                    imageDownloader.download(adImagesUrl, adImgName);
                                }
                            } else {
                                imageDownloader.download(adImagesUrl, adImgName);
                            }
                        }
                    }

                    @Override
                    public void onErrorMessage(String s) {
                        super.onErrorMessage(s);
                        LogUtils.e("onFail_success------>" + s);
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // 防止用户返回键退出，所以这个方法要空实现

    }


    /**
     * 设置一个颜色的深色调
     */
    private int darkenColor(int color, float fraction) {
        // Darkens each RGB channel separately by the fraction and drops alpha, because Color.rgb
        // builds an opaque colour.
        return Color.rgb(darkenChannel(Color.red(color), fraction),
                darkenChannel(Color.green(color), fraction),
                darkenChannel(Color.blue(color), fraction));
    }

    private int darkenChannel(int color, float fraction) {
        // Floors channel times (1 - fraction). For a channel of 255 and fraction 0.3 that is
        // 178.5, giving 178. A fraction of 0 leaves the channel unchanged and 1 gives 0.
        return (int) Math.floor(color * (1 - fraction));
    }

    /**
     * 是否启用透明状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatusBar(boolean enable) {
        // Edits the window's current layout params and writes them back, because changing the
        // flags alone does not reach the window until setAttributes runs.
        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (enable) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        window.setAttributes(winParams);
    }

    /**
     * 从ImageView获取Bitmap
     */
    private Bitmap getDrawableBitmap(ImageView imageView) {
        // Requires the ImageView to hold a BitmapDrawable, because any other drawable makes the
        // cast throw ClassCastException.
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    }


    private void applyPaletteBackground(Bitmap bitmap) {
        if (bitmap != null) {
            // Generation runs asynchronously, so the background colour changes only once the
            // listener fires; a null palette or no vibrant swatch leaves the background unchanged.
            Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(@Nullable Palette palette) {
                    if (palette != null) {
                        Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
                        if (vibrantSwatch != null) {
                            // Uses the vibrant colour at 70% brightness as the background.
                            mImageView.setBackgroundColor(darkenColor(vibrantSwatch.getRgb(), 0.3f));
                        }
                    }
                }
            });
        }
    }


    private UpdateDialogFactory buildUpdateDialogFactory() {
        // The lambda reads versionJiaGu and version_name when the dialog is created, so
        // startVersionUpdate must set them before executeMission shows it.
        return (context, builder) -> {
            LayoutDialog dialog = new LayoutDialog(context, R.style.BaseDialog, R.layout.dialog_update_custom_layout);
            TextView tv_msg = dialog.findViewById(R.id.tv_msg);
            TextView title_tv = dialog.findViewById(R.id.tv_title);
            TextView version_tv = dialog.findViewById(R.id.tv_version);
            Button versionchecklib_version_dialog_cancel = dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            if (versionJiaGu) {
                versionchecklib_version_dialog_cancel.setVisibility(View.GONE);
            } else {
                versionchecklib_version_dialog_cancel.setVisibility(View.VISIBLE);
            }
            tv_msg.setText(builder.getContent());
            title_tv.setText(builder.getTitle());
            version_tv.setText("V" + version_name);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        };
    }


    // 自定义下载失败对话框布局
    private DownloadFailedDialogFactory buildDownloadFailedDialogFactory() {
        return (context, builder) -> new LayoutDialog(context, R.style.BaseDialog, R.layout.dialog_update_download_failed_layout);
    }

    // 自定义下载进度对话框布局
    private DownloadProgressDialogFactory buildDownloadProgressDialogFactory() {
        // The updater calls updateProgress with the current percentage; it moves the bar and
        // formats the percentage into the progress text.
        DownloadProgressDialogFactory factory = new DownloadProgressDialogFactory() {
            @Override
            public Dialog createDialog(Context context, int style, DialogBuilder builder) {
                return new LayoutDialog(context, R.style.BaseDialog, R.layout.dialog_update_custom_download_layout);
            }

            @Override
            public void updateProgress(Dialog dialog, int progress, DialogBuilder builder) {
                TextView tv = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                tv.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
        return factory;
    }


    private void requestVersionInfo() {
        // Sends the platform and the installed version name; the server's reply decides whether an
        // update is needed.
        ApiClient.getApi().getAppInfo("Android", PackageUtils.getVersionName(activity))
                .compose(LoadingTransformer.create(this, "", false))
                .subscribe(new DefaultObserver<AppVersionInfo>() {
                    @Override
                    public void onSuccess(AppVersionInfo appVersionInfo) {
                        if (appVersionInfo == null || appVersionInfo.getData() == null) {
                            return;
                        }
                        appInfo = appVersionInfo.getData();
                        updateContent = appInfo.getVersiondes();
                        // A description ending with the marker text turns the application's debug
                        // flag on; any other description, or an empty one, turns it off.
                        if (!StringUtils2.isEmpty(updateContent) && updateContent.endsWith("Title展示")) {
                            getApp(SplashActivity.this).setDebugEnabled(true);
                        } else {
                            getApp(SplashActivity.this).setDebugEnabled(false);
                        }

                        // The update fields are filled only when an update is needed, so
                        // noUpdateNeeded becomes false here and otherwise keeps its default of
                        // true.
                        if (appInfo.isNeedUpdate()) {
                            fileUrl = appInfo.getVersionfileurl();
                            version_name = appInfo.getVersionid();
                            noUpdateNeeded = !appInfo.isNeedUpdate();
                        }

                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                    }
                });
    }

    /**
     * Defaults to true so that, without a version reply, the splash screen always proceeds to
     * MainActivity.
     */
    public boolean noUpdateNeeded = true;

    private void enterMainOrForceUpdate() {
        // Only update type "2" interrupts startup. Type "1", or any other type, opens MainActivity
        // here, and the update dialog is then never shown from this screen.
        if (!noUpdateNeeded && appInfo != null && !StringUtils2.isEmpty(appInfo.getUpdatetype()) && appInfo.getUpdatetype().equals("2")) {
            if (null != splashTimer) {
                splashTimer.cancel();
            }
            startVersionUpdate();
        } else {
            openActivity(MainActivity.class);
        }
    }

    public void startVersionUpdate() {
        //判断当前设备是否允许安装未知来源应用
        if (!PackageUtils.canInstallUnknownApps(activity)) {
            showTextToast("需要您授予安装应用的权限!");
            PackageUtils.openUnknownSourcesSettings(activity);
            return;
        }

        // Types other than "1" and "2" keep the previous title and flag values.
        if (appInfo.getUpdatetype().equals("1")) {
            jiaguTitle = "新版本更新";
            versionJiaGu = false;
        } else if (appInfo.getUpdatetype().equals("2")) {
            jiaguTitle = "重大版本更新";
            versionJiaGu = true;
        }
        updater = DownloadDialogHelper.getInstance().createBuilder(
                DialogBuilder.create()
                        .setDownloadUrl(fileUrl)
                        .setTitle(jiaguTitle)
                        .setContent(updateContent));

        updater.setShowNotification(false);
        // An empty listener by default; for type "2" it is replaced below by one that finishes all
        // download activities.
        updater.setForceUpdateListener(() -> {

        });

        updater.setSilentDownload(false);
        updater.setBackgroundDownload(true);//后台下载
        updater.setShowDownloadingDialog(true);//是否显示下载进度对话框
        updater.setNotificationBuilder(UpdateUiConfig.create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_launcher)
                .setTicker("")
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.text_update_content)));
        // Downloads the APK again on each run rather than reusing an earlier file in VERSION_PATH.
        updater.setForceRedownload(true);
        updater.setDownloadApkPath(VERSION_PATH);
        updater.setApkDownloadListener(new ApkDownloadListener() {

            @Override
            public void onDownloadFail() {

            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadSuccess(File file) {

            }
        });
        if (appInfo.getUpdatetype().equals("2")) {
            updater.setForceUpdateListener(() -> DownloadHelper.getInstance().finishAll());
        }
        // Cancelling the update dialog cancels all of the helper's pending work for this activity.
        updater.setOnCancelListener(() -> {

            attachUpdateHelper();
        });

        // The custom dialog layouts must be registered before executeMission, because they are
        // read when the mission shows its first dialog.
        registerDialogFactories();
        updater.executeMission(this);

    }

    public void attachUpdateHelper() {
        DownloadDialogHelper.getInstance().cancelAll(this);
    }

    /**
     * Replaces the updater's default update, progress and failure dialogs with the three factories
     * above.
     */
    public void registerDialogFactories() {
        // 设置自定义更新提示弹窗布局
        updater.setUpdateDialogFactory(buildUpdateDialogFactory());
        // 设置自定义下载进度弹窗布局
        updater.setDownloadingDialogFactory(buildDownloadProgressDialogFactory());
        // 设置自定义下载失败弹窗布局
        updater.setDownloadFailedDialogFactory(buildDownloadFailedDialogFactory());

    }


    /**
     * The static helpers below give other classes access to this activity's private methods and
     * fields; the setters return the value they stored.
     */
    public static int darkenColorOf(SplashActivity activity, int color, float fraction) {
        return activity.darkenColor(color, fraction);
    }

    public static String getAdImageName(SplashActivity activity) {
        return activity.adImgName;
    }

    public static SPUtils getFileSp(SplashActivity activity) {
        return activity.fileSp;
    }

    public static ImageDownloader getImageDownloader(SplashActivity activity) {
        return activity.imageDownloader;
    }

    public static String setAdImageName(SplashActivity activity, String adImgName) {
        activity.adImgName = adImgName;
        return activity.adImgName;
    }

    public static boolean setNoUpdateNeeded(SplashActivity activity, boolean noUpdateNeeded) {
        activity.noUpdateNeeded = noUpdateNeeded;
        return activity.noUpdateNeeded;
    }

    public static String setUpdateContent(SplashActivity activity, String updateContent) {
        activity.updateContent = updateContent;
        return activity.updateContent;
    }

    public static String getUpdateContent(SplashActivity activity) {
        return activity.updateContent;
    }

    /**
     * Reached from the permission callbacks; it decides between MainActivity and the type "2"
     * update.
     */
    public static void goToNextPage(SplashActivity activity) {
        activity.enterMainOrForceUpdate();
    }

    public static String setVersionName(SplashActivity activity, String version_name) {
        activity.version_name = version_name;
        return activity.version_name;
    }

    public static MyApplication getApp(SplashActivity activity) {
        return activity.application;
    }

    /**
     * Called from SkipTask once the splash delay ends.
     */
    public static void runPermissionCheck(SplashActivity activity) {
        activity.requestStoragePermission();
    }

}
