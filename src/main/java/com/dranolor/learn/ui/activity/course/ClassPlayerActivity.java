/*
 * Plays a course video in the activity, gates unpaid courses behind a five-second trial and
 * reports study progress to the server. loadCourseAndTabs fetches the course detail, chooses the
 * course video or the ware from the first study record and builds the three-tab pager, while
 * loadCommentCount fills the comment badge. EventBus handlers switch playback to the course video
 * or a chosen ware, refresh the badge and recheck an order after payment. playVideo makes the
 * activity the controller's callback, so onPlayProgress records durations and enforces the trial
 * through the shared purchaseStatus, coursePrice, trialEnabled and pendingUnlock fields.
 */
package com.dranolor.learn.ui.activity.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ThemeUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.dsBridge.dsBean.Event;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.model.bean.PayStatus;
import com.dranolor.learn.model.bean.SpeedBean;
import com.dranolor.learn.model.bean.WareDetailBean;
import com.dranolor.learn.model.bean.WareTalkCountBean;
import com.dranolor.learn.model.course.CourseDetailBean;
import com.dranolor.learn.model.course.JxCourseRecordList;
import com.dranolor.learn.model.show.WareResponseBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.fragment.course.FragmentPlayIntroduction;
import com.dranolor.learn.ui.fragment.course.FragmentPlayList;
import com.dranolor.learn.ui.fragment.course.FragmentPlayTalk;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.hjq.widget.layout.NoScrollViewPager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.ApiClient;
import unnamed.ClickFilter;
import unnamed.DownloadListener;
import unnamed.DownloadRequest;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.LoadingTransformer;
import unnamed.PlayProgressManager;
import unnamed.PlayerViewCallback;
import unnamed.ProxyCacheServer;
import unnamed.ProxyCacheUtils;
import unnamed.Router;
import unnamed.StringUtils2;
import unnamed.Downloader;

/**
 * 描述:视频课程播放界面
 **/
public class ClassPlayerActivity  extends MyActivity implements PlayerViewCallback {
    @BindView(R.id.center_viewpager)
    public NoScrollViewPager mViewPager;                   //创建NoScrollViewPager
    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;
    @BindView(R.id.tv_speed)
    public TextView tv_speed;                              //当前视频最高学习进度
    /**
     * Shown only while downloadVideo runs; its value comes straight from the downloader's
     * onProgress and it is hidden again on completion.
     */
    @BindView(R.id.download_pb)
    public ProgressBar download_pb;
    @BindView(R.id.icon_video_more)
    public ImageView icon_video_more;
    /**
     * Buy overlay shown in place of videoView; onPlayProgress and checkOrderStatus always toggle
     * the two views opposite to each other.
     */
    @BindView(R.id.rl_buy_video)
    public RelativeLayout rl_buy_video;
    @BindView(R.id.tab_activity_layout)
    public XTabLayout mTabLayout;                          //创建XTabLayout
    /**
     * Badge text and end margin are set by loadCommentCount.
     */
    @BindView(R.id.tvPl_count)
    public TextView tvPl_count;                            //当前视频评论数量

