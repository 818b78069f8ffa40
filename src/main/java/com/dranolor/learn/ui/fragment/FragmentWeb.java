/*
 * Hosts a DSBridge web view that loads a fixed home page and lets the page call native features
 * through JavaScript objects grouped by namespace. Those objects reach the fragment as EventBus
 * events; onEventBus handles only events whose type contains tagName and answers each request
 * through the event's CompletionHandler. Page file-chooser requests are stored in fileCallback or
 * filesCallback and filled by the image picker, the system content chooser or video compression,
 * and each callback is cleared after one delivery. initJsBridge registers the bridge objects,
 * starts the page load and then installs the key listener and web clients through setupWebView.
 */
package com.dranolor.learn.ui.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyLazyFragment;
import com.dranolor.learn.dsBridge.dsBean.BaseBackInfo;
import com.dranolor.learn.dsBridge.dsBean.Event;
import com.dranolor.learn.dsBridge.dsBean.device.OrientationInfo;
import com.dranolor.learn.dsBridge.dsBean.navigation.TitleRightInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.PreloaderInfo;
import com.dranolor.learn.dsBridge.dsBean.util.FileImageInfo;
import com.dranolor.learn.dsBridge.dsBean.util.ScanBackInfo;
import com.dranolor.learn.dsBridge.dsBean.util.ShareInfo;
import com.dranolor.learn.dsBridge.dsBean.util.WaterMarkInfo;
import com.dranolor.learn.helper.RefreshHelper;
import com.dranolor.learn.profile.bean.UserInfo;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.umeng.Platform;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import org.json.JSONObject;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AudioBridge;
import unnamed.AuthorityProvider;
import unnamed.ClickFilter;
import unnamed.DeviceBridge;
import unnamed.EventMessage;
import org.greenrobot.eventbus.Subscribe;
import unnamed.FilePathResolver;
import unnamed.ImageEngineFactory;
import unnamed.JsBridgeApi;
import unnamed.NavigationBridge;
import unnamed.NotificationBridge;
import unnamed.PayBridge;
import unnamed.PermissionBridge;
import unnamed.PushBridge;
import unnamed.ShareHelper;
import unnamed.ShareListener;
import unnamed.VideoCompressor;
import unnamed.WaterMarkDrawable;
import unnamed.AppConstants;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;

/**
 * Lazy fragment for MainActivity; its fields are public and many have static accessors that take
 * the fragment as an argument.
 */
public class FragmentWeb extends MyLazyFragment<MainActivity> {

    /**
     * Bound by ButterKnife, so it is only usable after binding; initJsBridge registers the bridge
     * objects on it and setupWebView installs its clients.
     */
    @BindView(R.id.d_web_view)
    public DWebView dWebView;
    /**
     * Driven only by onProgressChanged, which shows it below 100 percent and hides it at 100.
     */
    @BindView(R.id.hybrid_web_pb)
    public ProgressBar web_pb;
    /**
     * Hidden in initViews; shown again by the title events and by a portrait configuration change.
     */
    @BindView(R.id.toolbar)
    public RelativeLayout base_toolbar;
    @BindView(R.id.text_context)
    public TextView text_context;
    @BindView(R.id.text_right)
    public TextView text_right;
    /**
     * Visibility follows web history in onProgressChanged and onClick, and is also set directly by
     * the hide and show title-left events.
     */
    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;
    /**
     * Its background holds the watermark drawable from showWaterMark; hideWaterMark only hides the
     * view and leaves the background in place.
     */
    @BindView(R.id.bg_tv)
    public TextView bg_tv;

