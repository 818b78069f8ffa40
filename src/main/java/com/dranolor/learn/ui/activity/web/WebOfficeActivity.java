/*
 * Shows a document passed in by intent extras, downloading it first when no local copy exists.
 * onCreate checks fileId, turns it into downloadUrl, gives fileTitle an extension, and derives
 * localFileName under saveDir, rejecting names that resolve outside that directory. A file already
 * on disk is opened at once. Otherwise startDownload streams the response through writeBodyToFile
 * and opens the file on completion if it was written. Opening tries the TbsReaderView first, and
 * otherwise hands the file to another app through a FileProvider URI typed from
 * AppConstants.MIME_TYPES.
 */
package com.dranolor.learn.ui.activity.web;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import unnamed.AppConstants;
import unnamed.AuthorityProvider;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.DownloadCallback;
import unnamed.FileDownloader;
import unnamed.FileLogger;
import com.gyf.immersionbar.ImmersionBar;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.StringUtils2;

@Route(path = "/Activity/WebOfficeActivity")
public class WebOfficeActivity extends MyActivity implements TbsReaderView.ReaderCallback {

    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;
    @BindView(R.id.icon_right)
    public ImageView icon_right;
    @BindView(R.id.text_context)
    public TextView text_context;

    @BindView(R.id.progressBar_download)
    public ProgressBar progressBar_download;
    @BindView(R.id.rl_tbsView)
    public RelativeLayout rl_tbsView;
    @BindView(R.id.tv_download)
    public TextView tv_download;



    public String downloadUrl = "";
    public FileDownloader downloader;


    /**
     * Target directory for downloads; each local path is checked to resolve strictly inside it.
     */
    public String saveDir = AppConstants.ROOT_DIR + "/OfficePath/";

    /**
     * Last segment of downloadUrl followed by fileTitle, e.g. ".../downloadFile/abc" with title
     * "report.pdf" gives "abcreport.pdf".
     */
    public String localFileName;

    /**
     * fileId may be a full URL or just an identifier appended to the download endpoint.
     */
    @Autowired
    public String fileId ;
    @Autowired
    public String fileTitle ;
    @Autowired
    public String fileType ;