    /**
     * saveVideo appends the course id as the file name, so each course keeps one local file and a
     * second download of the same course overwrites it.
     */
    public String videoDir = AppConstants.ROOT_DIR + "/VideoPath/";        //本地视频存放文件路径
    public VideoView videoView;                    //视频播放器
    public MyApplication application;                      //获取登录用户
    public UserInfoBean userInfo;                  //用户信息model
    public Downloader downloader;             //视频保存本地
    public String courseId = "";                   //课程ID
    /**
     * Stays null or empty while the course video plays; loadWareDetail sets it and the SpeedBean
     * handler clears it, and both back paths use its emptiness to choose between courseVideoUrl
     * and wareVideoUrl for the progress report.
     */
    public String wareId;                          //资源ID
    public String courseVideoUrl = "";             //课程地址
    public String wareVideoUrl;                    //资源地址
    public String extraInfo = "";                  //附加参数
    /**
     * Set from the course detail or by checkOrderStatus; onPlayProgress treats "1" as purchased,
     * "0" with a price of "0" or "0.00" as free, and every other value, including the empty start
     * value, as trial-limited.
     */
    public String purchaseStatus = "";             //购买状态：1:已购买
    public String coursePrice = "";                //课程售价
    /**
     * Re-armed to true by every playVideo call and set false by checkOrderStatus after a
     * successful payment; it is read only in the unpaid branch of onPlayProgress.
     */
    public boolean trialEnabled = true;            //是否限制试看
    /**
     * Handed to playVideo, where true adds a replay(true) call after start; each loader sets it
     * just before playing.
     */
    public boolean resumePlayback = false;
    public View tabView;                           //评论标签
    public CourseDetailBean courseDetail;
    public SPUtils spUtils;                        //StorageUtil
    public List<Fragment> fragments;
    public List<String> tabTitles;
    /**
     * Last values stored by onPlayProgress and sent as strings by playVideoStatus; both stay 0 if
     * no progress callback arrived before leaving.
     */
    public int videoDuration,studyDuration;         //视频时长，学习时长
    public static final String EXTRA_COURSE_URL = "course_url";
    public static final String EXTRA_COURSE_ID = "course_id";
    public static final String EXTRA_COURSE_STUDY_SPEED = "course_study_spped";
    public static final String EXTRA_COURSE_NAME = "course_name";
    public static final String EXTRA_COURSE_NAME_PRICE = "course_name_price";
    public static final String EXTRA_COURSE_NAME_BUY = "course_name_buy";
    /**
     * Reference to this activity for use inside anonymous listeners, such as the theme colour
     * lookup and the media-scan broadcast.
     */
    public ClassPlayerActivity self;
    /**
     * Set by checkOrderStatus when an order is paid, so the next progress tick in the purchased
     * branch unhides and resumes the player once more and then clears it.
     */
    public boolean pendingUnlock = false;