    /**
     * 是否激活，fragment可见
     */
    public boolean isActive = true;
    /**
     * Default value of tagName and the tag that enables the mall-only behaviour (shop title,
     * history-driven back button, history clearing on refresh). It is static and not final.
     */
    public static String MALL_TAG = "FragmentWeb_Mall";
    /**
     * Single-Uri callback stored by openFileChooser; every delivery path calls onReceiveValue at
     * most once and then sets it to null, so a later result cannot reach a request that was
     * already answered.
     */
    public ValueCallback<Uri> fileCallback;
    /**
     * Multi-Uri callback stored by onShowFileChooser; when both callbacks are set, most result
     * paths serve this one first.
     */
    public ValueCallback<Uri[]> filesCallback = null;
    /**
     * Set by RefreshData for the mall tag; onPageFinished consumes it by clearing history, and
     * while it is true onProgressChanged keeps the back button hidden.
     */
    public boolean clearHistoryPending = false;
    /**
     * Compared by substring against Event types in onEventBus and by equality against RefreshData
     * tags; also passed to every bridge object in initJsBridge.
     */
    public String tagName = MALL_TAG;
    /**
     * Taken from the set-title-right event; each tap on text_right sends it progress data instead
     * of completing it, so one JS call can receive every tap.
     */
    public CompletionHandler rightHandler;
    /**
     * Replaced each time a show-title-left event arrives.
     */
    public CompletionHandler backHandler;
    public CompletionHandler fallbackHandler;
    public CompletionHandler secondaryHandler;
    public CompletionHandler tertiaryHandler;
    /**
     * Stored when a scan event launches CaptureActivity and answered in onActivityResult when
     * request 9001 returns successfully.
     */
    public CompletionHandler scanHandler;
    public boolean pendingCapture = false;
    /**
     * Copied from the rotate event before landscape is requested, so onConfigurationChanged can
     * use it to decide whether the toolbar shows in landscape.
     */
    public boolean showStatusBar = true;
    /**
     * Captured in onAttach and used by the compression success callback for its ContentResolver
     * query.
     */
    public Activity hostActivity;
    /**
     * Raised before the image picker opens; nothing in this class clears it.
     */
    public boolean imageChooserPending = false;
    /**
     * Raised before the content chooser opens and cleared when request 9007 returns.
     */
    public boolean fileChooserPending = false;

    public String audioDir = AppConstants.ROOT_DIR + "/audio/";
    /**
     * Created in the compression onStart callback and dismissed on failure or success.
     */
    public CustomDialog compressDialog;

    /**
     * Assigned when the dialog layout binds and written by the compression onProgress callback.
     */
    public ProgressBar compressProgress;

    /** 首页地址 */
    public String homeUrl = "http://learn.example/AnswerTese/homeListView?userId=YOUR_USER_ID";

