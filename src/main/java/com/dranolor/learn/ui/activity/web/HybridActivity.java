/*
 * Hosts a web page in a DWebView and answers JavaScript bridge requests with native screens,
 * pickers, dialogs, payment, sharing and scanning. initData registers eight bridge objects, each
 * given TAG, and loads url, or a bundled asset page when url is empty. setupWebView then installs
 * the key listener and the chrome and navigation clients, and creates the picker and map helpers.
 * onEventBus takes Event objects whose type contains TAG and matches their action string. When the
 * answer comes later, from onActivityResult, a picker callback, a PayResultEvent or a button, the
 * event's CompletionHandler is kept in a field. File chooser callbacks wait in fileCallback or
 * fileCallbackArray until an image, a file or a compressed video is delivered.
 */
package com.dranolor.learn.ui.activity.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.dsBridge.dsBean.BaseBackInfo;
import com.dranolor.learn.dsBridge.dsBean.Event;
import com.dranolor.learn.dsBridge.dsBean.device.OrientationInfo;
import com.dranolor.learn.dsBridge.dsBean.navigation.TitleRightInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.PreloaderInfo;
import com.dranolor.learn.dsBridge.dsBean.pay.PayInfo;
import com.dranolor.learn.dsBridge.dsBean.util.ApkInstallInfo;
import com.dranolor.learn.dsBridge.dsBean.util.FileImageInfo;
import com.dranolor.learn.dsBridge.dsBean.util.FileInfo;
import com.dranolor.learn.dsBridge.dsBean.util.PickerBackInfo;
import com.dranolor.learn.dsBridge.dsBean.util.ScanBackInfo;
import com.dranolor.learn.dsBridge.dsBean.util.ShareInfo;
import com.dranolor.learn.dsBridge.dsBean.util.WaterMarkInfo;
import com.dranolor.learn.helper.RefreshHelper;
import com.dranolor.learn.model.me.HisLocationBean;
import com.dranolor.learn.profile.bean.RoleListBean;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.activity.course.ClassPlayerActivity;
import com.dranolor.umeng.Platform;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import org.json.JSONObject;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DeviceBridge;
import unnamed.DownloadDialogHelper;
import unnamed.NavigationBridge;
import unnamed.NotificationBridge;
import unnamed.DownloadHelper;
import unnamed.PayBridge;
import unnamed.PickerCallback;
import unnamed.DialogBuilder;
import unnamed.PermissionBridge;
import unnamed.PushBridge;
import unnamed.MediaHelper;
import unnamed.JsBridgeApi;
import unnamed.CourseInfo;
import unnamed.PayResultEvent;
import unnamed.StringUtils2;
import unnamed.ImageEngineFactory;
import unnamed.ShareHelper;
import unnamed.AuthorityProvider;
import unnamed.FilePathResolver;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.MapNavigationHelper;
import unnamed.VideoCompressor;
import unnamed.PayHelper;
import unnamed.WaterMarkDrawable;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.PickerHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ShareListener;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.AppConstants;
import unnamed.AudioBridge;
import unnamed.PackageUtils;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * 混合App
 */
@Route(path = "/Activity/HybridActivity")
public class HybridActivity extends MyActivity implements CancelAdapt, PickerCallback {

    /**
     * Events are accepted only when their type contains this string, and the same string is passed
     * to every bridge object registered in initData.
     */
    public static final String TAG = "HybridActivity";

    /**
     * Static weak reference set in initView so other code can reach the latest instance without
     * keeping a destroyed activity alive; it is replaced, not cleared, when another instance
     * starts.
     */
    public static WeakReference<HybridActivity> instance;

    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;
    @BindView(R.id.toolbar)
    public RelativeLayout base_toolbar;
    @BindView(R.id.text_context)
    public TextView text_context;
    @BindView(R.id.text_right)
    public TextView text_right;
    @BindView(R.id.bg_tv)
    public TextView bg_tv;
    @BindView(R.id.hybrid_web_pb)
    public ProgressBar web_pb;

    @BindView(R.id.icon_right)
    public ImageView icon_right;
    @BindView(R.id.d_web_view)
    public DWebView dWebView;
    public DWebView backupWebView;
    public HybridActivity activity;
    public MediaHelper mediaHelper;
    public CustomDialog loadingDialog; // 视频压缩时dialog
    public ProgressBar dialogProgressBar; // 视频压缩时dialog 进度条
    public PickerHelper pickerHelper; // 日期选择器
    public ValueCallback<Uri> fileCallback; // 文件回调 5.0之前用这个
    /**
     * Set by onShowFileChooser; every path that delivers a value through it or fileCallback then
     * sets the field back to null, so one chooser request is answered once.
     */
    public ValueCallback<Uri[]> fileCallbackArray;  // 文件回调 5.0之后用这个

    public CompletionHandler locationHandler;  // 定位
    public CompletionHandler pendingHandler;
    public CompletionHandler resultHandler;
    /**
     * Guards the page timing: true means no page start is pending, so onPageStarted stamps
     * pageStartTime only on the first start after a finish, and redirects do not reset it.
     */
    public boolean loading = true;
    public long pageStartTime; // 加载页面 开始时间
    public long pageFinishTime; // 加载页面 结束时间