    /**
     * Only the course id extra is set here, and initData parses it with Integer.parseInt, so
     * callers pass a decimal number string such as "42".
     */
    public static void start(Context context, String courseId){
        Intent intent = new Intent(context, ClassPlayerActivity.class);
        intent.putExtra(EXTRA_COURSE_ID, courseId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_player;
    }

    @Override
    public void initView() {
        self=this;
        application = (MyApplication) getActivity().getApplication();
        // The logged-in user is read once here; loadCourseAndTabs reads it again, while
        // loadWareDetail, checkOrderStatus and playVideoStatus use this field as it stands.
        userInfo = application.userStore.getUserInfoBean();  //获取当前登录用户信息
        if (getIntent() != null) {
            courseId = getIntent().getStringExtra(EXTRA_COURSE_ID);
        }
        videoView = findViewById(R.id.dk_player);
        downloader = new Downloader();
    }

    @Override
    public void initData() {
        //存储操作类
        spUtils = SPUtils.getInstance("auth_choose_sp");
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        //请求数据
        loadCourseAndTabs(courseId);    //课程信息
        //评论数量
        loadCommentCount(Integer.parseInt(courseId));
    }
    /**
     * 点击事件
     */
    @OnClick({R.id.lay_back,R.id.tv_play})
    public void onClick(View view) {
        // ClickFilter decides per view whether the tap came too soon after the previous one; such
        // taps are dropped before any branch runs.
        if (ClickFilter.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:         //返回
                finish();
                // Progress is reported for whichever video is current: an empty wareId means the
                // course video is playing, so courseVideoUrl is sent, otherwise the ware's URL.
                if (StringUtils.isEmpty(wareId)){
                    playVideoStatus(courseId,wareId,String.valueOf(videoDuration),String.valueOf(studyDuration),courseVideoUrl);
                }else {
                    playVideoStatus(courseId,wareId,String.valueOf(videoDuration),String.valueOf(studyDuration),wareVideoUrl);
                }
                break;
            case R.id.tv_play:          //去购买
                // The purchase page address is the stored H5_URL prefix followed by
                // courseIntroduce?courseId= and the id, so without a stored prefix only the
                // relative part remains.
                Router.getInstance()
                        .build("/Activity/HybridActivity")
                        .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                        .withString("mTitle", "课程购买")
                        .withBoolean("showTitle", false)
                        .withString("mUrl", spUtils.getString("H5_URL") + "courseIntroduce?courseId=" + courseId)
                        .navigation();
                break;
            default:
                hideLoadingView();
                break;
        }
    }

    /**
     * 用户点击返回键
     */
    @Override
    public void onBackPressed() {
        // Back is handled, and progress reported, only when videoView.onBackPressed() returns false.
        // Otherwise the press is swallowed here.
        if (!videoView.onBackPressed()) {
            // Progress is sent after the superclass handles the press, with the same URL choice as
            // the back button in onClick.
            super.onBackPressed();
            if (StringUtils.isEmpty(wareId)){
                playVideoStatus(courseId,wareId,String.valueOf(videoDuration),String.valueOf(studyDuration),courseVideoUrl);
            }else {
                playVideoStatus(courseId,wareId,String.valueOf(videoDuration),String.valueOf(studyDuration),wareVideoUrl);
            }
        }
    }

    /**
     * eventBus 事件集合（判断订单状态返回）
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Event eventBus){
        // Only the order-id action is handled; the payload is cast to String and passed as the
        // order id to checkOrderStatus.
        if(TextUtils.equals("event_video_projectid",eventBus.getAction()) &&
                !TextUtils.isEmpty(String.valueOf(eventBus.getData()))){
            LogUtils.e("订单id--->"+eventBus.getData());
            checkOrderStatus((String) eventBus.getData());
        }
    }
    @SuppressLint("SourceLockedOrientationActivity")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SpeedBean speedBean){
        // The old player is released before playVideo gives it a new URL and controller.
        videoView.release();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // EventBus already delivers on the main thread, so runOnUiThread runs this at
                // once. Clearing wareId makes the next progress report carry courseVideoUrl.
                // The flag is the course id the playlist header sends, so the course video
                // plays again from its start.
                wareId = "";
                resumePlayback = !StringUtils.isEmpty(speedBean.getmFlag());
                playVideo(courseVideoUrl, resumePlayback);
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WareResponseBean.DataBean dataBean){
        // The current video is released at once, even when the payload is null; playback starts
        // again only when loadWareDetail's reply arrives.
        videoView.release();
        if (dataBean!=null){
            loadWareDetail(String.valueOf(dataBean.getWareId()));
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BackResponse response){
        // Any BackResponse posted with retCode 0 refetches the comment count; other codes leave
        // the badge as it is.
        if (response.getRetCode()==0){
            loadCommentCount(Integer.parseInt(courseId));
        }
    }
//-----------------------------------接口请求------------------------------------
    /**
     * 上报视频学习进度
     */
    private void playVideoStatus(String courseId, String wareId ,String videoDuration, String studyDuration, String videoUrl) {
        // The object is assigned before the puts, so if a put throws, the partly filled object is
        // still sent; the null check returns only when construction itself fails. After a callback
        // with both positions 0 the body carries "100" for each duration.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("userCode", userInfo.getUserCode());
            jsonObject.put("courseId", courseId);
            jsonObject.put("wareId", wareId);
            jsonObject.put("videoAddress", videoUrl);
            jsonObject.put("videoDuration", videoDuration);
            jsonObject.put("studyDuration", studyDuration);
            jsonObject.put("updator", userInfo.getNickName());
        }
        catch (Exception e) {

        }
        if (jsonObject == null)
            return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // On a successful report the player is released.
        ApiClient.getApi().updateCourseRecord(body).compose(LoadingTransformer.create(this, "加载中...", false)).subscribe(new DefaultObserver<BackResponse>() {
            @Override
            public void onSuccess(BackResponse t) {
                videoView.release();
            }
            @Override
            public void onErrorMessage(String msg) {
                super.onErrorMessage(msg);
            }

        });
    }

    /**
     * 下载视频文件
     */

    public void downloadVideo() {
        // The download always uses courseVideoUrl, not wareVideoUrl, so it fetches the course
        // video even while a ware is playing.
        download_pb.setVisibility(View.VISIBLE);
        downloader.download(DownloadRequest.create(courseVideoUrl), new DownloadListener() {
            @Override
            public void onProgress(int progress) {
                LogUtils.e("--------下载进度："+progress);
                download_pb.setProgress(progress);
            }

            @Override
            public void onComplete() {
                //下载完成
                download_pb.setVisibility(View.GONE);
                showTextToast("视频文件下载成功！");
            }

            @Override
            public void onResponse(ResponseBody mResponseBody) throws IOException {
                // An IOException from saveVideo propagates out of this callback to the downloader.
                saveVideo(mResponseBody);
            }

            @Override
            public void onFail(String error) {
                showTextToast("文件下载失败,失败原因：" + error);
                LogUtils.e("onFail","是否在主线程中运行:" + (Looper.getMainLooper() == Looper.myLooper()));
            }
        });
    }

