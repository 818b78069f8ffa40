/*
 * Drives a home screen with three sections: a banner carousel, a flipping notice marquee and the
 * first page of free courses, each filled by its own network call. loadData runs the three loads
 * once and starts the marquee. Pull-to-refresh reruns banners, notices and courses. Every response
 * handler hides its section when the data is empty or the call fails, and the notice and course
 * handlers also end the refresh spinner. Most taps first read the logged-in user from the
 * application's user store. They then open the course player, a course list, the search screen or
 * a routed web page whose URL starts with the H5_URL preference. Course data flows from
 * loadCourses through bindCourses into the adapter, which also records whether more pages exist.
 */
package com.dranolor.learn.ui.fragment.main;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.common.MyLazyFragment;
import com.dranolor.learn.helper.CustomLinearLayoutManager;
import com.dranolor.learn.model.bean.ColumnListBean;
import com.dranolor.learn.model.course.CourseBean;
import com.dranolor.learn.model.course.CourseList;
import com.dranolor.learn.model.first.NoticeBean;
import com.dranolor.learn.model.first.NoticeList;
import com.dranolor.learn.model.show.BannerBean;
import com.dranolor.learn.model.show.BannerResponse;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.activity.SearchActivity;
import com.dranolor.learn.ui.activity.course.ClassPlayerActivity;
import com.dranolor.learn.ui.activity.course.CourseListActivity;
import com.dranolor.learn.ui.adapter.BannerImageAdapter;
import com.dranolor.learn.ui.adapter.course.ShowArticleAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gongwen.marqueen.MarqueeView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.DensityUtils;
import unnamed.MarqueeAdapter;
import unnamed.MarqueeItemClickListener;
import unnamed.StringUtils2;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.Router;
import unnamed.LoadingTransformer;
import unnamed.ToastDialog;
import unnamed.NoticeMarqueeAdapter;
import unnamed.ApiClient;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * Implements OnBannerListener so that loadBanners can register this fragment, through the fragment
 * field, as the carousel's click handler.
 */
public final class FragmentShow extends MyLazyFragment<MainActivity> implements OnBannerListener {

    @BindView(R.id.lay_top_state)
    public RelativeLayout lay_top_state;
    @BindView(R.id.rl_top_head)
    public RelativeLayout rl_top_head;
    @BindView(R.id.show_banner)
    public Banner show_banner;
    @BindView(R.id.srl_show)
    public SmartRefreshLayout srl_show;
    @BindView(R.id.rl_banner)
    public RelativeLayout rl_banner;
    @BindView(R.id.rv_show_list)
    public RecyclerView rv_show_list;
    @BindView(R.id.empty_view)
    public RelativeLayout empty_view;
    @BindView(R.id.lay_hy_marquee)
    public RelativeLayout lay_hy_marquee;
    @BindView(R.id.marquee_view)
    public MarqueeView marquee_view;
    @BindView(R.id.tv_empty_tips)
    public TextView tv_empty_tips;
    /**
     * Shows the login-required message. It is created in initView and created again on each banner
     * click.
     */
    public ToastDialog toaster;
    /**
     * Holds the last non-empty course page; a successful load clears it and then points it at the
     * response list.
     */
    public List<CourseBean> courses = new ArrayList<>();
    public MyApplication app;
    /**
     * Re-read from the application's user store before most login checks; null means no user is
     * logged in.
     */
    public UserInfoBean user;

    /**
     * Created in initMarquee. setMarqueeData pushes notices into it, so it must exist before a
     * notice response arrives.
     */
    public MarqueeAdapter<LinearLayout, NoticeBean> marqueeAdapter;

    public int startPage = 1;
    /**
     * String events that onEventBus compares against.
     */
    public static String scrollToTopEvent = "SHOW_SCROLL_TO_TOP";
    public static String themeColorEvent = "SHOW_THEME_COLOR";
    public static String finishLoadEvent = "SHOW_FINISH_LOAD";

    public ShowArticleAdapter articleAdapter;
    public List<BannerBean> banners = new ArrayList<>();
    /**
     * Self-reference set in initView so the anonymous banner observer can pass this fragment as
     * the banner click listener.
     */
    public FragmentShow fragment;

    /**
     * Preferences store named auth_choose_sp. Its H5_URL value is the prefix of every routed web
     * page URL in this class.
     */
    public SPUtils authSp;