    public TbsReaderView readerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_office;
    }

    @Override
    public void initView() {
        lay_back.setVisibility(View.VISIBLE);
        icon_right.setVisibility(View.GONE);

        if(!StringUtils.isEmpty(fileTitle)){
            text_context.setText(fileTitle);
        }else {
            text_context.setText("文件详情");
        }
        // startDownload and cancelDownload use this instance; cancelDownload tolerates it being
        // null, startDownload does not.
        downloader = new FileDownloader();
    }

    @Override
    public void initData() {

    }

    @OnClick({
            R.id.lay_back
    })
    public void onClick(View view) {
        // Only lay_back is bound to this handler; any other id would just hide the loading view.
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            default:
                hideLoadingView();
                break;
        }
    }


    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)     //状态栏颜色
                .navigationBarColor(R.color.colorPrimary) //导航栏颜色
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        // The activity is both the host context and the reader callback, and the reader fills the
        // whole container.
        readerView = new TbsReaderView(this, this);
        rl_tbsView.addView(readerView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LogUtils.e("url", fileId);
        //判断文件网址是否存在，是否能够下载
        //1.判断fileId不为空
        if (StringUtils2.isEmpty(fileId)) {
            showTextToast("传入数据异常！");
            finish();
            return;
        }
        //2.拼接网址
        if (fileId.contains("http")) {
            downloadUrl = fileId;

        } else {
            downloadUrl = "http://fileserver.example:10084/fileserver/common/downloadFile/" + fileId;
        }


        if (fileId.length() > 0){


        }else {
            showTextToast("获取文件地址出错了");

            return;
        }

        //3判断文件名是否已拼接上后缀名

        if(!StringUtils2.isEmpty(fileTitle)){
            if(!fileTitle.contains(".")){
                fileTitle = fileTitle+"."+fileType;
            }
        }else {

            fileTitle = fileTitle+"."+fileType;
        }


        //构建本地文件名
        localFileName = buildFileName(downloadUrl);
        // Catches a title such as "../x.pdf" whose path would resolve outside saveDir.
        if (!isInsideSaveDir(getLocalFile())) {
            showTextToast("传入数据异常！");
            finish();
            return;
        }
        //判断文档是否存在
        if (localFileExists()) {
            tv_download.setText("打开文件");

            tv_download.setVisibility(View.GONE);
            openLocalFile();
        } else {
            // The warning dialog only informs; startDownload below is called whether or not the
            // URL contains "http".
            if (!downloadUrl.contains("http")) {
                new AlertDialog.Builder(WebOfficeActivity.this)
                        .setTitle("温馨提示:")
                        .setMessage("文件的url地址不合法哟，无法进行下载")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .create()
                        .show();
            }
            startDownload();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        readerView.onStop();
        cancelDownload();
    }


    /**
     * Takes the text after the last '/', or the whole URL if there is none; a URL ending in '/'
     * gives an empty segment, which is replaced by the current time in milliseconds before
     * fileTitle is appended.
     */
    private String buildFileName(String url) {
        String fileName = null;
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return fileName+fileTitle;
    }

    private boolean localFileExists() {
        File localFile = getLocalFile();
        return localFile.exists();
    }

    private File getLocalFile() {
        return new File(saveDir, localFileName);
    }

    /**
     * Canonical paths resolve ".." segments; appending the separator stops a sibling such as
     * "OfficePath2", or saveDir itself, from matching, and any I/O error counts as outside.
     */
    private boolean isInsideSaveDir(File file) {
        try {
            String base = new File(saveDir).getCanonicalPath();
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public void cancelDownload() {


        // 取消下载
        if (downloader != null) {
            downloader.cancel();
        }
    }

    // 开始下载文件
    public void startDownload() {
        // The URL goes through StringUtils2.normalizeUrl first; onSuccess writes the body,
        // onProgress moves the bar, onComplete opens the file, and onFail only shows the reason.
        downloader.download(StringUtils2.normalizeUrl(downloadUrl), new DownloadCallback() {

            @Override
            public void onSuccess(ResponseBody result) {
                saveBody(WebOfficeActivity.this, result);
                LogUtils.e("onSuccess", "是否在主线程中运行:" + (Looper.getMainLooper() == Looper.myLooper()));
            }

            @Override
            public void onFail(String errorInfo) {
                showTextToast("文件下载失败,失败原因："+errorInfo);
                LogUtils.e("onFail", "是否在主线程中运行:" + (Looper.getMainLooper() == Looper.myLooper()));
            }

            @Override
            public void onComplete() {
                // 下载完成
                if (isLocalFileReady(WebOfficeActivity.this)) {
                    openDownloadedFile(WebOfficeActivity.this);
                }
            }

            @Override
            public void onProgress(int progress) {
                LogUtils.e("--------"+"下载进度："+progress);
                LogUtils.e("onProgress", "是否在主线程中运行:" + (Looper.getMainLooper() == Looper.myLooper()));
                progressBar_download.setProgress(progress);
            }
        });
    }

    /**
     * 保存文件
     *
     * @param context  上下文
     * @param response 包含文件数据
     */
    public static void saveBody(final WebOfficeActivity context, final ResponseBody response) {
        context.writeBodyToFile(response);
    }

    /**
     * 打开下载的文件
     *
     * @param context 上下文
     */
    public static void openDownloadedFile(final WebOfficeActivity context) {
        context.openLocalFile();
    }

    /**
     * saveBody, openDownloadedFile and this helper each forward to the matching instance method of
     * the given activity.
     */
    public static boolean isLocalFileReady(final WebOfficeActivity context) {
        return context.localFileExists();
    }

    /**
     * 保存文件
     *
     * @param body 包含文件数据
     */
    private void writeBodyToFile(ResponseBody body) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            // Creates saveDir if needed, then repeats the containment check right before writing,
            // so a rejected name never reaches FileOutputStream.
            FileUtils.createOrExistsDir(saveDir);
            File targetFile = getLocalFile();
            if (!isInsideSaveDir(targetFile)) {
                throw new IOException("Invalid file name: " + localFileName);
            }
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(targetFile);
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            // Copies in 1024-byte chunks, flushing after each write, until read returns -1.
            byte[] bytes = new byte[1024];
            int len = 0;
            while ((len = bis.read(bytes)) != -1) {
                outputStream.write(bytes, 0, len);
                outputStream.flush();
            }
            bis.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A non-null outputStream means the target file was created, so the partial file is
            // deleted.
            if (outputStream != null) {
                getLocalFile().delete();
            }
        } finally {
            // The body is closed whether or not the copy succeeded, and the output stream is
            // closed separately.
            body.close();
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 加载本地文件
     */
    private void openLocalFile() {
        Bundle bundle = new Bundle();
        bundle.putString("filePath",getLocalFile().getPath());
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        LogUtils.e("filePath",getLocalFile().getPath());
        LogUtils.e("tempPath",Environment.getExternalStorageDirectory().getPath());

        // preOpen with fileType decides whether the embedded reader can show this type. If not,
        // the file is offered to another app and this activity finishes; if the file is missing,
        // nothing is shown.
        if (readerView.preOpen(fileType,false)){
            readerView.openFile(bundle);
        }else {
            File file = new File(getLocalFile().getPath());
            if (file.exists()) {
                Intent intent = new Intent();
                //在新任务中启动
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                //获取文件file的MIME类型
                String type = getMimeType(file);
                //设置intent的data和Type属性。
                intent.setDataAndType(FileProvider.getUriForFile(this, AuthorityProvider.getAuthority(this), file), type);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //跳转
                startActivity(intent);
                finish();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // 获取文件的MIME类型
    private String getMimeType(File file) {
        FileLogger.log(file.getAbsolutePath());
        String name = file.getName();
        int dotIndex = name.lastIndexOf(".");
        if (dotIndex < 0) {
            return "*/*";
        }
        String suffix = name.substring(dotIndex + 1, name.length()).toLowerCase();
        if (suffix == "") {
            return "*/*";
        }
        String type = "*/*";
        //在MIME和文件类型的匹配表中找到对应的MIME类型。
        for (int i = 0;i < AppConstants.MIME_TYPES.length;++i) {
            if (suffix.equals(AppConstants.MIME_TYPES[i][0])) {
                type = AppConstants.MIME_TYPES[i][1];
            }
        }

        return type;
    }

    // 获取文件后缀名
    private String getSuffix(String path) {
        // Returns the text after the last dot, or the whole path when it has none.
        return path.substring(path.lastIndexOf(".") + 1);
    }

}