    /**
     * 保存视频到本地文件
     */

    private void saveVideo(ResponseBody mResponseBody) throws IOException {
        // Copies the body into videoDir plus courseId, then asks the media scanner to index the
        // file; the directory is created first because FileOutputStream cannot create missing
        // parent folders.
        InputStream is = null;
        byte[] buf = new byte[1024];
        int len = 0;
        FileOutputStream fos = null;
        FileUtils.createOrExistsDir(videoDir);  //创建视频文件夹（如果不存在）
        try {
            is = mResponseBody.byteStream();
            File file = new File(videoDir+ courseId);
             fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            // len is the count actually read, so only those bytes are written: a short last chunk
            // of 300 bytes writes 300, not 1024.
            while ((len = bis.read(buf)) != -1) {
                fos.write(buf, 0, len);
                // Each 1024-byte chunk is flushed as it is read. A failure mid-stream goes on to
                // the downloader, which reports onFail; the scan below does not run.
                fos.flush();
            }
            bis.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            // The error is logged and rethrown so the caller sees the failure, while finally still
            // closes the output stream.
            throw e;
        }finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        //通知系统媒体库扫描
        Intent intent2 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan intent points at the saved file.
        File f = new File(videoDir+ courseId);
        // The scan request is reached only when copying succeeded, since any IOException leaves
        // the method first, and it comes after finally has closed the file.
        Uri contentUri = Uri.fromFile(f);
        intent2.setData(contentUri);
        self.sendBroadcast(intent2);
    }

    /**
     * 视频播放逻辑
     */