    // 页面初始化
    @Autowired
    public String url;
    @Autowired
    public String title;
    @Autowired
    public boolean showTitle; // 控制 navigation 的显示
    public boolean showTitleBar = true; //页面导航
    /**
     * Set from OrientationInfo by the rotate event; in landscape, onConfigurationChanged shows the
     * toolbar only while this is true.
     */
    public boolean showStatusBar = true; //状态导航
    /**
     * Set by event_navigation_show_title_left; while non-null, back presses and the back key only
     * send a progress message to the page and leave navigation to it.
     */
    public CompletionHandler backHandler; //后退钩子
    /**
     * Kept open from event_navigation_set_title_right so every tap on text_right can send another
     * progress message.
     */
    public CompletionHandler titleRightHandler;
    /**
     * Stored by event_pay_other_pay and completed later by onEventBus(PayResultEvent).
     */
    public CompletionHandler payHandler; //原生支付钩子
    public PayHelper payHelper; //原生支付助手
    public UserInfoBean userInfo;
    /**
     * Stored by event_util_scan; onActivityResult sends the scan text back with setProgressData
     * when request 9001 returns RESULT_OK.
     */
    public CompletionHandler scanHandler; //原生扫二维码 的 钩子
    public String audioDir = AppConstants.ROOT_DIR + "/audio/";
    public boolean recording = false;
    public boolean playing = false;

    /**
     * These four are filled by the matching event_util_select_* actions and completed by the
     * PickerCallback methods, so a picker result needs its select event to have stored the handler
     * first.
     */
    public CompletionHandler addressHandler;  // 地址回调
    public CompletionHandler timeHandler;  // 时间回调
    public CompletionHandler dateHandler;  // 日期回调
    public CompletionHandler dateTimeHandler;  // 日期时间回调
    /**
     * Read in initView from the auth_choose_sp store; decides whether back on the last web page
     * may open MainActivity instead of finishing.
     */
    public boolean authChoose = false;
    public SPUtils spUtils;