    /**
     * Requested page size; bindCourses treats any shorter page as the last one.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * loadCourses resets this to 1 and bindCourses increments it after each bound page, so after a
     * bind it names the next page.
     */
    public int pageNo = 1;

    public static FragmentShow newInstance() {
        return new FragmentShow();
    }

    @Override
    public boolean isImmersive() {
        return super.isImmersive();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_show;
    }

    private void loadColumnList() {
        ApiClient.getApi().getColumnList()
                .compose(LoadingTransformer.create(this, "", false))
                .subscribe(new DefaultObserver<ColumnListBean>() {
                    @Override
                    public void onSuccess(ColumnListBean bean) {
                        if (bean != null && bean.getColumnList() != null) {
                            if (bean.getColumnList().size() > 0) {
                                for (ColumnListBean.ColumnList columnList : bean.getColumnList()) {
                                    String id = columnList.getId();
                                }
                            }
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                    }
                });
    }

    /**
     * Sets up a vertical course list and makes each row tap open the course player for a logged-in
     * user.
     */
    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext(), RecyclerView.VERTICAL);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_show_list.setLayoutManager(layoutManager);
        rv_show_list.setNestedScrollingEnabled(false);
        // Tells RecyclerView that adapter changes do not change its own size, so it skips
        // re-measuring itself on those changes.
        rv_show_list.setHasFixedSize(true);

        articleAdapter = new ShowArticleAdapter(getContext());
        rv_show_list.setAdapter(articleAdapter);

        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the user again on every tap, so a login that happened after the screen
                // opened is seen here.
                app = (MyApplication) getActivity().getApplication();
                user = app.userStore.getUserInfoBean();
                if (user == null) {
                    toaster.show(getString(R.string.the_current_operation_requires_a_login_account));
                    return;
                }

