/*
 * Plays a video URL through a local proxy server and can also download that URL to a file.
 * initView sets the title from videoName, passes videoUrl through a ProxyCacheServer, builds a
 * StandardVideoController from prepare, complete, error, title, VOD-control and gesture
 * components, and starts the VideoView. The lifecycle callbacks pause, resume and release that
 * player, and back presses go to it first. startDownload shows progress in download_pb and streams
 * the response into videoDir + videoName through saveVideoFile, which then sends a media-scan
 * broadcast. cancelDownload stops the download.
 */
package com.dranolor.learn.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import unnamed.AppConstants;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.DownloadListener;
import unnamed.DownloadRequest;
import unnamed.Downloader;
import unnamed.ProxyCacheUtils;
import unnamed.ProxyCacheServer;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.StringUtils2;

/**
 * describe 播放视频
 */

@Route(path = "/Activity/VideoDKPlayerActivity")
public class VideoDKPlayerActivity extends MyActivity {

    /**
     * Filled from the "videoUrl" extra by the generated injector; when it is empty, initView
     * returns before the player gets a URL or controller.
     */
    @Autowired
    public String videoUrl;///视频播放路径
    /**
     * Filled from the "name" extra; used both as the header text and as the file name under
     * videoDir.
     */
    @Autowired
    public String videoName;///视频名称
    public VideoView player;
    /**
     * Set in initView; saveVideoFile sends the scan broadcast through it.
     */
    public VideoDKPlayerActivity thisActivity;

    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;

    @BindView(R.id.text_back)
    public TextView text_back;
    @BindView(R.id.icon_video_more)
    public ImageView icon_video_more;

    @BindView(R.id.download_pb)
    public ProgressBar download_pb;
    /**
     * Created in initView, so startDownload and cancelDownload depend on initView having run.
     */
    public Downloader downloader;
    /**
     * Ends with a slash so that videoDir + videoName is a path inside this directory.
     */
    public String videoDir = AppConstants.ROOT_DIR + "/VideoPath/";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        thisActivity = this;

        player = (VideoView) findViewById(R.id.dk_player);
        downloader = new Downloader();
        if (!StringUtils.isEmpty(videoName)) {
            text_back.setText(videoName);
        }
        // The proxy is fetched before the URL check, so it is obtained even when nothing will
        // play.
        ProxyCacheServer server = ProxyCacheUtils.getProxy(this);
        LogUtils.e("url", videoUrl);
        // Returning here leaves player without a URL, but player is already assigned, so the
        // pause, resume and release calls still reach a non-null view.
        if (StringUtils2.isEmpty(videoUrl)){
            return;
        }
        // The player gets the URL returned by the proxy server, not videoUrl itself.
        String proxyUrl = server.getProxyUrl(videoUrl);
        player.setUrl(proxyUrl);//设置视频地址
        StandardVideoController controller = new StandardVideoController(this);
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        controller.addControlComponent(prepareView);
        CompleteView completeView = new CompleteView(this);//播放完成界面
        controller.addControlComponent(completeView);
        ErrorView errorView = new ErrorView(this);//错误界面
        controller.addControlComponent(errorView);
        TitleView titleView = new TitleView(this);//标题栏
        controller.addControlComponent(titleView);
        VodControlView vodControlView = new VodControlView(this);//点播控制条
        vodControlView.showBottomProgress(false);
        controller.addControlComponent(vodControlView);
        GestureView gestureView = new GestureView(this);//滑动控制视图
        controller.addControlComponent(gestureView);
        controller.setCanChangePosition(true); //允许滑动调节进度
        // The title bar stays blank; the video name is shown in text_back instead.
        titleView.setTitle(""); //设置视频标题
        controller.setEnableInNormal(true);//小屏也能拖动和手势操作
        controller.setGestureEnabled(true);//开始手势识别
        controller.setAdaptCutout(true);//刘海屏手机适配
        player.setVideoController(controller);//设置控制器
        player.start();//开始播放，不调用则不自动播放


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_dkplayer;
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.lay_back)
    public void onClick(View view) {
        // Only lay_back is bound to this handler, so that click finishes the activity, and any
        // other id goes to onOtherViewClick.
        if (view.getId() != R.id.lay_back) {
            onOtherViewClick();
        } else {
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // When player.onBackPressed returns true, the player has handled the press and the
        // activity stays open.
        if (this.player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after the base class has finished its own teardown.
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.resume();
    }


    /**
     * 取消下载
     */
    public void cancelDownload() {
        if (downloader != null) {
            downloader.cancel();
        }


    }

    /**
     * 下载文件
     */
    public void startDownload() {
        download_pb.setVisibility(View.VISIBLE);
        // Downloads the original videoUrl, not the proxy URL used for playback.
        downloader.download(DownloadRequest.create(videoUrl), new DownloadListener() {

            @Override
            public void onProgress(int progress) {
                LogUtils.e("--------下载进度：" + progress);
                download_pb.setProgress(progress);
            }

            @Override
            public void onComplete() {
                download_pb.setVisibility(View.GONE);
                showTextToast("视频文件下载成功！");


            }

            @Override
            public void onResponse(ResponseBody body) throws IOException {
                // An IOException from saveVideoFile is rethrown to the downloader.
                saveVideoFile(body);
            }

            @Override
            public void onFail(String errorInfo) {
                showTextToast("文件下载失败,失败原因：" + errorInfo);
                // Logs whether this failure callback runs on the main thread.
                LogUtils.e("onFail", "是否在主线程中运行:" + (Looper.getMainLooper() == Looper.myLooper()));
            }
        });
    }


    private void saveVideoFile(ResponseBody responseBody) throws IOException {
        // Creates videoDir if it is absent, so that the FileOutputStream can open a file in it.
        FileUtils.createOrExistsDir(videoDir);
        FileOutputStream fileoutputStream = null;
        try {
            InputStream inputStream = responseBody.byteStream();
            File videoFile = new File(videoDir + videoName);//将要保存视频的路径
            // The trailing separator keeps a sibling folder from matching the prefix. For example,
            // ".../VideoPathX/a.mp4" does not start with ".../VideoPath/".
            String basePath = new File(videoDir).getCanonicalPath() + File.separator;
            // Rejects names that resolve outside videoDir, e.g. "../a.mp4". The exception goes
            // on to the downloader, which reports onFail, and no file is opened.
            if (!videoFile.getCanonicalPath().startsWith(basePath)) {
                throw new IOException("Invalid video file name: " + videoName);
            }
            fileoutputStream = new FileOutputStream(videoFile);
            BufferedInputStream input = new BufferedInputStream(inputStream);
            byte[] data = new byte[1024];
            int count = -1;
            // read returns -1 at end of stream. Each chunk of up to 1024 bytes is written as [0,
            // count) and flushed.
            while ((count = input.read(data)) != -1){
                fileoutputStream.write(data, 0, count);
                fileoutputStream.flush();
            }
            input.close();
            inputStream.close();
        } catch (IOException e1) {
            e1.printStackTrace();
            // The exception is rethrown after logging, so the caller sees the failure and the
            // broadcast below is skipped.
            throw e1;
        } finally {
            // Runs on success and on failure, so the output file is closed in both cases. A close
            // error is only logged.
            if (fileoutputStream != null) {
                try {
                    fileoutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //保存视频后发送广播通知媒体库扫描
        Uri uri = Uri.fromFile(new File(videoDir + videoName));
        // A failed save has thrown above, so the scan is sent only when the file was written. The
        // URI names the saved file.
        thisActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

}