    public MapNavigationHelper mapNavigationHelper; //导航助手

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of whatever MyActivity reports, so this screen flips the base
        // class's status bar setting.
        return !super.isStatusBarEnabled();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hybrid;
    }

    @Override
    public void initView() {
        // userInfo is read once here, so login changes after this point are not seen by the pay
        // and back-press checks that use it.
        activity = this;
        userInfo=MyApplication.getInstance().userStore.getUserInfoBean();
        spUtils=SPUtils.getInstance("auth_choose_sp");
        authChoose=spUtils.getBoolean("key_auth_choose",false);
        instance = new WeakReference<>(this);
        mediaHelper = new MediaHelper(activity);
        payHelper=new PayHelper((MyActivity)getActivity());
        // 初始化异常页面
        text_context.setVisibility(View.GONE);
        icon_right.setVisibility(View.GONE);
        text_right.setVisibility(View.GONE);

        // 初始化title
        if (!TextUtils.isEmpty(title)) {
            text_context.setVisibility(View.VISIBLE);
            text_context.setText(title);
        }
        // The same showTitle check runs again in onPageStarted, so each new page resets the
        // toolbar to this injected value.
        if (showTitle) {
            base_toolbar.setVisibility(View.VISIBLE);
        } else {
            base_toolbar.setVisibility(View.GONE);
        }
        /*
         * 创建文件夹
         */
        FileUtils.createOrExistsDir(AppConstants.ROOT_DIR + "/uploadVideo");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The ImmersionBar setup after super.onCreate gives white status and navigation bars with
        // dark icons and lets the content fit the system windows.
        super.onCreate(savedInstanceState);
        //初始化
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
    }

    /**
     * GPS未开启提示
     */
    private void showGpsDialog() {
        // The cancel button reports code "1" through locationHandler; the open button starts the
        // system location settings screen with request code 9014.
        new AlertDialog.Builder(activity)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setTitle("温馨提醒")
                .setMessage("您暂未开启GPS定位,将会影响您正常使用。")
                .setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String json = JSON.toJSONString(new BaseBackInfo("1", "Error", null));
                        locationHandler.complete(json);
                    }
                })
                .setPositiveButton(R.string.text_open, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                        activity.startActivityForResult(intent, 9014);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 事件订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SourceLockedOrientationActivity")
    public void onEventBus(PayResultEvent payEvent) {
        // Maps the payment result code to a toast and a reply on payHandler: "0" returns code "0",
        // "-1" and "-2" both return code "1" with different messages, and any other code leaves
        // the page waiting.
        if(payEvent.getCode().equals("0")){
            showTextToast("支付成功");
            String json = JSON.toJSONString(new BaseBackInfo("0", "支付成功"));
            payHandler.complete(json);
        }else if(payEvent.getCode().equals("-1")){
            showTextToast("支付异常");
            String json = JSON.toJSONString(new BaseBackInfo("1", "支付异常"));
            payHandler.complete(json);
        }else if(payEvent.getCode().equals("-2")){
            showTextToast("取消支付");
            String json = JSON.toJSONString(new BaseBackInfo("1", "取消支付"));
            payHandler.complete(json);
        }
    }

    /**
     * EventBus fired this
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SourceLockedOrientationActivity")
    public void onEventBus(Event event) {
        // 判断该事件属于哪个页面 || 判断 混合页面类型
        if (!event.getType().contains(TAG)) return;

        /*
         * 导航部分 注册事件
         */
        // 控制该页面导航显示
        if (TextUtils.equals("event_navigation_set_show", event.getAction())) {
            // Data "0" hides the toolbar and "1" shows it, both replying Success; any other
            // non-empty string replies a format error, and an empty string replies that the
            // argument is empty. Example: data "2" leaves the toolbar unchanged and returns code
            // "1".
            if (!TextUtils.isEmpty(String.valueOf(event.getData()))) {
                String data = (String) event.getData();
                if (data.equals("0")) {
                    base_toolbar.setVisibility(View.GONE);
                } else if (data.equals("1")) {
                    base_toolbar.setVisibility(View.VISIBLE);
                } else {
                    String json = JSON.toJSONString(new BaseBackInfo("1", "传参格式不对"));
                    event.getMHandler().complete(json);
                }
                if (data.equals("0") || data.equals("1")) {
                    String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
                    event.getMHandler().complete(json);
                }
            } else {
                String json = JSON.toJSONString(new BaseBackInfo("1", "传参为空"));
                event.getMHandler().complete(json);
            }

        } else if (TextUtils.equals("event_navigation_set_title", event.getAction())) {
            // 设置该页面标题
            if (!JSONObject.NULL.equals(event.getData()) && !TextUtils.isEmpty(String.valueOf(event.getData()))) {
                // JSONObject.NULL and an empty string both count as no title and hide the text.
                text_context.setVisibility(View.VISIBLE);
                text_context.setText(String.valueOf(event.getData()));
            } else {
                text_context.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals("event_navigation_set_title_right", event.getAction())) {
            // 显示标题右侧按钮
            if (event.getData() != null) {
                // Non-null data also forces the whole toolbar visible before the button text is
                // shown.
                TitleRightInfo data = (TitleRightInfo) event.getData();
                base_toolbar.setVisibility(View.VISIBLE);
                text_right.setVisibility(View.VISIBLE);
                text_right.setText(data.getText());
            } else {
                text_right.setVisibility(View.GONE);
            }
            // The handler is stored without being completed, so onClick can keep sending progress
            // for each tap; null data still replaces it.
            titleRightHandler = event.getMHandler();
        } else if (TextUtils.equals("event_navigation_hide_title_right", event.getAction())) {
            // 隐藏标题右侧按钮
            text_right.setVisibility(View.GONE);
            // 给H5返回
            String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            event.getMHandler().complete(json);
        } else if (TextUtils.equals("event_navigation_hide_title_left", event.getAction())) {
            // INVISIBLE rather than GONE keeps the back area's space in the toolbar layout.
            lay_back.setVisibility(View.INVISIBLE);
            String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            event.getMHandler().complete(json);
        } else if (TextUtils.equals("event_navigation_show_title_left", event.getAction())) {
            // 显示标题左侧返回按钮
            lay_back.setVisibility(View.VISIBLE);
            // No reply is sent here; the handler stays stored so later back presses are forwarded
            // to the page.
            backHandler = event.getMHandler();
        } else if (TextUtils.equals("event_navigation_go_back", event.getAction())) {
            // 后退
            if (dWebView.canGoBack()) {
                // When the history is empty the activity finishes directly, skipping the checks in
                // onBackPressed.
                dWebView.goBack(); //goBack()表示返回WebView的上一页面
            } else {
                finish();
            }
        } else if (TextUtils.equals("event_navigation_close", event.getAction())) {
            // 关闭页面
            ActivityUtils.finishActivity(activity);

        }

        /*
         * 导航部分 注册事件
         */
        try {
            // The action blocks are separate if statements, not one chain, so every event also
            // passes through each RefreshHelper register call; any exception from it is returned
            // to the page as code "1" with its message.
            RefreshHelper.navigationRegister(activity, event);
        } catch (Exception e) {
            String json = JSON.toJSONString(new BaseBackInfo("1", e.getMessage()));
            event.getMHandler().complete(json);
            e.printStackTrace();
        }

        // 显示 菊花
        if (TextUtils.equals("event_navigation_show_preloader", event.getAction())) {
            // The reply is sent only when preloader data is present; with null data the page gets
            // no answer.
            CompletionHandler handler = event.getMHandler();
            PreloaderInfo data = (PreloaderInfo) event.getData();
            if (data != null) {
                showMessage(data.getText());
                String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
                LogUtils.e("webInfo", json);
                handler.complete(json);
            }
        } else if (TextUtils.equals("event_navigation_hide_preloader", event.getAction())) {
            // 隐藏 菊花
            CompletionHandler handler = event.getMHandler();
            // Hiding needs no data and always replies Success.
            hideLoadingDialog();
            String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            LogUtils.e("webInfo", json);
            handler.complete(json);
        }

        // 重载当前H5
        if (TextUtils.equals("event_navigation_reload", event.getAction())) {
            CompletionHandler handler = event.getMHandler();
            // The page reloads and the reply is sent at once, not after the reload finishes.
            dWebView.reload();
            String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            handler.complete(json);
        }

        /*
         * 设备部分 注册事件
         */
        try {
            // Same pattern as the navigation register: a failure becomes a code "1" reply, and the
            // event still reaches the blocks below.
            RefreshHelper.deviceRegister(activity, event);
        } catch (Exception e) {
            String json = JSON.toJSONString(new BaseBackInfo("1", e.getMessage()));
            event.getMHandler().complete(json);
            e.printStackTrace();
        }

        // 横屏展示
        if (TextUtils.equals("event_device_rotate_view", event.getAction())) {
            CompletionHandler handler = event.getMHandler();
            OrientationInfo data = (OrientationInfo) event.getData();
            showStatusBar = data.isShowStatusBar();
            // Only a portrait screen is switched to sensor landscape; a screen already in
            // landscape only stores showStatusBar and replies Success.
            if (ScreenUtils.isPortrait()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
            String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            handler.complete(json);
        }

        /*
         * util注册事件
         */
        try {
            // utilRegister runs before the util-specific actions below, and its exceptions are
            // reported the same way.
            RefreshHelper.utilRegister(activity, event);
        } catch (Exception e) {
            String json = JSON.toJSONString(new BaseBackInfo("1", e.getMessage()));
            event.getMHandler().complete(json);
            e.printStackTrace();
        }

        // 打开文件、图片
        if (TextUtils.equals("event_device_open_file_image", event.getAction())) {
            FileImageInfo data = (FileImageInfo) event.getData();

            // Replies Success at once; no file or image is opened by this block.
            String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            event.getMHandler().complete(json);
        }

        // 原生扫码
        else if (TextUtils.equals("event_util_scan", event.getAction())) {
            // The handler is stored before the scanner starts because the result arrives later in
            // onActivityResult under request 9001.
            scanHandler = event.getMHandler();
            startActivityForResult(new Intent(activity, CaptureActivity.class), 9001);
        }

        // 水印
        else if (TextUtils.equals("event_util_show_water_mark", event.getAction())) {
            CompletionHandler handler = event.getMHandler();
            WaterMarkInfo data = (WaterMarkInfo) event.getData();
            // data.getText() becomes the single entry of the watermark list drawn on bg_tv.
            showWaterMark(data.getText());

            String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            handler.complete(json);
        }

        // 关闭水印
        else if (TextUtils.equals("event_util_hide_water_mark", event.getAction())) {
            CompletionHandler handler = event.getMHandler();
            hideWaterMark();

            String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            handler.complete(json);
        }

        // 选择城市
        else if (TextUtils.equals("event_util_select_address", event.getAction())) {
            // pickerHelper is created at the end of setupWebView, so picker actions depend on
            // initData having run.
            addressHandler = event.getMHandler();
            pickerHelper.showAddressPicker();
        }

        // 选择时间
        else if (TextUtils.equals("event_util_select_time", event.getAction())) {
            timeHandler = event.getMHandler();
            pickerHelper.showTimePicker();
        }

        // 选择日期
        else if (TextUtils.equals("event_util_select_date", event.getAction())) {
            dateHandler = event.getMHandler();
            pickerHelper.showDatePicker();
        }

        // 选择日期+ 时间
        else if (TextUtils.equals("event_util_select_date_time", event.getAction())) {
            dateTimeHandler = event.getMHandler();
            pickerHelper.showDateTimePicker();
        }

        // 判断APP是否安装
        else if (TextUtils.equals("event_util_app_install", event.getAction())) {
            CompletionHandler handler = event.getMHandler();
            String packageName;
            if (!TextUtils.isEmpty(String.valueOf(event.getData()))) {
                packageName = (String) event.getData();
                // The package name string is reused to carry "1" when the app is installed and "0"
                // otherwise, wrapped in ApkInstallInfo.
                packageName = PackageUtils.isMappedAppInstalled(activity, packageName) ? "1" : "0";
                String json = JSON.toJSONString(new BaseBackInfo("0", "Success", new ApkInstallInfo(packageName)));
                // setProgressData is used instead of complete, so both the result and the
                // empty-argument error are sent as progress on a call that stays open.
                handler.setProgressData(json);
            } else {
                String json = JSON.toJSONString(new BaseBackInfo("1", "参数为空"));
                handler.setProgressData(json);
            }
        }

        // 下载APK 并 安装
        else if (TextUtils.equals("event_util_download_app", event.getAction())) {
            CompletionHandler handler = event.getMHandler();
            FileInfo info = (FileInfo) event.getData();
            String content = info.getName();
            String url = info.getUrl();

            // A missing name is blanked so the confirmation text does not contain "null".
            if (TextUtils.isEmpty(content)) content = "";
            if (!TextUtils.isEmpty(url)) {
                DownloadDialogHelper.getInstance().createBuilder(
                        DialogBuilder.create()
                                .setDownloadUrl(url)
                                .setTitle("提醒").setContent("您确定下载" + content + "APP并安装吗？"))
                        .executeMission(activity);
                // Success is replied as soon as executeMission returns, before the user confirms
                // or the download runs.
                String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
                handler.complete(json);
            } else {
                String json = JSON.toJSONString(new BaseBackInfo("1", "下载地址为空！"));
                handler.complete(json);
            }
        }

        // 分享
        else if (TextUtils.equals("event_util_share", event.getAction())) {
            CompletionHandler handler = event.getMHandler();
            ShareInfo data = (ShareInfo) event.getData();
            // Each share callback completes the handler once; a cancel still replies code "0", and
            // only an error replies "1" with the throwable's message.
            new ShareHelper.ShareBuilder(getActivity(), "", "")
                    .setTitle(data.getTitle())
                    .setIcon(R.mipmap.ic_launcher)
                    .setContent(data.getContent())
                    .setUrl(data.getUrl())
                    .setListener(new ShareListener.ShareCallback() {
                        @Override
                        public void onCancel(Platform platform) {
                            showTextToast("分享取消");
                            String info = JSON.toJSONString(new BaseBackInfo("0", "分享取消"));
                            handler.complete(info);
                        }

                        @Override
                        public void onError(Platform platform, Throwable e) {
                            showTextToast("分享出错");
                            String info = JSON.toJSONString(new BaseBackInfo("1", "分享出错:" + e.getMessage()));
                            handler.complete(info);
                        }

                        @Override
                        public void onSuccess(Platform platform) {
                            showTextToast("分享成功");
                            String info = JSON.toJSONString(new BaseBackInfo("0", "分享成功"));
                            handler.complete(info);
                        }
                    })
                    .share();
        }

        // 导航
        else if (TextUtils.equals("event_device_map_navigation", event.getAction())) {
            CompletionHandler handler = event.getMHandler();
            HisLocationBean webPoi = (HisLocationBean) event.getData();
            // Null data or an empty latitude or longitude is rejected before startNavigation is
            // called; a false return from it replies that no navigation app was detected.
            if (webPoi == null || StringUtils2.isEmpty(webPoi.getLat()) || StringUtils2.isEmpty(webPoi.getLon())) {
                handler.complete(JSON.toJSONString(new BaseBackInfo("1", "该位置经纬度数据异常")));
            } else if (mapNavigationHelper.startNavigation(webPoi)) {
                handler.complete(JSON.toJSONString(new BaseBackInfo("0", "开始导航服务")));
            } else {
                handler.complete(JSON.toJSONString(new BaseBackInfo("1", "暂未检测到导航软件")));
            }
        }

        // 课程进入参数
        else if (TextUtils.equals("event_course_info", event.getAction())) {
            event.getMHandler();
            // Only a non-null CourseInfo opens ClassPlayerActivity with the course id as a string;
            // the page receives no reply in either case.
            CourseInfo courseinfo = (CourseInfo) event.getData();
            if(courseinfo!=null){
                ClassPlayerActivity.start(getActivity(), String.valueOf(courseinfo.getCourseId()));
            }
        }

        /*
         * permission助手
         */
        try {
            // Permission actions have no block of their own in this method; only this register
            // call sees them, with the same exception reply.
            RefreshHelper.permissionRegister(activity, event);
        } catch (Exception e) {
            String json = JSON.toJSONString(new BaseBackInfo("1", e.getMessage()));
            event.getMHandler().complete(json);
            e.printStackTrace();
        }

        /*
         * pay助手
         */
         if (TextUtils.equals("event_pay_other_pay", event.getAction())){
                // Without userInfo the request is dropped with no reply; otherwise the handler is
                // kept for the PayResultEvent.
                if(userInfo!=null){
                    payHandler= event.getMHandler();
                    PayInfo data= (PayInfo) event.getData();
                    data.getType();
                    // Type "1" passes "22" and type "2" passes "21" as the third argument of
                    // payHelper.pay; any other type starts nothing and leaves payHandler waiting.
                    if(data.getType().equals("1")){
                        payHelper.pay(userInfo.getUserCode(),data.getOrderId(),"22");
                    }else if(data.getType().equals("2")){
                        payHelper.pay(userInfo.getUserCode(),data.getOrderId(),"21");

                    }
                }
        }
    }

    @Override
    public void onDateSelected(String date) {
        // Each picker callback wraps the chosen string in PickerBackInfo and completes the handler
        // stored by the matching select event.
        String json = JSON.toJSONString(new BaseBackInfo("0", "Success", new PickerBackInfo(date)));
        dateHandler.complete(json);
    }

    @Override
    public void onAddressSelected(String address) {
        String json = JSON.toJSONString(new BaseBackInfo("0", "Success", new PickerBackInfo(address)));
        addressHandler.complete(json);
    }

    @Override
    public void onDateTimeSelected(String dateTime) {
        String json = JSON.toJSONString(new BaseBackInfo("0", "Success", new PickerBackInfo(dateTime)));
        dateTimeHandler.complete(json);
    }

    @Override
    public void onTimeSelected(String time) {
        String json = JSON.toJSONString(new BaseBackInfo("0", "Success", new PickerBackInfo(time)));
        timeHandler.complete(json);
    }

    /**
     * onStart
     */
    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void initData() {
        // Remote debugging of the page is switched on only when the application is built
        // debuggable.
        DWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Each bridge is registered under its JavaScript namespace and given TAG, the string
        // onEventBus later matches against event types.
        dWebView.addJavascriptObject(new NavigationBridge(TAG), "navigation");
        dWebView.addJavascriptObject(new NotificationBridge(TAG), "notification");
        dWebView.addJavascriptObject(new DeviceBridge(TAG), "device");
        dWebView.addJavascriptObject(new JsBridgeApi(TAG), "util");
        dWebView.addJavascriptObject(new PushBridge(TAG), "push");
        dWebView.addJavascriptObject(new PayBridge(TAG), "pay");
        dWebView.addJavascriptObject(new AudioBridge(TAG), "audio");
        dWebView.addJavascriptObject(new PermissionBridge(TAG), "permission");
        WebSettings webSettings = dWebView.getSettings();
        // Network images stay blocked until onProgressChanged reaches 100, so images are fetched
        // only after the page reports full progress.
        webSettings.setBlockNetworkImage(true);  //图片拦截
        // The suffix is appended to the default user agent rather than replacing it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " Name/Learn/Theatre");
        // An empty or null url falls back to the bundled development page.
        if (TextUtils.isEmpty(url)) {
            dWebView.loadUrl("file:///android_asset/html/development.html");
        } else {
            dWebView.loadUrl(url);
        }
        // setupWebView runs after loadUrl, so the key listener, the clients and the picker and map
        // helpers are installed after the first load starts.
        setupWebView();
    }

    /*
     * initWebView
     */
    public void setupWebView() {
        // With the WebView focused, BACK goes back in web history and consumes the key; returning
        // false lets the key continue to the activity's own handling.
        dWebView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_DOWN) {

                    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (dWebView.canGoBack()) {
                            dWebView.goBack(); //goBack()表示返回WebView的上一页面
                            return true;
                        }
                        return false;
                    }
                }

                return false;
            }
        });


        // The chrome client logs full-screen video requests without showing a custom view, drives
        // the progress bar and routes file inputs to the image picker or the system chooser.
        dWebView.setWebChromeClient(new WebChromeClient() {
            /*
             * 拦截视频
             */
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                LogUtils.e("CustomView", "onShowCustomView");
            }

            @Override
            public void onHideCustomView() {
                LogUtils.e("CustomView", "onShowCustomView");
            }

            /*
             * 进度条开启判断
             */

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (web_pb != null) {
                    // Below 100 the bar is shown with the value; at 100 it is hidden and network
                    // images are unblocked. Example: 40 shows the bar at 40, and 100 hides it.
                    if (newProgress < 100) {
                        LogUtils.d("x5_web", "进度：" + newProgress);
                        web_pb.setVisibility(View.VISIBLE);
                        web_pb.setProgress(newProgress);
                    } else {
                        LogUtils.d("x5_web", "进度：" + newProgress);
                        web_pb.setProgress(newProgress);
                        web_pb.setVisibility(View.INVISIBLE);
                        WebSettings webSettings = webView.getSettings();
                        webSettings.setBlockNetworkImage(false);
                    }
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> newFileCallback, String acceptType, String capture) {
                // Single-URI callback path; it always opens the image picker, whatever acceptType
                // says.
                fileCallback = newFileCallback;
                openImagePicker();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> newFileCallbackArray, FileChooserParams fileChooserParams) {
                fileCallbackArray = newFileCallbackArray;
                //fileChooserParams.getAcceptTypes()返回图片类型image/*
                //fileChooserParams.getAcceptTypes()[0]返回图片类型中的精准类型image/jpeg等
                if (!StringUtils.isEmpty(fileChooserParams.getAcceptTypes()[0]) && fileChooserParams.getAcceptTypes()[0].contains("image")) {
                    // Only the first accept type is checked: one containing "image" opens the
                    // image picker, and anything else opens the system chooser for all types.
                    openImagePicker();
                } else {
                    chooseFile("*/*");
                }
                // Returning true tells the WebView that this activity now holds fileCallbackArray
                // and will answer it.
                return true;
            }


        });

        dWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                if(sslErrorHandler!=null){
                    // Any SSL error cancels the request, so the page load stops.
                    sslErrorHandler.cancel();
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                LogUtils.e("webStarted", url);
                // Example: a redirect calls onPageStarted twice; only the first call sees loading
                // true, so pageStartTime keeps the earlier time.
                if (loading) {
                    loading = false;
                    pageStartTime = System.currentTimeMillis();
                }
                //标题判断
                if (showTitle) {
                    base_toolbar.setVisibility(View.VISIBLE);
                } else {
                    base_toolbar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                LogUtils.e("webFinished", url);
                webView.getTitle();
                // Only a finish that follows a recorded start computes the load time and checks it
                // in logSlowLoad.
                if (!loading) {
                    loading = true;
                    pageFinishTime = System.currentTimeMillis();
                    logSlowLoad(url);
                }
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String failUrl) {
                super.onReceivedError(webView, i, s, failUrl);
                LogUtils.e("x5_web", "failingUrl:" + failUrl);
                logLoadError(failUrl);
                // A load error forces the toolbar visible even when showTitle is false.
                base_toolbar.setVisibility(View.VISIBLE);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                Uri uri = Uri.parse(webResourceRequest.getUrl().toString());
                LogUtils.e("getScheme", uri.getScheme());
                LogUtils.e("getHost", uri.getHost());

                // Any scheme without "http" in it, such as intent or tel, is turned into an
                // Intent; https still counts as http.
                if (!uri.getScheme().contains("http")) {
                    try {
                        Intent intent = Intent.parseUri(webResourceRequest.getUrl().toString(), Intent.URI_INTENT_SCHEME );
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(uri);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector and adding BROWSABLE leaves the
                        // system to resolve the parsed Intent to a browsable activity; a parse
                        // failure or a missing target is silently ignored.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);            //重定向到另一个程序
                    } catch (Exception e) {

                    }
                } else if (TextUtils.isEmpty(url) || !TextUtils.equals(uri.getHost(), Uri.parse(url).getHost())) {
                    // A host that differs from the start url's host, or no start url at all, opens
                    // the link in an outside app with ACTION_VIEW, so it gets no JS bridge.
                    // Example: with start host A, a link to host B leaves the WebView and a link
                    // to host A loads here.
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));    //其他网站交给浏览器，不带 JS 桥
                }else {
                    webResourceRequest.getUrl().toString();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        webView.loadUrl(webResourceRequest.getUrl().toString());
                    }
                }
                // Returning true in every branch means the WebView never loads a request by
                // itself; same-host pages load only through the explicit loadUrl above.
                return true;
            }

        });
        // Both helpers are created here, after the clients, and the events that use them need this
        // method to have run.
        pickerHelper = new PickerHelper(activity, this);
        mapNavigationHelper = new MapNavigationHelper(activity);
    }

    /**
     * Opens a single-image gallery with compression and returns the compressed file's URI to
     * whichever file callback is pending.
     */
    public void openImagePicker() {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .maxSelectNum(1)
                .minimumCompressSize(100)
                .cutOutQuality(60)
                .imageEngine(ImageEngineFactory.create())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first selected item is used, through its compressed path, since
                        // maxSelectNum is 1.
                        File file = new File(result.get(0).getCompressPath());
                        Uri imageUri = Uri.fromFile(file);
                        // On a result the array callback is served first; on cancel the single
                        // callback is checked first, and each delivery clears its field.
                        if (fileCallbackArray != null) {
                            fileCallbackArray.onReceiveValue(new Uri[]{imageUri});
                            fileCallbackArray = null;
                        } else if (fileCallback != null) {
                            fileCallback.onReceiveValue(imageUri);
                            fileCallback = null;
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (fileCallback != null) {
                            fileCallback.onReceiveValue(null);
                            fileCallback = null;
                        } else if (fileCallbackArray != null) {
                            fileCallbackArray.onReceiveValue(null);
                            fileCallbackArray = null;
                        }
                    }
                });
    }

    /**
     * 页面返回结果：文件选择、扫码、拍摄视频、录音权限
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("onActivityResult", "requestCode:" + requestCode + "resultCode:" + resultCode);
        // 9007 answers the system chooser from chooseFile; with no pending callback the result is
        // ignored.
        if (requestCode == 9007) {
            if (fileCallback == null && fileCallbackArray == null) {
                return;
            }
            // result stays null unless the activity returned RESULT_OK with data, so the single
            // callback receives null for a cancelled pick.
            Uri result = data != null && resultCode == RESULT_OK ? data.getData() : null;
            // With data present, the array callback goes through handleFileResult; with no data,
            // whichever callback is pending gets null.
            if (data != null) {
                if (fileCallbackArray != null) {
                    handleFileResult(requestCode, resultCode, data);
                } else if (fileCallback != null) {
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                }
            } else {
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                    fileCallback = null;
                } else if (fileCallbackArray != null) {
                    fileCallbackArray.onReceiveValue(null);
                    fileCallbackArray = null;
                }
            }
        } else if (requestCode == 9001 && resultCode == RESULT_OK) {
            // The scanner returns its text in the "result" extra.
            String scanResult = data.getStringExtra("result");
            String json = JSON.toJSONString(new BaseBackInfo("0", "Success", new ScanBackInfo(scanResult)));
            scanHandler.setProgressData(json);
        } else if (requestCode == 9005 && resultCode == RESULT_OK) {
            if (fileCallback == null && fileCallbackArray == null) {
                return;
            }
            // 9005 answers recordVideo; the captured video is compressed before it is passed to
            // the pending file callback.
            Uri videoUri = data != null ? data.getData() : null;
            try {
                compressAndUploadVideo(videoUri);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1025 && XXPermissions.isGrantedPermission(this, "android.permission.RECORD_AUDIO")) {
            // 1025 only shows a toast when RECORD_AUDIO is granted; nothing is sent to the page.
            showTextToast("已经授予了录音权限！");
            LogUtils.e("录音权限", "返回3");
        }
    }

    @OnClick({R.id.lay_back, R.id.text_right, R.id.lay_close})
    public void onClick(View v) {
        if (v.getId() == R.id.lay_back) {
            // The back area runs the same logic as the system back button.
            onBackPressed();
        } else if (v.getId() == R.id.text_right) {
            String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            if (titleRightHandler != null) {
                // Each tap sends Success as progress and keeps the handler open for later taps;
                // without a stored handler the tap does nothing.
                titleRightHandler.setProgressData(json);
            }
        }  else if (v.getId() == R.id.lay_close) {
                finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Order: a back hook registered by the page wins; then web history; then, on the last
        // page, the activity finishes directly unless MainActivity is absent and authChoose is
        // set, in which case the user's roles decide.
        if (backHandler != null) {
            String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            if (backHandler != null) {
                backHandler.setProgressData(json);
            }
        } else {
            if (dWebView.canGoBack()) {
                dWebView.goBack(); //goBack()表示返回WebView的上一页面
            } else {
                // DownloadHelper reports whether MainActivity exists; if it does, this screen
                // simply finishes.
                if (DownloadHelper.getInstance().isActivityExist(MainActivity.class)) {
                    activity.finish();
                } else if (authChoose) {
                    // With authChoose set and no user info the screen finishes; otherwise any role
                    // code "HX" finishes it, and a user without that code, or with no roles, has
                    // MainActivity started instead.
                    if(userInfo==null){
                        activity.finish();
                        return;
                    }
                    /*
                     * 判断是否有权限
                     */
                    if (userInfo.getRoleList()!=null&&userInfo.getRoleList().size()>0) {
                        for (RoleListBean permission : userInfo.getRoleList()) {
                            if (permission.getRoleCode().equals("HX")) {
                                activity.finish();
                                return;
                            }
                        }
                        startActivity(MainActivity.class);
                    } else {
                        startActivity(MainActivity.class);
                    }
                } else {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK is always consumed here, so the default key handling never runs for it; the case
        // with no hook and no history is passed to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backHandler != null) {
                String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
                if (backHandler != null) {
                    backHandler.setProgressData(json);
                }
            } else {
                if (dWebView.canGoBack()) {
                    dWebView.goBack(); //goBack()表示返回WebView的上一页面
                    return true;
                } else {
                    onBackPressed();
                }

            }
            return true;
        }

        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 横竖屏切换
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Reads the orientation from the current resources rather than from newConfig, and calls
        // super last. Landscape hides the toolbar unless showStatusBar was set by the rotate
        // event; portrait always shows it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏 (视频)
            if (showStatusBar){
                base_toolbar.setVisibility(View.VISIBLE);
            }else {
                base_toolbar.setVisibility(View.GONE);
            }
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏
            base_toolbar.setVisibility(View.VISIBLE);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        try {
            // The WebView is detached from its clients, stopped, emptied, removed from its parent
            // and destroyed, in that order; any Throwable is swallowed so that super.onDestroy in
            // finally always runs.
            if (dWebView != null) {
                dWebView.setWebChromeClient(null);
                dWebView.setWebViewClient(null);
                dWebView.stopLoading();
                //noinspection deprecation
                dWebView.removeAllViewsInLayout();
                dWebView.removeAllViews();
                ((ViewGroup) dWebView.getParent()).removeView(dWebView);
                dWebView.destroy();
                dWebView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * 相机拍摄视频
     */
    private void recordVideo() {
        Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // EXTRA_VIDEO_QUALITY 1 asks the camera for high quality; the 15-second limit and request
        // code 9005 tie into onActivityResult.
        videoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); //录制的视频质量
        videoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15); //视频最长时长（秒）
        this.startActivityForResult(videoIntent, 9005);
    }

    /**
     * 视频压缩后回调
     *
     * @param fileUri
     */
    public void compressAndUploadVideo(Uri fileUri) throws URISyntaxException {
        // The output name uses the current time in milliseconds, so each compression writes a new
        // file. Example: time 123456 gives UploadVideo/123456.mp4 under ROOT_DIR.
        String newFileName = AppConstants.ROOT_DIR + "/UploadVideo/" + System.currentTimeMillis() + ".mp4";
        // onStart shows the dialog whose onBind sets dialogProgressBar, which onProgress then
        // updates; onSuccess and onFail dismiss that dialog.
        VideoCompressor.compressVideo(FilePathResolver.getPath(activity, fileUri), newFileName, new VideoCompressor.CompressListener() {
            @Override
            public void onFail() {
                showTextToast("视频压缩失败，请重新拍摄上传！");
                loadingDialog.doDismiss();
            }

            @Override
            public void onSuccess() {
                loadingDialog.doDismiss();
                //视频压缩完毕
                Uri uri = Uri.fromFile(new File(newFileName));
                // On API levels above 28 the file URI is replaced with a FileProvider content URI
                // that uses the authority from AuthorityProvider.
                if (Build.VERSION.SDK_INT > 28) {
                    Cursor cursor = getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        cursor.getString(0);
                    }
                    uri = FileProvider.getUriForFile(activity, AuthorityProvider.getAuthority(activity), new File(newFileName));

                }
                // The array callback is preferred, and whichever callback receives the URI is
                // cleared.
                if (fileCallbackArray != null) {
                    fileCallbackArray.onReceiveValue(new Uri[]{uri});
                    fileCallbackArray = null;
                } else if (fileCallback != null) {
                    fileCallback.onReceiveValue(uri);
                    fileCallback = null;
                }
            }

            @Override
            public void onStart() {
                showLoadingDialog2();
            }

            @Override
            public void onProgress(float progress) {
                // The float progress is truncated to int; 42.7 sets the bar to 42.
                dialogProgressBar.setProgress((int) progress);
            }
        });
    }

    /**
     * 显示水印
     */
    public void showWaterMark(String mWaterMark) {
        bg_tv.setVisibility(View.VISIBLE);
        List<String> waterMarkList = new ArrayList<>();
        waterMarkList.add(mWaterMark);
        // The drawable is built from a one-item list holding the given text and set as bg_tv's
        // background, so hideWaterMark only has to hide the view.
        WaterMarkDrawable waterMarkDrawable = new WaterMarkDrawable(activity, waterMarkList, -30, 18);
        bg_tv.setBackground(waterMarkDrawable);
    }

    /**
     * 隐藏水印
     */
    public void hideWaterMark() {
        bg_tv.setVisibility(View.GONE);
    }

    /**
     * 文件选择结果回传给H5
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param intent      返回数据
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(int requestCode, int resultCode, Intent intent) {
        // Runs only for request 9007 with a pending array callback; results stays null on cancel
        // or when data is missing, and that null is still delivered.
        if (requestCode == 9007 && fileCallbackArray != null) {
            Uri[] results = null;

            if (resultCode == RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();

                // ClipData fills results with every returned item when several were picked.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }

                // When the resolved uri is non-null it replaces any ClipData results with a single
                // URI; a null uri leaves them as they are.
                if (dataString != null) {
                    Uri uri = Uri.parse(dataString);

                    // Document URIs pass through unchanged. Other content URIs are resolved to a
                    // file path through the DATA column when one is found, file URIs are kept, and
                    // any other scheme yields null.
                    if (!DocumentsContract.isDocumentUri(activity, uri)) {

                        // get the file real path
                        if ("content".equalsIgnoreCase(uri.getScheme())) {
                            String[] fp = {MediaStore.Images.Media.DATA};
                            Cursor cursor = activity.managedQuery(uri, fp, null, null, null);
                            int fileColumn = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            String filePath = fileColumn >= 0 && cursor.moveToFirst() ? cursor.getString(fileColumn) : null;
                            if (filePath != null) {
                                uri = Uri.fromFile(new File(filePath));
                            }
                        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                            // do nothing.
                        } else {
                            uri = null;
                        }

                    }

                    if (uri != null) {
                        results = new Uri[]{uri};
                    }
                }
            }
            // The callback is cleared after delivery so a later activity result cannot answer it
            // twice.
            fileCallbackArray.onReceiveValue(results);
            fileCallbackArray = null;
        }
    }

    /**
     * 显示进度条Dialog
     */
    public void showLoadingDialog2() {
        // The user cannot cancel the dialog, so it stays until the compression listener dismisses
        // it; onBind stores the progress bar that onProgress updates.
        loadingDialog = CustomDialog.show(this, R.layout.dialog_video_compress, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                dialogProgressBar = v.findViewById(R.id.dialog_pb);
            }
        }).setCancelable(false);
    }

    /**
     * 获取文件后缀
     *
     * @param url
     * @return
     */
    private String getFileExtension(String url) {
        String fileName = null;
        try {
            // finally swaps an empty name for the current time, which has no dot, so a URL ending
            // in "/" yields an empty extension.
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        int dotIndex = fileName.lastIndexOf(".");
        // The extension is the lowercased text after the last dot, and only when the dot is not
        // the first character: "Photo.JPG" gives "jpg" and ".hidden" gives "".
        if (dotIndex > 0) {
            return fileName.substring(dotIndex + 1, fileName.length()).toLowerCase();
        }
        return "";
    }

    private void chooseFile(String mimeType) {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the choices to content that can be
        // opened as a stream; request 9007 sends the answer to onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        startActivityForResult(Intent.createChooser(intent, "Chooser"), 9007);
    }

    /**
     * 日志：加载页面出错
     *
     * @param s
     */
    private void logLoadError(String s) {
        // Logs the failing URL together with the injected title.
        LogUtils.e("monitorUrl", "网页加载出错：" + s);
        LogUtils.e("monitorUrl", "标题：" + title);
    }

    /**
     * 日志：页面加载缓慢
     *
     * @param s
     */
    private void logSlowLoad(String s) {
        // The load time is finish minus start in milliseconds, and the page is logged only above
        // 3000. Example: start 1000 and finish 4500 give 3500, which is logged.
        long PageLoadTime = pageFinishTime - pageStartTime;
        if (PageLoadTime > 3000) {
            LogUtils.e("monitorUrl", "网页缓慢：" + s);
            LogUtils.e("monitorUrl", "标题：" + title);
        }
    }
}