                // The position indexes the adapter's own data, which bindCourses fills. The
                // numeric course id is passed to the player as a string.
                CourseBean bean = (CourseBean) adapter.getData().get(position);
                if (null != bean) {
                    ClassPlayerActivity.start(getActivity(), String.valueOf(bean.getCourseId()));

                }
            }
        });
    }

    /**
     * Attaches the notice adapter, click routing and flip animations, then starts flipping. The
     * items themselves arrive later through setMarqueeData.
     */
    private void initMarquee() {
        marqueeAdapter = new NoticeMarqueeAdapter(MainActivity.instance);
        marquee_view.setOnItemClickListener(new MarqueeItemClickListener<LinearLayout, NoticeBean>() {
            @Override
            public void onItemClick(LinearLayout holder, NoticeBean data, int position) {
                // Notices with an empty id are ignored. Others open H5_URL plus the detail path;
                // for example, id 42 gives H5_URL + "testInformationDetail?id=42&type=1".
                if (!StringUtils.isEmpty(data.getId())) {
                    Router.getInstance().build("/Activity/HybridActivity")
                            .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                            .withString("mTitle", "\u516c\u544a\u8be6\u60c5")
                            .withBoolean("showTitle", false)
                            .withString("mUrl", authSp.getString("H5_URL") + "testInformationDetail?id=" + data.getId() + "&type=1").navigation();
                }
            }
        });
        marquee_view.setInAndOutAnim(R.anim.anim_bottom_in, R.anim.anim_top_out);
        // The adapter must be set as the factory before startFlipping so the view has a source for
        // its items.
        marquee_view.setMarqueeFactory(marqueeAdapter);
        marquee_view.startFlipping();
    }

    /**
     * Prepares the toast dialog, preferences, user and course list, and wires pull-to-refresh; it
     * sends no request itself.
     */
    @Override
    public void initView() {

        setStatusBarHeight(lay_top_state);

        toaster = new ToastDialog((MyActivity) getActivity());
        authSp = SPUtils.getInstance("auth_choose_sp");
        app = (MyApplication) getActivity().getApplication();
        user = app.userStore.getUserInfoBean();

        fragment = this;

        initRecyclerView();

        // The cast to RefreshHeader selects the setRefreshHeader overload that takes a header.
        srl_show.setRefreshHeader((RefreshHeader) (new ClassicsHeader(getContext())));
        // A refresh reloads all three sections but does not restart the marquee. Either the notice
        // handler or the course handler can end the refresh, whichever returns first.
        srl_show.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            loadBanners();
            loadNotices();
            loadCourses(true);

        });
    }

    /**
     * initMarquee runs before loadNotices so marqueeAdapter exists when the notice response is
     * delivered.
     */
    @Override
    public void loadData() {

        loadBanners();
        loadCourses(true);
        initMarquee();
        loadNotices();
    }

    /**
     * Posts a JSON body with bannerSort 1. The response either hides the banner area or fills and
     * starts the carousel.
     */
    private void loadBanners() {
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("bannerSort", 1);
        } catch (Exception ex) {
        }
        // params stays null only if the JSONObject constructor throws; a failing put leaves it
        // non-null. When it is null, no request is sent.
        if (null == params) return;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        ApiClient.getApi().getBannerList(requestBody)
                .compose(LoadingTransformer.create(this, "", false))
                .subscribe(new DefaultObserver<BannerResponse>() {
                    @Override
                    public void onSuccess(BannerResponse bannerResponse) {
                        // A null response, a null list and an empty list all hide the banner area.
                        if (null == bannerResponse || null == bannerResponse.getData() || bannerResponse.getData().size() <= 0) {
                            rl_banner.setVisibility(View.GONE);
                        } else {
                            rl_banner.setVisibility(View.VISIBLE);

                            // The same list backs the carousel adapter, and OnBannerClick casts
                            // each clicked item back to BannerBean.
                            banners = bannerResponse.getData();
                            // Ties the carousel to the activity's lifecycle. Indicator width,
                            // height, spacing and bottom margin are given in dp and converted with
                            // DensityUtils.dp2px.
                            show_banner.addBannerLifecycleObserver(getActivity())
                                    .setAdapter(new BannerImageAdapter(getContext(), banners), true)
                                    .setIndicator(new CircleIndicator(getContext()))
                                    .setOnBannerListener(fragment)
                                    .setIndicatorSelectedColor(getContext().getResources().getColor(R.color.color_white))
                                    .setIndicatorNormalColor(getContext().getResources().getColor(R.color.color_gray))
                                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                                    .setIndicatorNormalWidth(DensityUtils.dp2px(getContext(), 6.0F))
                                    .setIndicatorSelectedWidth(DensityUtils.dp2px(getContext(), 8.0F))
                                    .setIndicatorHeight(DensityUtils.dp2px(getContext(), 6.0F))
                                    .setIndicatorSpace(DensityUtils.dp2px(getContext(), 6.0F))
                                    .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DensityUtils.dp2px(getContext(), 2.0F)))
                                    .start();
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        // A failed request hides the banner area, the same as an empty one.
                        rl_banner.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fetches the notice list with fixed arguments and sends its non-null entries to the marquee.
     * The section is hidden when the list is null or empty, or when the call fails.
     */
    private void loadNotices() {
        ApiClient.getApi().getNoticeList("887131502c3749a8a487bcb39ee824d4", 1, 100, "1")
                .compose(LoadingTransformer.create(this, "", false))
                .subscribe(new DefaultObserver<NoticeList>() {
                    @Override
                    public void onSuccess(NoticeList noticeList) {
                        // lay_hy_marquee becomes null after the view binding's unbind, so a
                        // response that arrives late returns without touching any view.
                        if (null == lay_hy_marquee) {
                            return;
                        }
                        if (null == noticeList || null == noticeList.getInfoList() || noticeList.getInfoList().size() <= 0) {
                            lay_hy_marquee.setVisibility(View.GONE);
                        } else {
                            lay_hy_marquee.setVisibility(View.VISIBLE);
                            List<NoticeBean> mList = new ArrayList<>();
                            mList.clear();
                            // Null entries are dropped, so the marquee can show fewer items than
                            // the response holds.
                            for (int i = 0; i < noticeList.getInfoList().size(); i++) {
                                if (noticeList.getInfoList().get(i) != null) {
                                    mList.add(noticeList.getInfoList().get(i));
                                }
                            }
                            setMarqueeData(mList);
                        }
                        // Checked for the same reason as above: unbind nulls srl_show.
                        if (null != srl_show) {
                            srl_show.finishRefresh(true);
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        if (null == lay_hy_marquee) {
                            return;
                        }
                        lay_hy_marquee.setVisibility(View.GONE);
                        if (null != srl_show) {
                            srl_show.finishRefresh(true);
                        }
                    }
                });

    }

    /**
     * Banner taps need a logged-in user. Only jump URLs that contain "http" open in the routed web
     * page, titled with the banner name or with an empty title.
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        toaster = new ToastDialog((MyActivity) getActivity());
        app = (MyApplication) getActivity().getApplication();
        user = app.userStore.getUserInfoBean();
        if (user == null) {
            toaster.show(getString(R.string.the_current_operation_requires_a_login_account));
            return;
        }
        BannerBean bannerBean = (BannerBean) data;
        if (!StringUtils2.isEmpty(bannerBean.getBannerJumpUrl())) {
            // contains, not startsWith: any URL with "http" anywhere, https ones included,
            // qualifies. A null or empty jump URL, or one without "http", does nothing.
            if (bannerBean.getBannerJumpUrl().contains("http")) {
                String title = "";
                if (!StringUtils2.isEmpty(bannerBean.getBannerName())) {
                    title = bannerBean.getBannerName();
                }
                Router.getInstance().build("/Activity/HybridActivity")
                        .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                        .withString("mTitle", title)
                        .withBoolean("showTitle", false)
                        .withString("mUrl", bannerBean.getBannerJumpUrl()).navigation();
            }
        }
    }

    /**
     * Handles the view ids bound in FragmentShow_ViewBinding. Every branch except the course tab
     * and the notice list requires a logged-in user.
     */
    @OnClick({R.id.empty_view, R.id.edit_search, R.id.rl_show_course, R.id.rl_show_article, R.id.rl_show_teacher, R.id.tv_more_course, R.id.text_hy_more})
    public void onClick(View viewClick) {
        switch (viewClick.getId()) {
            // Tapping the empty view retries the course load.
            case R.id.empty_view:
                app = (MyApplication) getActivity().getApplication();
                user = app.userStore.getUserInfoBean();
                if (user == null) {
                    toaster.show(getString(R.string.the_current_operation_requires_a_login_account));
                    return;
                }
                loadCourses(true);
                break;
            case R.id.edit_search:
                // Uses the app field set in initView instead of fetching the application again.
                user = app.userStore.getUserInfoBean();
                if (user == null) {
                    toaster.show(getString(R.string.the_current_operation_requires_a_login_account));
                    return;
                }
                getAttachActivity().startActivity(SearchActivity.class);
                break;
            case R.id.rl_show_course:
                // Switches tabs through MainActivity's static instance instead of opening a new
                // screen.
                MainActivity.instance.selectCourseTab();
                break;
            case R.id.rl_show_teacher:
                app = (MyApplication) getActivity().getApplication();
                user = app.userStore.getUserInfoBean();
                if (user == null) {
                    toaster.show(getString(R.string.the_current_operation_requires_a_login_account));
                    return;
                }
                // Opens H5_URL plus the teacher list path.
                Router.getInstance().build("/Activity/HybridActivity")
                        .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                        .withString("mTitle", "\u540d\u5e08\u4ecb\u7ecd")
                        .withBoolean("showTitle", false)
                        .withString("mUrl", authSp.getString("H5_URL") + "famousTeacherList").navigation();
                break;
            case R.id.rl_show_article:
                app = (MyApplication) getActivity().getApplication();
                user = app.userStore.getUserInfoBean();
                if (user == null) {
                    toaster.show(getString(R.string.the_current_operation_requires_a_login_account));
                    return;
                }
                // Opens H5_URL plus "testInformation?type=1"; the notice list below uses the same
                // path with type=2.
                Router.getInstance().build("/Activity/HybridActivity")
                        .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                        .withString("mTitle", "\u54a8\u8be2\u6587\u7ae0")
                        .withBoolean("showTitle", false)
                        .withString("mUrl", authSp.getString("H5_URL") + "testInformation?type=1").navigation();
                break;
            case R.id.tv_more_course:
                app = (MyApplication) getActivity().getApplication();
                user = app.userStore.getUserInfoBean();
                if (user == null) {
                    toaster.show(getString(R.string.the_current_operation_requires_a_login_account));
                    return;
                }
                CourseListActivity.launch(getContext(), "1", "\u514d\u8d39\u8bfe\u7a0b", "\u514d\u8d39\u8bfe\u7a0b");
                break;
            case R.id.text_hy_more:
                // The notice list opens without any login check.
                Router.getInstance().build("/Activity/HybridActivity")
                        .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                        .withString("mTitle", "\u516c\u544a\u5217\u8868")
                        .withBoolean("showTitle", false)
                        .withString("mUrl", authSp.getString("H5_URL") + "testInformation?type=2").navigation();
                break;
            default:
                break;
        }
    }

    // Loads the first page of free courses
    private void loadCourses(boolean isRefresh) {
        // Every call restarts at page 1, so the result always replaces the list instead of
        // appending to it.
        pageNo = 1;
        app = (MyApplication) getActivity().getApplication();
        user = app.userStore.getUserInfoBean();
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("price", "0");
            // userCode is sent only for a logged-in user. A logged-in request body looks like
            // {"price":"0","userCode":...,"pageNo":1,"pageSize":10}.
            if (null != user) {
                params.put("userCode", user.getUserCode());
            }
            params.put("pageNo", pageNo);
            params.put("pageSize", PAGE_SIZE);
        } catch (Exception ex) {
        }
        if (null == params) return;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        // isRefresh is passed as LoadingTransformer's third argument, where the banner and notice
        // loads pass false.
        ApiClient.getApi().postCourseManagerType("queryList", requestBody)
            .compose(LoadingTransformer.create(FragmentShow.this, "\u52a0\u8f7d\u4e2d...", isRefresh))
            .subscribe(new DefaultObserver<CourseList>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (null != srl_show) {
                        srl_show.finishRefresh(true);
                    }
                    articleAdapter.setNewData(null);
                    empty_view.setVisibility(View.VISIBLE);
                    tv_empty_tips.setText("\u5f02\u5e38,\u70b9\u51fb\u91cd\u65b0\u52a0\u8f7d");
                }

                @Override
                public void onSuccess(CourseList list) {
                    // An empty page shows the empty view with a different text from the one the
                    // error paths use.
                    if (null == list || null == list.getData() || list.getData().size() <= 0) {
                        articleAdapter.setNewData(null);
                        empty_view.setVisibility(View.VISIBLE);
                        tv_empty_tips.setText("\u6682\u65e0\u6570\u636e");
                    } else {
                        empty_view.setVisibility(View.GONE);
                        // courses is cleared, then pointed at the response list, so the old list
                        // object is dropped.
                        courses.clear();
                        courses = list.getData();
                        // Always binds as a refresh, so the adapter's list is replaced.
                        bindCourses(true, list.getData());
                    }
                    if (null != srl_show) {
                        srl_show.finishRefresh(true);
                    }
                }

                @Override
                public void onErrorMessage(String msg) {
                    super.onErrorMessage(msg);
                    if (null != srl_show) {
                        srl_show.finishRefresh(true);
                    }
                    articleAdapter.setNewData(null);
                    empty_view.setVisibility(View.VISIBLE);
                    tv_empty_tips.setText("\u5f02\u5e38,\u70b9\u51fb\u91cd\u65b0\u52a0\u8f7d");
                }
            });

    }

    /**
     * Advances pageNo, replaces or appends the adapter data, then marks load-more as ended or
     * complete. For example, 10 items with PAGE_SIZE 10 call loadMoreComplete, while 7 items, or a
     * null list counted as 0, call loadMoreEnd.
     */
    private void bindCourses(boolean isRefresh, List<CourseBean> courseList) {
        pageNo++;
        int size = courseList == null ? 0 : courseList.size();
        if (isRefresh) {
            articleAdapter.setList(courseList);
        } else {
            // Appending skips an empty page, but the end signal below still fires for it.
            if (size > 0) {
                articleAdapter.addData(courseList);
            }
        }
        // A page shorter than PAGE_SIZE means there is nothing more to load
        if (size < PAGE_SIZE) {
            articleAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            articleAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Receives string events on the main thread through EventBus. The event must be non-null
     * because equals is called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SourceLockedOrientationActivity")
    public void onEventBus(String event) {
        if (event.equals(scrollToTopEvent)) {
        } else if (event.equals(themeColorEvent)) {
        }
    }

    /**
     * Replaces the marquee's items; initMarquee must already have created marqueeAdapter.
     */
    private void setMarqueeData(List<NoticeBean> data) {
        marqueeAdapter.setData(data);
    }
}