    /**
     * Returns a fragment whose tagName is still MALL_TAG.
     */
    public static FragmentWeb newInstance() {
        return new FragmentWeb();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    /**
     * The cast assumes an Activity host, and a ClassCastException is thrown otherwise.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (Activity) context;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(int requestCode, int resultCode, Intent intent) {
        // Does nothing unless the code is the chooser's 9007 and a multi-file request is waiting.
        if (requestCode == 9007 && filesCallback != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    Uri parse = Uri.parse(dataString);
                    // Document URIs skip path resolution and are delivered as they are.
                    if (!DocumentsContract.isDocumentUri(getActivity(), parse)) {
                        final String scheme = parse.getScheme();
                        if ("content".equalsIgnoreCase(scheme)) {
                            String[] projection = {MediaStore.Images.Media.DATA};

                            // managedQuery leaves the cursor's lifecycle to the activity; a null
                            // cursor gives an index of -1, and the path resolution below is
                            // skipped.
                            Cursor cursor = getActivity().managedQuery(parse, projection, null, null, null);
                            int column_index = cursor == null ? -1 : cursor
                                    .getColumnIndex(MediaStore.Images.Media.DATA);
                            // The path stays null when the column is missing or the cursor has no
                            // rows, so the content Uri is kept.
                            String filePath = column_index >= 0 && cursor.moveToFirst() ? cursor.getString(column_index) : null;
                            if (filePath != null) {
                                parse = Uri.fromFile(new File(filePath));
                            }

                        } else {
                            if (!"file".equalsIgnoreCase(scheme)) {
                                parse = null;
                            }
                        }
                    }
                    if (parse != null) {
                        results = new Uri[]{parse};
                    }
                }
            }
            // Always called once, even with null, so the page's pending chooser gets an answer;
            // the callback is cleared afterwards.
            filesCallback.onReceiveValue(results);
            filesCallback = null;
        }
    }

    @Override
    public void initViews() {
        // Sets the public self reference.
        self = this;
        base_toolbar.setVisibility(View.GONE);
        // Only the mall tag gets the fixed title; other tags wait for a set-title event.
        if (tagName.equals(MALL_TAG)) {
            text_context.setText("商城");
        }
        // Creates the upload folder if missing; the call does nothing when it already exists.
        FileUtils.createOrExistsDir(AppConstants.ROOT_DIR + "/uploadVideo");
    }

    /**
     * Opens the system chooser for openable content of the given MIME type; the result returns
     * under request code 9007, which onActivityResult routes to the file-callback branch.
     */
    private void chooseFile(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        startActivityForResult(Intent.createChooser(intent, "Chooser"), 9007);
    }

    /**
     * Static setter that also returns the value it stored, so it can be used inside an expression.
     */
    public static boolean setImageChooserPending(FragmentWeb fragment, boolean b) {
        fragment.imageChooserPending = b;
        return b;
    }

    public static boolean setFileChooserPending(FragmentWeb fragment, boolean b) {
        fragment.fileChooserPending = b;
        return b;
    }

    /**
     * Static entry point to the private chooseFile, used from the anonymous chrome client.
     */
    public static void launchFileChooser(FragmentWeb fragment, String s) {
        fragment.chooseFile(s);
    }


    /**
     * Routes three request codes: 9007 is the content chooser, 9001 the QR scanner and 9005 video
     * capture. 9001 and 9005 are handled only when the result is RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("地址getRealPath", "返回");
        if (requestCode == 9007) {
            fileChooserPending = false;
            // Drops the result when no file request is waiting, which also skips the cancellation
            // delivery.
            if (fileCallback == null && filesCallback == null) {
                return;
            }
            // Null on cancellation or missing data, so the single-Uri callback receives null in
            // those cases.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (data != null) {
                // With data present, a multi-file request goes through handleFileResult, which
                // applies its own RESULT_OK check.
                if (filesCallback != null) {
                    handleFileResult(requestCode, resultCode, data);
                } else if (fileCallback != null) {
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                }
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            } else if (filesCallback != null) {
                filesCallback.onReceiveValue(null);
                filesCallback = null;
            }
        }  else if (requestCode == 9001 && resultCode == Activity.RESULT_OK) {
            // The scanner returns its text in the "result" extra; it is wrapped with code "0"
            // before being sent to the page.
            String data1 = data.getStringExtra("result");
            String resultStr = JSON.toJSONString(new BaseBackInfo("0", "Success", new ScanBackInfo(data1)));
            // setProgressData sends the value without completing the handler, unlike the complete
            // calls used elsewhere.
            scanHandler.setProgressData(resultStr);
        } else if (requestCode == 9005 && resultCode == Activity.RESULT_OK) {
            // A captured video is compressed only when a file request is still waiting to receive
            // it.
            if (fileCallback == null && filesCallback == null) {
                return;
            }
            Uri result = data != null ? data.getData() : null;
            try {
                // Compression reports back asynchronously through the listener; a
                // URISyntaxException from path resolution is only printed, and no callback is
                // answered in that case.
                compressVideo(result);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resolves the captured Uri to a file path and compresses it to ROOT_DIR/UploadVideo/<current
     * millis>.mp4. The listener shows the dialog on start, moves its bar on progress, and on
     * success delivers the output to whichever file callback is waiting.
     */
    public void compressVideo(Uri result) throws URISyntaxException {
        final String outputPath = AppConstants.ROOT_DIR + "/UploadVideo/" + System.currentTimeMillis() + ".mp4";
        VideoCompressor.compressVideo(FilePathResolver.getPath(getActivity(), result), outputPath, new VideoCompressor.CompressListener() {
            @Override
            public void onStart() {
                showCompressDialog();
            }

            @Override
            public void onProgress(float percent) {
                // The float percent is truncated, so 42.7 shows as 42.
                compressProgress.setProgress((int)percent);
            }

            @Override
            public void onFail() {
                // Failure shows a toast and closes the dialog.
                showShortToast("视频压缩失败，请重新拍摄上传！");
                compressDialog.doDismiss();
            }

            @Override
            public void onSuccess() {
                compressDialog.doDismiss();
                String realPath = null;
                Uri uri = Uri.fromFile(new File(outputPath));

                // Above Android P the file Uri is swapped for a FileProvider content Uri using the
                // authority from AuthorityProvider; the query beforehand reads the DATA column
                // into realPath.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    Cursor cursor = hostActivity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        realPath = cursor.getString(0);
                    }
                    uri = FileProvider.getUriForFile(getActivity(), AuthorityProvider.getAuthority(getActivity()), new File(outputPath));
                }
                // The multi-file request takes priority, and only one callback is answered.
                if (filesCallback != null) {
                    filesCallback.onReceiveValue(new Uri[]{uri});
                    filesCallback = null;
                } else {
                    if (fileCallback != null) {
                        fileCallback.onReceiveValue(uri);
                        fileCallback = null;
                    }
                }
            }
        });
    }

    /** 展示压缩视频的弹框 */
    public void showCompressDialog() {
        // The dialog cannot be cancelled by the user, so it stays open until compression reports
        // failure or success; compressProgress exists only once onBind has run.
        compressDialog = CustomDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_video_compress, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                compressProgress = v.findViewById(R.id.dialog_pb);

            }
        }).setCancelable(false);
    }

    /**
     * Requests a video capture with EXTRA_VIDEO_QUALITY 1 (high quality) and a 15-second duration
     * limit; the result comes back as request 9005 and goes into compression.
     */
    private void startVideoCapture() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
        startActivityForResult(intent, 9005);
    }

    public FragmentWeb self;

    /**
     * Clicks that ClickFilter treats as too fast are dropped before any action runs.
     */
    @OnClick({R.id.text_right, R.id.lay_back})
    public void onClick(View view) {
        if (ClickFilter.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_right:
                // Uses setProgressData so the same handler can report every later tap.
                String data = JSON.toJSONString(new BaseBackInfo("0", "Success"));
                if (rightHandler != null) {
                    rightHandler.setProgressData(data);
                }
                break;
            case R.id.lay_back:
                // Only the mall tag navigates back; with no history left, the back button is
                // hidden instead.
                if (tagName.equals(MALL_TAG)) {
                    if (dWebView.canGoBack()) {
                        dWebView.goBack();
                    } else {
                        lay_back.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Consumes the back key only when the web view has history to go back to; returning false lets
     * the host handle the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (dWebView.canGoBack()) {
                    dWebView.goBack();
                    return true;
                }
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Reads the orientation from the current resource configuration instead of newConfig; in
     * landscape the toolbar follows showStatusBar, and in portrait it is always shown.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            if (showStatusBar) {
                base_toolbar.setVisibility(View.VISIBLE);
            } else {
                base_toolbar.setVisibility(View.GONE);
            }
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏
            base_toolbar.setVisibility(View.VISIBLE);
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Mall-only: a "next" message must carry a UserInfo, whose code and name are passed as a
     * two-element argument array to the page's "toNext" handler, and the reply is logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final EventMessage message) {
        if (MALL_TAG.equals(tagName)) {
            if (message.getType().equals("next")) {
                UserInfo userInfo = (UserInfo) message.getData();
                dWebView.callHandler("toNext", new String[]{userInfo.getUserCode(), userInfo.getUserName()}, new OnReturnValue<String>() {
                    @Override
                    public void onValue(String value) {
                        LogUtils.e("toNext", value);
                    }
                });
            }
        }
    }

    /**
     * Handles all bridge requests for this tag. The type filter is a substring match, so any type
     * containing tagName passes. Action checks run in a fixed order with the four RefreshHelper
     * register calls between them; every register call runs for every event that passes the
     * filter, and an exception from one is answered with code "1" and the exception message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SourceLockedOrientationActivity")
    public void onEventBus(final Event event) {
        if (!event.getType().contains(tagName)) {
            return;
        }
        if (TextUtils.equals("event_navigation_set_title", event.getAction())) {
            // JSONObject.NULL covers a JSON null sent by the page; an empty string also hides the
            // title.
            if (!JSONObject.NULL.equals(event.getData()) && !TextUtils.isEmpty(String.valueOf(event.getData()))) {
                base_toolbar.setVisibility(View.VISIBLE);
                text_context.setVisibility(View.VISIBLE);
                text_context.setText(String.valueOf(event.getData()));
            } else {
                text_context.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals("event_navigation_set_title_right", event.getAction())) {
            TitleRightInfo titleRightInfo;
            if (event.getData() != null) {
                // A non-null payload must be a TitleRightInfo, or the cast throws.
                titleRightInfo = (TitleRightInfo) event.getData();
                base_toolbar.setVisibility(View.VISIBLE);
                text_right.setVisibility(View.VISIBLE);
                text_right.setText(titleRightInfo.getText());
            } else {
                text_right.setVisibility(View.GONE);
            }
            // The handler is replaced even when the payload is null and the button is hidden.
            rightHandler = event.getMHandler();
        } else if (TextUtils.equals("event_navigation_hide_title_right", event.getAction())) {
            text_right.setVisibility(View.GONE);
            // complete ends the JS call; a handler that completes here cannot receive more data.
            event.getMHandler().complete(JSON.toJSONString(new BaseBackInfo("0", "Success")));
        } else if (TextUtils.equals("event_navigation_hide_title_left", event.getAction())) {
            lay_back.setVisibility(View.INVISIBLE);
            event.getMHandler().complete(JSON.toJSONString(new BaseBackInfo("0", "Success")));
        } else if (TextUtils.equals("event_navigation_show_title_left", event.getAction())) {
            lay_back.setVisibility(View.VISIBLE);
            backHandler = event.getMHandler();
        } else if (TextUtils.equals("event_navigation_go_back", event.getAction())) {
            if (dWebView.canGoBack()) {
                dWebView.goBack();
            }
        } else if (TextUtils.equals("event_navigation_close", event.getAction())) {
            showShortToast("关闭当前页面");
            // Finishes the whole host activity, not just this fragment.
            ActivityUtils.finishActivity(getActivity());
        }
        try {
            RefreshHelper.navigationRegister(getActivity(), event);
        } catch (Exception e) {
            String data = JSON.toJSONString(new BaseBackInfo("1", e.getMessage()));
            event.getMHandler().complete(data);
            e.printStackTrace();
        }
        if (TextUtils.equals("event_navigation_show_preloader", event.getAction())) {
            CompletionHandler mHandler_d = event.getMHandler();
            PreloaderInfo preloaderInfo = (PreloaderInfo) event.getData();
            // The handler is completed only when a PreloaderInfo is present; its text is shown as
            // a toast.
            if (preloaderInfo != null) {
                showToast(preloaderInfo.getText());
                String data = JSON.toJSONString(new BaseBackInfo("0", "Success"));
                LogUtils.e("webInfo", data);
                mHandler_d.complete(data);
            }
        } else if (TextUtils.equals("event_navigation_hide_preloader", event.getAction())) {
            CompletionHandler mHandler_d = event.getMHandler();
            // Dismisses the wait dialog and reports success.
            dismissWaitDialog();
            String data = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            LogUtils.e("webInfo", data);
            mHandler_d.complete(data);
        }
        if (TextUtils.equals("event_navigation_reload", event.getAction())) {
            CompletionHandler mHandler_d = event.getMHandler();
            // Reloads the current page rather than homeUrl.
            dWebView.reload();
            mHandler_d.complete(JSON.toJSONString(new BaseBackInfo("0", "Success")));
        }
        try {
            RefreshHelper.deviceRegister(getActivity(), event);
        } catch (Exception e) {
            String data = JSON.toJSONString(new BaseBackInfo("1", e.getMessage()));
            event.getMHandler().complete(data);
            e.printStackTrace();
        }
        if (TextUtils.equals("event_device_rotate_view", event.getAction())) {
            CompletionHandler mHandler_d = event.getMHandler();
            OrientationInfo orientationInfo = (OrientationInfo) event.getData();
            // Stored before the orientation request so the coming configuration change sees the
            // new value.
            showStatusBar = orientationInfo.isShowStatusBar();
            // 1.强制变为横屏
            //得到当前的手机的方向如果是竖屏
            if (ScreenUtils.isPortrait()) {
                //设置屏幕为横屏
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
            mHandler_d.complete(JSON.toJSONString(new BaseBackInfo("0", "Success")));
        }
        try {
            RefreshHelper.utilRegister((RxAppCompatActivity) getActivity(), event);
        } catch (Exception e) {
            String data = JSON.toJSONString(new BaseBackInfo("1", e.getMessage()));
            event.getMHandler().complete(data);
            e.printStackTrace();
        }
        // The FileImageInfo payload is cast, and the call completes with success.
        if (TextUtils.equals("event_device_open_file_image", event.getAction())) {
            FileImageInfo fileImageInfo = (FileImageInfo) event.getData();
            String data = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            event.getMHandler().complete(data);
        } else if (TextUtils.equals("event_util_scan", event.getAction())) {
            // The handler is kept open until the scanner returns under request 9001.
            scanHandler = event.getMHandler();
            startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 9001);
        } else if (TextUtils.equals("event_util_show_water_mark", event.getAction())) {
            CompletionHandler mHandler_d = event.getMHandler();
            WaterMarkInfo waterMarkInfo = (WaterMarkInfo) event.getData();
            // A WaterMarkInfo payload is required; its text becomes the watermark.
            showWaterMark(waterMarkInfo.getText());
            mHandler_d.complete(JSON.toJSONString(new BaseBackInfo("0", "Success")));
        } else if (TextUtils.equals("event_util_hide_water_mark", event.getAction())) {
            CompletionHandler mHandler_d = event.getMHandler();
            hideWaterMark();
            mHandler_d.complete(JSON.toJSONString(new BaseBackInfo("0", "Success")));
        } else if (TextUtils.equals("event_util_share", event.getAction())) {
            final CompletionHandler handler = event.getMHandler();
            ShareInfo shareInfo = (ShareInfo) event.getData();
            // Each listener outcome completes the handler exactly once; a cancel is reported with
            // code "0" like a success, and only an error uses "1".
            new ShareHelper.ShareBuilder(getActivity(), "", "")
                    .setTitle(shareInfo.getTitle())
                    .setIcon(R.mipmap.ic_launcher)
                    .setContent(shareInfo.getContent())
                    .setUrl(shareInfo.getUrl())
                    .setListener(new ShareListener.ShareCallback() {
                        @Override
                        public void onError(Platform platform, Throwable throwable) {
                            showShortToast("分享出错");
                            String data = JSON.toJSONString(new BaseBackInfo("1", "分享出错"));
                            handler.complete(data);
                        }

                        @Override
                        public void onSuccess(Platform platform) {
                            showShortToast("分享成功");
                            String data = JSON.toJSONString(new BaseBackInfo("0", "分享成功"));
                            handler.complete(data);
                        }

                        @Override
                        public void onCancel(Platform platform) {
                            showShortToast("分享取消");
                            String data = JSON.toJSONString(new BaseBackInfo("0", "分享取消"));
                            handler.complete(data);
                        }
                    })
                    .share();
        }
        try {
            RefreshHelper.permissionRegister((RxAppCompatActivity) getActivity(), event);
        } catch (Exception e) {
            String data = JSON.toJSONString(new BaseBackInfo("1", e.getMessage()));
            event.getMHandler().complete(data);
            e.printStackTrace();
        }
        // Pay requests are answered with success immediately.
        if (TextUtils.equals("event_pay_other_pay", event.getAction())) {
            event.getMHandler().complete(JSON.toJSONString(new BaseBackInfo("0", "Success")));
        }
    }

    /**
     * 刷新加载数据
     * @param tag
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshData(String tag) {
        if (tagName.equals(tag)) {
            if (tagName.equals(MALL_TAG)) {
                clearHistoryPending = true;
                dWebView.loadUrl(homeUrl);
            }else{
                dWebView.loadUrl(homeUrl);
            }
        }
    }

    @Override
    public void onPause() {
        // Marks the fragment as not visible.
        super.onPause();
         /*是否激活，fragment可见*/
        isActive = false;
    }


    @Override
    public  void onResume() {
        super.onResume();
        // Marks the fragment as visible again.
        isActive = true;
    }

    /**
     * Opens the gallery for one compressed image (minimumCompressSize 100, cutOutQuality 60) and
     * delivers the compressed file's Uri. onResult serves filesCallback first, while onCancel
     * checks fileCallback first; either way only one callback is answered.
     */
    public void openImagePicker() {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .maxSelectNum(1)
                .minimumCompressSize(100)
                .cutOutQuality(60)
                .imageEngine(ImageEngineFactory.create())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first item is read, because maxSelectNum is 1.
                        Uri fileUri = Uri.fromFile(new File(result.get(0).getCompressPath()));
                        if (filesCallback != null) {

                            filesCallback.onReceiveValue(new Uri[]{fileUri});
                            filesCallback = null;

                        } else {

                            if (fileCallback != null) {
                                fileCallback.onReceiveValue(fileUri);
                                fileCallback = null;
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (fileCallback != null) {
                            fileCallback.onReceiveValue(null);
                            fileCallback = null;
                        } else {
                            if (filesCallback != null) {
                                filesCallback.onReceiveValue(null);
                                filesCallback = null;
                            }
                        }
                    }
                });
    }

    /**
     * Hides the watermark view; showWaterMark makes it visible again.
     */
    public void hideWaterMark() {
        bg_tv.setVisibility(View.GONE);
    }

    /**
     * Installs the back-key listener, the chrome client for progress and file choosers, and the
     * view client for history clearing and host-based URL routing.
     */
    public void setupWebView() {
        dWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so a single back press goes back once instead of
                // twice.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (dWebView.canGoBack()) {
                                dWebView.goBack();
                                return true;
                            }
                            return false;
                    }
                }
                return false;
            }
        });
        dWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void getVisitedHistory(ValueCallback<String[]> callback) {
                super.getVisitedHistory(callback);
                LogUtils.e(callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Guards against the progress bar not being bound when a progress event arrives.
                if (null == web_pb) {
                    return;
                }
                if (newProgress < 100) {
                    LogUtils.d("x5_web", "进度："+newProgress);
                    web_pb.setVisibility(View.VISIBLE);
                    web_pb.setProgress(newProgress);
                } else {
                    LogUtils.d("x5_web", "进度："+newProgress);
                    web_pb.setProgress(newProgress);
                    web_pb.setVisibility(View.INVISIBLE);
                    // At 100 percent the mall back button reflects history, but stays hidden while
                    // a history clear is still pending.
                    if (FragmentWeb.getTagName(FragmentWeb.this).equals(MALL_TAG)) {
                        if (dWebView.canGoBack() && !clearHistoryPending) {
                            lay_back.setVisibility(View.VISIBLE);
                        } else {
                            lay_back.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setFilesCallback(FragmentWeb.this, filePathCallback);
                fileChooserParams.getMode();
                if (!StringUtils.isEmpty(fileChooserParams.getAcceptTypes()[0]) &&
                        fileChooserParams.getAcceptTypes()[0].contains("image")) {
                    setImageChooserPending(FragmentWeb.this, true);
                    openImagePicker();
                } else {
                    setFileChooserPending(FragmentWeb.this, true);
                    launchFileChooser(FragmentWeb.this, "*/*");
                }
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                setFileCallback(FragmentWeb.this, valueCallback);
                openImagePicker();
            }
        });
        dWebView.setWebViewClient(new WebViewClient() {

            /**
             * 更新当前访问的历史记录，包括打开的历史记录和重定向的历史记录
             * @param view
             * @param url
             * @param isReload
             */
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
            }

            @Override
            public void onFormResubmission(WebView webView, Message dontResend, Message resend) {
                super.onFormResubmission(webView, dontResend, resend);
            }

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
            }

            // Clears history only after the refreshed page finishes, so the reloaded home page
            // becomes the start of the back stack; the flag is reset first so later loads keep
            // their history.
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                String title = webView.getTitle(); //获取当前页面的title
                if (clearHistoryPending) {
                    // 恢复，以备重复加入
                    clearHistoryPending = false;
                    dWebView.clearHistory();
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            // Logs the failing URL after default handling.
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                LogUtils.e("x5_web","failingUrl:"+s1);
            }

            // Navigations to a host other than homeUrl's go to an external ACTION_VIEW activity
            // and return true. Same-host URLs return false on O and above so the web view loads
            // them itself; below O they are loaded through loadUrl and true is returned.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!TextUtils.equals(request.getUrl().getHost(), Uri.parse(homeUrl).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));    //其他网站交给浏览器，不带 JS 桥
                    return true;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        return false;
                    }
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }
        });
    }

    /**
     * Raw-typed static setter used from the chrome client; returns the callback it stored.
     */
    public static ValueCallback setFileCallback(FragmentWeb fragmentWeb, ValueCallback valueCallback) {

        fragmentWeb.fileCallback=valueCallback;
        return valueCallback;
    }

    /**
     * Static counterpart that stores the multi-Uri callback.
     */
    public static ValueCallback setFilesCallback(FragmentWeb fragmentWeb, ValueCallback callback) {
       fragmentWeb.filesCallback=callback;
        return callback;
    }

    public static ValueCallback getFileCallback(FragmentWeb fragment) {
        return fragment.fileCallback;
    }

    public static ValueCallback getFilesCallback(FragmentWeb fragment) {
        return fragment.filesCallback;
    }

    /**
     * Static accessor used inside the anonymous chrome client.
     */
    public static String getTagName(FragmentWeb self) {
        return self.tagName;
    }

    /**
     * Builds the watermark drawable from a one-item text list and sets it as bg_tv's background,
     * replacing any previous watermark.
     */
    public void showWaterMark(String text) {
        bg_tv.setVisibility(View.VISIBLE);
        List<String> watermarks = new ArrayList<>();
        watermarks.add(text);
        Drawable watermarkDrawable = new WaterMarkDrawable(getActivity(),watermarks,-30,18);
        bg_tv.setBackground(watermarkDrawable);
    }

    /**
     * Turns on web contents debugging only when the app is debuggable. It registers eight bridge
     * objects, each bound to tagName so the events they raise pass this fragment's filter, then
     * loads homeUrl and finally installs the key listener and clients through setupWebView.
     */
    @Override
    public void initJsBridge() {
        DWebView.setWebContentsDebuggingEnabled((dWebView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        dWebView.addJavascriptObject(new NavigationBridge(tagName), "navigation");
        dWebView.addJavascriptObject(new NotificationBridge(tagName), "notification");
        dWebView.addJavascriptObject(new DeviceBridge(tagName), "device");
        dWebView.addJavascriptObject(new JsBridgeApi(tagName), "util");
        dWebView.addJavascriptObject(new PushBridge(tagName), "push");
        dWebView.addJavascriptObject(new PayBridge(tagName), "pay");
        dWebView.addJavascriptObject(new AudioBridge(tagName), "audio");
        dWebView.addJavascriptObject(new PermissionBridge(tagName), "permission");
        dWebView.loadUrl(homeUrl);
        setupWebView();
    }

    /**
     * Static setter that also returns the bar it stored.
     */
    public static ProgressBar setCompressProgress(FragmentWeb fragment, ProgressBar view) {
        fragment.compressProgress = view;
        return view;
    }

    /**
     * Static accessor for the compression dialog.
     */
    public static CustomDialog getCompressDialog(FragmentWeb fragment) {
        return fragment.compressDialog;
    }

    /**
     * Static accessor for the activity captured in onAttach.
     */
    public static Activity getHostActivity(FragmentWeb fragment) {
        return fragment.hostActivity;
    }

    /**
     * Static accessor for the compression progress bar.
     */
    public static ProgressBar getCompressProgress(FragmentWeb fragment) {
        return fragment.compressProgress;
    }
}