    public void playVideo(String courseVideoUrl,boolean resumePlayback) {
        // The url parameter hides the field of the same name, so a ware URL passed in plays
        // without changing courseVideoUrl; an empty url leaves the player untouched. Each call
        // builds a new controller with fresh components.
        ProxyCacheServer proxy = ProxyCacheUtils.getProxy(this);
        if (!StringUtils2.isEmpty(courseVideoUrl)) {
            // The original URL is swapped for the proxy cache server's URL, and that is what the
            // player loads.
            String proxyUrl = proxy.getProxyUrl(courseVideoUrl);
            videoView.setUrl(proxyUrl);
            StandardVideoController controller = new StandardVideoController(this);
            //禁用根据屏幕方向自动进入/退出全屏
            controller.setEnableOrientation(false);
            PrepareView prepareView = new PrepareView(this);////准备播放界面
            ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
            controller.addControlComponent(prepareView);
            controller.addControlComponent(new CompleteView(this));      //自动完成播放界面
            controller.addControlComponent(new ErrorView(this));         //错误界面
            TitleView titleView = new TitleView(this); //标题栏
            controller.addControlComponent(titleView);
            VodControlView vodControlView = new VodControlView(this);//点播控制条
            vodControlView.showBottomProgress(false);
            // The seek bar's touch listener returns true for every event, consuming it so the bar
            // cannot be dragged; gestures are also turned off below.
            View viewById = vodControlView.getView().findViewById(R.id.seekBar);
            //拦截进度条的触摸事件，禁止拖动
            viewById.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            controller.addControlComponent( vodControlView);
            GestureView gestureControlView = new GestureView(this);    //滑动控制视图
            controller.addControlComponent(gestureControlView);
            titleView.setTitle("");
            controller.setEnableInNormal(false);
            controller.setGestureEnabled(false);      //禁用手势
            //适配刘海屏
            controller.setAdaptCutout(true);
            controller.setCanChangePosition(false);
            videoView.setProgressManager(new PlayProgressManager());
            // Registering this activity routes progress ticks to onPlayProgress, which records
            // durations and enforces the trial.
            controller.setPlayerViewCallback(this);
            videoView.setVideoController(controller); //设置控制器
            // Both branches start playback; the resume branch also calls videoView.replay(true).
            if (resumePlayback) {
                videoView.start();
                videoView.replay(true);
            } else {
                videoView.start();
            }
            // Each new video re-arms the trial gate; for a purchased or free course the unpaid
            // branch of onPlayProgress is never reached, so the flag has no effect there.
            trialEnabled = true;
        }
    }
    /**
     * 监听切换Tab
     */
    @SuppressLint("RestrictedApi")
    private void addTabListener() {
        // Tab selection drives the pager page; selected and unselected titles keep the same 14sp
        // size and differ only in colour, accent against text_black, and the recolouring applies
        // only when the custom view itself is a TextView.
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                if (view instanceof TextView) {
                    TextView title = (TextView) view;
                    title.setTextSize(14f);
                    title.setTextColor(ThemeUtils.getThemeAttrColor(self,
                        R.attr.colorAccent));
                }

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }


            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view instanceof TextView) {
                    TextView title = (TextView) view;
                    title.setTextSize(14f);
                    title.setTextColor( getResources().getColor(R.color.text_black));
                }
            }
        });
    }

    /**
     * 播放器回调
     */
    @Override
    public void onPlayProgress(int totalPos, int currentPos) {
        // When the player reports 0 for both total and current, both stored durations become 100;
        // otherwise they copy the callback values, for example 300000 and 12000.
        if (totalPos==0 && currentPos==0){
            videoDuration=100;
            studyDuration=100;
        }else {
            videoDuration=totalPos;
            studyDuration=currentPos;
        }
        // Because && binds tighter than ||, this reads as purchased, or status "0" with a price of
        // "0" or "0.00". Status "0" with price "0.00" counts as free, while status "0" with price
        // "19.9" falls to the trial branch.
        if ("1".equals(purchaseStatus) || "0".equals(purchaseStatus) && ("0".equals(coursePrice)||"0.00".equals(coursePrice))){
            // After a payment checkOrderStatus sets this flag, and the first tick here repeats the
            // unhide and resume and then clears it, so later ticks change nothing.
            if (pendingUnlock){
                rl_buy_video.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                videoView.resume();
                pendingUnlock = false;
            }
        }else {
            // The limit uses the player's own position in milliseconds, not currentPos: once it
            // reaches 5000 the video pauses and the overlay replaces it, and this repeats on every
            // later tick while trialEnabled stays true.
            if (videoView.getCurrentPosition()>= 5*1000 &&trialEnabled){    //试看5秒
                videoView.pause();
                rl_buy_video.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
            }
        }
    }




    //创建自定义tab视图
    private View createTabView(int position) {
        // Inflated without a parent and titled from tabTitles, which must already be filled; tab 0
        // starts in the accent colour because it is the selected tab when the pager first appears.
        View v = LayoutInflater.from(this).inflate(R.layout.tab_item_text_discount, null);
        TextView tv = v.findViewById(R.id.tab_item_textview);
        if (position == 0) {
            tv.setTextColor(ThemeUtils.getThemeAttrColor(self, R.attr.colorAccent));
        }
        tv.setText(tabTitles.get(position));
        return v;
    }

    /**
     * FragmentPagerAdapter继承PagerAdapter
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public List<String> titles;
        public List<Fragment> pageFragments;        //创建fragment数据集合

        /**
         * Both lists are kept by reference; getCount uses the titles while getItem indexes the
         * fragments, so both must hold the same number of entries in the same order.
         */
        public MyFragmentPagerAdapter(FragmentManager fm, List<String> mTitle, List<Fragment> listFragment) {
            super(fm);
            titles = mTitle;
            pageFragments = listFragment;
        }

        @Override
        public Fragment getItem(int position) {            //返回位置对应fragment
            return pageFragments.get(position);
        }

        @Override
        public int getCount() {                             //fragment数量
            return titles.size();
        }

        //设置tab的title
        @Override
        public CharSequence getPageTitle(int position) {
            // For any position below the title count the modulo returns the position unchanged,
            // for example 2 % 3 = 2.
            return titles.get(position % titles.size());
        }
    }


    /**
     * 加载评论数量
     */
    private void loadCommentCount(int courseId) {
        // The request body holds only the numeric courseId; the reply sets the badge text,
        // visibility and end margin.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("courseId", courseId);
        }
        catch (Exception e) {
        }
        if (jsonObject == null)
            return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiClient.getApi().getCourseAnswerCount(body).compose(LoadingTransformer.create(this, "加载中", false)).subscribe(new DefaultObserver<WareTalkCountBean>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(WareTalkCountBean data) {
                if (data != null) {
                    // Zero hides the badge with INVISIBLE, which keeps its space in the layout.
                    if (data.getData() == 0) {
                        tvPl_count.setText("0");
                        tvPl_count.setVisibility(View.INVISIBLE);
                    } else {
                        // Counts of 99 and above collapse to "99+", so 99 itself shows as "99+",
                        // and the wider text gets an end margin of 85 pixels against 105 for plain
                        // numbers.
                        if (data.getData() >= 99) {
                            tvPl_count.setText("99+");
                            tvPl_count.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvPl_count.getLayoutParams();
                            // The margin is written into the view's existing LayoutParams object
                            // and takes effect at its next layout pass.
                            layoutParams.setMarginEnd(85);
                        } else {
                            tvPl_count.setText(data.getData()+"");
                            tvPl_count.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvPl_count.getLayoutParams();
                            layoutParams.setMarginEnd(105);
                        }
                    }
                }
            }

            @Override
            public void onErrorMessage(String msg) {
                super.onErrorMessage(msg);
            }

            @Override
            public void showReasonToast(ExceptionReason reason) {
                super.showReasonToast(reason);
            }
        });
    }

    /**
     * 课程信息和课程目录信息
     */
    private void loadCourseAndTabs(String courseId) {
        // userInfo is read again so the request carries the user logged in now.
        userInfo = application.userStore.getUserInfoBean();
        JSONObject jobs = null;
        try {
            jobs = new JSONObject();
            jobs.put("userCode", userInfo.getUserCode());
            jobs.put("courseId", courseId);
        }
        catch (Exception e) {
        }
        if (jobs == null)
            return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jobs.toString());
        ApiClient.getApi().getCourseDetail(body).compose(LoadingTransformer.create(this, "加载中...", true)).subscribe(new DefaultObserver<CourseDetailBean>() {
            @Override
            public void onSuccess(CourseDetailBean courseDetailBean) {
                if (courseDetailBean != null) {
                    courseDetail = courseDetailBean;
                    //视频数据
                    List<CourseDetailBean.CourseBean> course = courseDetailBean.getCourse();
                    // Each entry overwrites purchaseStatus, coursePrice and courseVideoUrl and may
                    // start playback, so with several entries the last one decides the state the
                    // fragments receive.
                    for (CourseDetailBean.CourseBean courseBean : course) {
                        purchaseStatus = courseBean.getCourseByuser();
                        coursePrice = String.valueOf(courseBean.getPrice());
                        courseVideoUrl = courseBean.getVideo();
                        // The progress line is hidden for status "0" or empty.
                        if ("0".equals(purchaseStatus) ||"".equals(purchaseStatus)){
                            tv_speed.setVisibility(View.GONE);
                        }else {
                            tv_speed.setVisibility(View.VISIBLE);
                        }
                        // Only the first study record is consulted: without a wareId it plays the
                        // course video and shows that record's study speed; with one,
                        // loadWareDetail fetches and plays that ware instead.
                        if (courseBean.getJxCourseRecordList()!=null && courseBean.getJxCourseRecordList().size()>0){
                            if (StringUtils.isEmpty(courseBean.getJxCourseRecordList().get(0).getWareId())){
                                resumePlayback = false;
                                playVideo(courseVideoUrl,resumePlayback);
                                tv_speed.setText("当前视频最高学习进度： " + courseBean.getJxCourseRecordList().get(0).getStudySpeed()+"%");
                            }else {
                                resumePlayback = false;
                                loadWareDetail(courseBean.getJxCourseRecordList().get(0).getWareId());
                            }
                        }else {
                            // With no study record the course video plays with resumePlayback true
                            // and progress shows 0%.
                            resumePlayback = true;
                            playVideo(courseVideoUrl,resumePlayback);
                            tv_speed.setText("当前视频最高学习进度： " + 0+"%");
                        }
                    }

                    // Titles and fragments are added in the same order so tab i shows fragment i;
                    // the fragments get purchaseStatus and coursePrice as they stand after the
                    // loop.
                    tabTitles.add("课程简介");
                    tabTitles.add("课件目录");
                    tabTitles.add("评论");
                    //向集合种添加Fragment数据
                    fragments.add(FragmentPlayIntroduction.newInstance(ClassPlayerActivity.this.courseId,purchaseStatus));   //课程简介
                    fragments.add(FragmentPlayList.newInstance(ClassPlayerActivity.this.courseId,purchaseStatus,coursePrice));       //课件目录
                    fragments.add(FragmentPlayTalk.newInstance(ClassPlayerActivity.this.courseId));       //评论

                    MyFragmentPagerAdapter mFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
                            tabTitles, fragments);
                    mViewPager.setAdapter(mFragmentPagerAdapter);               //设置适配器
                    // A limit of 3 covers all three pages, so none of the fragments is destroyed
                    // when switching tabs.
                    mViewPager.setOffscreenPageLimit(3);                   //缓存页面数
                    // setupWithViewPager builds the tabs from the adapter titles, so the custom
                    // views below are attached after it.
                    mTabLayout.setupWithViewPager(mViewPager);                  //TabLayout和ViewPager关联
                    //监听切换Tab
                    addTabListener();
                    //获取到tabLayout的数量
                    for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                        //获取到tab
                        XTabLayout.Tab tab = mTabLayout.getTabAt(i);
                        //给每个tab一个自定义的布局
                        if (tab != null) {
                            // Only the comment tab's view, index 2, is kept in tabView; the others
                            // are attached without a stored reference.
                            if (i == 2) {
                                //加载page时保存tabView引用
                                tabView = createTabView(i);
                                tab.setCustomView(tabView);
                            } else {
                                tab.setCustomView(createTabView(i));
                            }
                        }

                    }

                }
            }
            @Override
            public void onErrorMessage(String msg) {
                // Besides the default handling the server message is shown as a toast.
                super.onErrorMessage(msg);
                showTextToast(msg);
            }

        });
    }

    /**
     * 课程列表信息
     */
    private void loadCourseRecords(String courseId) {
        // Requests the same course detail as loadCourseAndTabs but only replays study records:
        // each record without a wareId replaces courseId with that record's course id and plays
        // its videoAddress, so with several such records the last one wins. It builds no tabs and
        // leaves courseDetail unchanged.
        userInfo = application.userStore.getUserInfoBean();
        JSONObject jobs = null;
        try {
            jobs = new JSONObject();
            jobs.put("userCode", userInfo.getUserCode());
            jobs.put("courseId", courseId);
        }
        catch (Exception e) {
        }
        if (jobs == null)
            return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jobs.toString());
        ApiClient.getApi().getCourseDetail(body).compose(LoadingTransformer.create(this, "加载中...", true)).subscribe(new DefaultObserver<CourseDetailBean>() {
            @Override
            public void onSuccess(CourseDetailBean courseDetailBean) {
                if (courseDetailBean != null) {
                    //视频数据
                    List<CourseDetailBean.CourseBean> course = courseDetailBean.getCourse();
                    for (CourseDetailBean.CourseBean courseBean : course) {
                        purchaseStatus = courseBean.getCourseByuser();
                        coursePrice = String.valueOf(courseBean.getPrice());
                        courseVideoUrl = courseBean.getVideo();
                        if (courseBean.getJxCourseRecordList()!=null && courseBean.getJxCourseRecordList().size()>0){    //是否有学习记录
                            //加载学习记录
                            for (int k = 0; k <courseBean.getJxCourseRecordList().size(); k++) {
                                if (StringUtils.isEmpty(courseBean.getJxCourseRecordList().get(k).getWareId())){ //是否是资源
                                    resumePlayback = false;
                                    ClassPlayerActivity.this.courseId = String.valueOf(courseBean.getJxCourseRecordList().get(k).getCourseId());
                                    playVideo(courseBean.getJxCourseRecordList().get(k).getVideoAddress(),resumePlayback);
                                    tv_speed.setText("当前视频最高学习进度： " + courseBean.getJxCourseRecordList().get(k).getStudySpeed()+"%");
                                }
                            }
                        }
                    }
                }
            }
            @Override
            public void onErrorMessage(String msg) {
                super.onErrorMessage(msg);
                showTextToast(msg);
            }

        });
    }
    //加载资源详情
    private void loadWareDetail(String wareId) {
        // The request uses the userInfo field and the current courseId together with the chosen
        // ware id.
        JSONObject jobs = null;
        try {
            jobs = new JSONObject();
            jobs.put("userCode", userInfo.getUserCode());
            jobs.put("courseId", courseId);
            jobs.put("wareId", wareId);
        }
        catch (Exception e) {
        }
        if (jobs == null)
            return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jobs.toString());
        ApiClient.getApi().getWareDetail(body).compose(LoadingTransformer.create(this, "加载中...", false)).subscribe(new DefaultObserver<WareDetailBean>() {
            @Override
            public void onSuccess(WareDetailBean wareDetailBean) {
                List<JxCourseRecordList> jxCourseRecordList = wareDetailBean.getData().getJxCourseRecordList();
                if (jxCourseRecordList!=null && jxCourseRecordList.size()>0){
                    // Each record sets the progress text and resumePlayback through the first
                    // matching case, and the last record's result stands. Speed "40", duration
                    // "120" and total "300" show "40%" with resumePlayback false, while a speed of
                    // "0" shows 0% with it true.
                    for (JxCourseRecordList jxCourseRecord : jxCourseRecordList) {
                        if (StringUtils2.isEmpty(jxCourseRecord.getStudySpeed()) || "0".equals(jxCourseRecord.getStudySpeed())){
                            tv_speed.setText("当前视频最高学习进度： " + 0+"%");
                            resumePlayback = true;
                        }else if (StringUtils2.isEmpty(jxCourseRecord.getStudyDuration()) || "0".equals(jxCourseRecord.getStudyDuration())){
                            tv_speed.setText("当前视频最高学习进度： " + jxCourseRecord.getStudySpeed()+"%");
                            resumePlayback = true;
                        }else if (StringUtils2.isEmpty(jxCourseRecord.getStudyZong()) || "0".equals(jxCourseRecord.getStudyZong())){
                            tv_speed.setText("当前视频最高学习进度： " + jxCourseRecord.getStudySpeed()+"%");
                            resumePlayback = true;
                        }else {
                            tv_speed.setText("当前视频最高学习进度： " + jxCourseRecord.getStudySpeed()+"%");
                            resumePlayback = false;
                        }
                    }
                }else {
                    tv_speed.setText("当前视频最高学习进度： " + 0+"%");
                    resumePlayback = true;
                }
                // wareVideoUrl and wareId are set before playback, so every later progress report
                // sends the ware's URL.
                wareVideoUrl = wareDetailBean.getData().getWareUrl();
                ClassPlayerActivity.this.wareId = String.valueOf(wareDetailBean.getData().getWareId());
                playVideo(wareVideoUrl,resumePlayback);
            }
            @Override
            public void onErrorMessage(String msg) {
                super.onErrorMessage(msg);
            }

        });
    }
    /**
     * 判断订单状态
     */
    private void checkOrderStatus(String projectid) {
        // The user code goes under userid here, unlike the userCode key of the other requests, and
        // the event's order id under orderId.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("userid", userInfo.getUserCode());
            jsonObject.put("orderId", projectid);
            jsonObject.put("courseId", courseId);
        }
        catch (Exception e ) {

        }
        if (jsonObject == null)
            return;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiClient.getApi().getShoppingOrderDetail(requestBody).compose(LoadingTransformer.create(this, "加载中...", false)).subscribe(new DefaultObserver<PayStatus>() {

            @Override
            public void onSuccess(PayStatus data) {
                if (data != null) {
                    // Status 20 means paid: trialEnabled is turned off and pendingUnlock set so
                    // the next progress tick also unhides the player; any other status sets
                    // purchaseStatus back to "0", shows the overlay and pauses.
                    if (data.getData().getOrderStatus() == 20){     //支付成功
                        trialEnabled = false;
                        pendingUnlock = true;
                        purchaseStatus = "1";
                        rl_buy_video.setVisibility(View.GONE);
                        videoView.setVisibility(View.VISIBLE);
                        videoView.resume();
                    }else {
                        purchaseStatus = "0";
                        rl_buy_video.setVisibility(View.VISIBLE);
                        videoView.setVisibility(View.GONE);
                        videoView.pause();
                        pendingUnlock = false;
                    }
                    // The PayStatus is posted on EventBus in both cases, so other subscribers
                    // receive the outcome.
                    EventBus.getDefault().post(data);
                }
            }

            @Override
            public void onErrorMessage(String msg) {
                super.onErrorMessage(msg);
            }

        });
    }

    /**
     * 生命周期回调
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after the superclass teardown.
        videoView.release();
    }

    public void cancelDownload() {
        // Calling before initView has created the downloader does nothing.
        if (downloader != null){
            downloader.cancel();
        }
    }

}
