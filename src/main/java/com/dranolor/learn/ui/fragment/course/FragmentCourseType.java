/*
 * Shows one course category's home page: a banner carousel, a grid of subcategories, a short list
 * of newest courses and a list of most-liked courses. Each section is filled by its own JSON POST
 * through ApiClient. initView restores typeName and courseSortId from the arguments, builds the
 * three lists and wires pull-to-refresh; initData and each refresh then run the same four loaders.
 * Each loader's observer hands its result to an update method that fills an adapter, and shows or
 * hides that section's header. Taps on courses, subcategories, banners and the two "more" buttons
 * first re-read the stored user and show a login toast instead of navigating when there is none.
 */
package com.dranolor.learn.ui.fragment.course;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.common.MyLazyFragment;
import com.dranolor.learn.helper.CustomLinearLayoutManager;
import com.dranolor.learn.model.course.CourseType;
import com.dranolor.learn.model.course.CourseTypeBean;
import com.dranolor.learn.model.course.SearchBean;
import com.dranolor.learn.model.course.SearchResponse;
import com.dranolor.learn.model.show.BannerBean;
import com.dranolor.learn.model.show.BannerResponse;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.course.ClassPlayerActivity;
import com.dranolor.learn.ui.activity.course.CourseListActivity;
import com.dranolor.learn.ui.activity.course.CourseNextTypeListActivity;
import com.dranolor.learn.ui.adapter.BannerImageAdapter;
import com.dranolor.learn.ui.adapter.HomeCourseTypeAdapter;
import com.dranolor.learn.ui.adapter.course.ShowNewAdapter;
import com.dranolor.learn.ui.adapter.course.ShowNiceAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import unnamed.StringUtils2;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.Router;
import unnamed.LoadingTransformer;
import unnamed.ToastDialog;
import unnamed.ApiClient;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import unnamed.ClickFilter;

/**
 * Also the banner's click listener; loadBanner registers it through self, because inside that
 * observer this is the observer.
 */
public final class FragmentCourseType extends MyLazyFragment implements OnBannerListener {

    /**
     * These bound views are set by FragmentCourseType_ViewBinding and set back to null by its
     * unbind, so they are only usable between the two.
     */
    @BindView(R.id.show_banner)
    public Banner show_banner;
    @BindView(R.id.rl_banner)
    public RelativeLayout rl_banner;
    @BindView(R.id.rv_new_list)
    public RecyclerView rv_new_list;
    @BindView(R.id.rv_show_type)
    public RecyclerView rv_show_type;
    @BindView(R.id.rv_show_list)
    public RecyclerView rv_show_list;
    @BindView(R.id.srl_show)
    public SmartRefreshLayout srl_show;
    @BindView(R.id.empty_view)
    public RelativeLayout empty_view;
    @BindView(R.id.rl_tips_new)
    public RelativeLayout rl_tips_new;
    @BindView(R.id.rl_tips_good)
    public RelativeLayout rl_tips_good;

    /**
     * Created in initView and again on every banner tap; the click handlers use it for the
     * login-required toast.
     */
    public ToastDialog toaster;
    /**
     * Null when logged out. Click handlers and loadNewCourses re-read it from app.userStore, but
     * loadGoodCourses uses it as left. It gets the fresh value because initData and the refresh
     * listener call loadNewCourses just before it.
     */
    public UserInfoBean userInfo;
    /**
     * The new-list and type-list listeners and loadNewCourses use this without setting it, so
     * initView must run first.
     */
    public MyApplication app;
    public List<BannerBean> banners = new ArrayList<>();
    public String typeName = "";
    /**
     * Sent as courseSort for both course lists, as parentId for the subcategory request, and
     * passed to CourseListActivity by both "more" buttons.
     */
    public String courseSortId = "";
    /**
     * Created by the init methods in initView; the update methods write into them, so no loader
     * may finish before initView.
     */
    public ShowNiceAdapter niceAdapter;
    public ShowNewAdapter newAdapter;
    public HomeCourseTypeAdapter courseTypeAdapter;

    /**
     * Android recreates fragments through this no-arg constructor; initView then reads typeName
     * and courseSortId back from the arguments that newInstance set.
     */
    public FragmentCourseType() {

    }

    /**
     * Sets the fields directly. newInstance also copies them into the arguments, so they survive
     * recreation through the no-arg constructor.
     */
    public FragmentCourseType(String typeName, String courseSortId) {
        this.typeName = typeName;
        this.courseSortId = courseSortId;
    }

    public static FragmentCourseType newInstance(String typeName, String courseSortId) {
        FragmentCourseType f = new FragmentCourseType(typeName, courseSortId);
        Bundle args = new Bundle();
        args.putString("typeName", typeName);
        args.putString("courseSortId", courseSortId);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_course_type;
    }

    @Override
    public boolean isImmersive() {
        return super.isImmersive();
    }

    /**
     * Sets up the most-liked list. Nested scrolling is off so the list moves with the surrounding
     * page instead of scrolling by itself.
     */
    private void initShowList() {
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_show_list.setLayoutManager(linearLayoutManager);
        rv_show_list.setNestedScrollingEnabled(false);
        rv_show_list.setHasFixedSize(true);
        niceAdapter = new ShowNiceAdapter(getContext());
        rv_show_list.setAdapter(niceAdapter);

        niceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Unlike the other two listeners, this one re-reads app from the activity before
            // checking the user.
            app = ((MyApplication) getActivity().getApplication());
            userInfo = app.userStore.getUserInfoBean();
            if (userInfo == null) {
                toaster.show(getString(R.string.the_current_operation_requires_a_login_account));
                return;
            }
            // Position indexes the adapter's current data, which loadGoodCourses fills with
            // SearchBean items. The course id goes to ClassPlayerActivity as a string.
            SearchBean item = (SearchBean) adapter.getData().get(position);
            if (item != null) {
                ClassPlayerActivity.start(getActivity(), String.valueOf(item.getCourseId()));
            }
        });
    }

    /**
     * Sets up the newest-courses list, with scrolling turned off on its layout manager.
     */
    private void initNewList(){
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext(), 2);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setScrollEnabled(false);
        rv_new_list.setLayoutManager(linearLayoutManager);
        //设置固定大小
        rv_new_list.setHasFixedSize(true);
        newAdapter = new ShowNewAdapter(getContext());
        rv_new_list.setAdapter(newAdapter);

        newAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Relies on app having been set in initView.
                userInfo = app.userStore.getUserInfoBean();
                if (userInfo == null) {
                    toaster.show(getString(R.string.the_current_operation_requires_a_login_account));
                    return;
                }
                SearchBean item = (SearchBean) adapter.getData().get(position);
                if (item != null) {
                    ClassPlayerActivity.start(getActivity(), String.valueOf(item.getCourseId()));
                }
            }
        });
    }

    /**
     * Sets up the subcategory grid. Its layout manager also has scrolling off, and fixed size is
     * disabled.
     */
    private void initTypeList() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext(),
                4);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setScrollEnabled(false);
        // Asks the direct parent not to intercept touch events; the request is made once, at
        // setup.
        rv_show_type.getParent().requestDisallowInterceptTouchEvent(true);
        rv_show_type.setLayoutManager(linearLayoutManager);
        rv_show_type.setNestedScrollingEnabled(false);
        //设置固定大小
        rv_show_type.setHasFixedSize(false);
        rv_show_type.setItemAnimator(new DefaultItemAnimator());
        courseTypeAdapter = new HomeCourseTypeAdapter(getContext());
        rv_show_type.setAdapter(courseTypeAdapter);
        courseTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                    int position) {
                userInfo = app.userStore.getUserInfoBean();
                if (userInfo == null) {
                    toaster.show(getString(R.string.the_current_operation_requires_a_login_account));
                    return;
                }
                // Only the subcategory name travels to CourseNextTypeListActivity, as the
                // "courseName" extra; no id is passed.
                CourseType item = (CourseType) adapter.getData().get(position);
                Intent intent =
                        new Intent(getActivity(), CourseNextTypeListActivity.class);
                intent.putExtra("courseName", item.getName());
                startActivity(intent);

            }
        });
    }

    @Override
    public void OnBannerClick(Object bean, int position) {
        // Toaster, app and user are all rebuilt from the activity on every tap, before the login
        // check.
        toaster = new ToastDialog((MyActivity) getActivity());
        app = ((MyApplication) getActivity().getApplication());
        userInfo = app.userStore.getUserInfoBean();
        if (userInfo == null) {
            toaster.show(getString(R.string.the_current_operation_requires_a_login_account));
            return;
        }
        // bean is an element of the banners list handed to BannerImageAdapter in loadBanner.
        BannerBean bannerBean = (BannerBean) bean;
        // The page opened is the jump URL, so a banner without one, or whose image URL has no
        // "http", does nothing when tapped.
        if (!StringUtils2.isEmpty(bannerBean.getBannerJumpUrl()) && !StringUtils2.isEmpty(bannerBean.getBannerUrl()) && bannerBean.getBannerUrl().contains(
                "http")) {
            // Stays empty when the banner has no name, so HybridActivity gets an empty mTitle
            // rather than null.
            String title = "";
            if (!StringUtils2.isEmpty(bannerBean.getBannerName())) {
                title = bannerBean.getBannerName();
            }
            Router.getInstance().build("/Activity/HybridActivity")
                    .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                    .withString("mTitle", title).withBoolean("showTitle", false)
                    .withString("mUrl", bannerBean.getBannerJumpUrl()).navigation();
        }
    }

    /**
     * Arguments are read first because the refresh listener captures courseSortId. The three lists
     * are built before any loader can run, since the update methods write into their adapters.
     */
    @Override
    public void initView() {
        Bundle args = getArguments();
        if (args != null) {
            typeName = args.getString("typeName", "");
            courseSortId = args.getString("courseSortId", "");
        }
        toaster = new ToastDialog((MyActivity) getActivity());
        app = ((MyApplication) getActivity().getApplication());
        userInfo = app.userStore.getUserInfoBean();
        // Stored so the anonymous banner observer in loadBanner can register this fragment as its
        // click listener.
        self = this;
        initShowList();
        initTypeList();
        initNewList();
        srl_show.setRefreshHeader((RefreshHeader) new ClassicsHeader(getContext()));
        // A refresh reloads all four sections; each course response, success or error, calls
        // srl_show.finishRefresh(true).
        srl_show.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            loadCourseTypes(courseSortId);
            loadBanner();
            loadNewCourses(true);
            loadGoodCourses(true);
        });
    }

    /**
     * Runs the same four loaders as a pull-to-refresh, in the same order, so loadGoodCourses sees
     * the user just re-read by loadNewCourses.
     */
    @Override
    public void initData() {
        loadCourseTypes(courseSortId);
        loadBanner();
        loadNewCourses(true);
        loadGoodCourses(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 9001 with RESULT_OK is handled: the "result" string extra is shown in
        // a short toast.
        if (requestCode == 9001) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("result");
                showShortToast("返回结果：" + result);
            }
        }
    }

    @OnClick({R.id.rl_course_new_more, R.id.rl_course_good_more})
    public void onClick(View view) {
        // Drops a repeated fast tap; this check is on top of the debouncing listener that the view
        // binding installs.
        if (ClickFilter.isFastClick(view)) {
            return;
        }

        switch (view.getId()) {
            // Both buttons open CourseListActivity with the same courseSortId; they differ only in
            // the code string and the title passed.
            case R.id.rl_course_new_more:
                userInfo = app.userStore.getUserInfoBean();
                if (userInfo == null) {
                    toaster.show(getString(R.string.the_current_operation_requires_a_login_account));
                    return;
                }
                CourseListActivity.launch(getContext(), "2",
                        courseSortId, "最新课程");
                break;
            case R.id.rl_course_good_more:
                userInfo = app.userStore.getUserInfoBean();
                if (userInfo == null) {
                    toaster.show(getString(R.string.the_current_operation_requires_a_login_account));
                    return;
                }
                CourseListActivity.launch(getContext(), "3",
                        courseSortId, "点赞最多");
                break;
        }
    }

    /**
     * Runs on the main thread for String events; equals is called on powerMessage, so it must be
     * non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SourceLockedOrientationActivity")
    public void onEventBus(String powerMessage) {
        //两种事件目前都不做处理
        if (powerMessage.equals(scrollToTopTag)) {
        } else if (powerMessage.equals(themeColorTag)) {
        }

    }

    //滚动到顶部标签
    public static String scrollToTopTag = "SHOW_SCROLL_TO_TOP";
    //主题颜色标签
    public static String themeColorTag = "SHOW_THEME_COLOR";

    @Override
    public void onPause() {
        super.onPause();
    }




    /**
     * Asks for page 1 of most-liked courses, goodPageSize (10) per page, in courseSortId; isFetch
     * goes to LoadingTransformer with the message.
     */
    private void loadGoodCourses(boolean isFetch) {
        // The object is created before any put. The null check below returns only if the
        // constructor itself threw; a failing put keeps the keys already added.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("courseSort",courseSortId);
            jsonObject.put("pageNo", 1);
            jsonObject.put("pageSize", goodPageSize);
            //未登录时这里出错，请求仍不带userCode发出
            jsonObject.put("userCode", userInfo.getUserCode());
        } catch (Exception e) {
        }

        if (jsonObject == null) {
            return;
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiClient.getApi().getNiceCourseList(requestBody).compose(LoadingTransformer.create(this,
                "加载中...", isFetch)).subscribe(new DefaultObserver<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse response) {
                // The refresh spinner stops before the data check, so it stops whether or not
                // courses came back.
                srl_show.finishRefresh(true);
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    rl_tips_good.setVisibility(View.VISIBLE);
                    // The header shows only when at least one course arrived; an empty or null
                    // response hides it and passes null to updateNiceList.
                    updateNiceList(true, response.getData());
                } else {
                    rl_tips_good.setVisibility(View.GONE);
                    updateNiceList(true, null);
                }
            }

            @Override
            public void onErrorMessage(String msg) {
                super.onErrorMessage(msg);
                rl_tips_good.setVisibility(View.GONE);
                srl_show.finishRefresh(true);
            }
        });
    }

    /**
     * Fetches the subcategories under category, sent as parentId with sortType 1; the loading
     * transformer is always created with true here.
     */
    private void loadCourseTypes(String category) {
        String jsonStr = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sortType", 1);
            jsonObject.put("parentId", category);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
        }

        // Stays null only if building the JSON threw, and then no request is sent.
        if (jsonStr == null) {
            return;
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiClient.getApi().getCourseTypeList(requestBody).compose(LoadingTransformer.create(this, "加载中...",
                true)).subscribe(new DefaultObserver<CourseTypeBean>() {
            // These overrides only call the superclass, and this observer never calls
            // finishRefresh, so a failure here does not stop the refresh spinner.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(CourseTypeBean courseTypeBean) {
                if (courseTypeBean != null && courseTypeBean.getData() != null &&
                        courseTypeBean.getData().size() > 0) {
                    updateTypeList(true, courseTypeBean.getData());
                } else {
                    updateTypeList(true, null);
                }
            }

            @Override
            public void onErrorMessage(String msg) {
                super.onErrorMessage(msg);
            }

            @Override
            public void showReasonToast(DefaultObserver.ExceptionReason reason) {
                super.showReasonToast(reason);
            }
        });
    }

    /**
     * Fetches banners with bannerSort 1; the loading transformer gets an empty message and false.
     */
    private void loadBanner() {
        String jsonStr = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("bannerSort", 1);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
        }

        if (jsonStr == null) {
            return;
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiClient.getApi().getBannerList(requestBody).compose(LoadingTransformer.create(this,
                "", false)).subscribe(new DefaultObserver<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse response) {
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    rl_banner.setVisibility(View.VISIBLE);
                    // The list is replaced, and the whole banner setup below is applied again on
                    // every successful load, including each refresh.
                    banners = response.getData();
                    // Indicator sizes are converted from dp: 6 wide when normal and 8 when
                    // selected, 6 high, 6 apart, and 2 above the bottom edge.
                    show_banner.addBannerLifecycleObserver(getActivity()).setAdapter(
                            new BannerImageAdapter(getContext(), banners), true)
                            .setIndicator(new CircleIndicator(getContext()))
                            .setOnBannerListener(self)
                            .setIndicatorSelectedColor(getContext().getResources().getColor(R.color.color_white))
                            .setIndicatorNormalColor(getContext().getResources().getColor(R.color.color_gray))
                            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                            .setIndicatorNormalWidth(DensityUtils.dp2px(getContext(), 6))
                            .setIndicatorSelectedWidth(DensityUtils.dp2px(getContext(), 8))
                            .setIndicatorHeight(DensityUtils.dp2px(getContext(), 6))
                            .setIndicatorSpace(DensityUtils.dp2px(getContext(), 6))
                            .setIndicatorMargins(
                                    new IndicatorConfig.Margins(0, 0,
                                            0, DensityUtils.dp2px(getContext(), 2)))
                            .start();
                } else {
                    // Hides the whole banner area when the response is null or empty, and also on
                    // an error message.
                    rl_banner.setVisibility(View.GONE);
                }
            }
            @Override
            public void onErrorMessage(String msg) {
                super.onErrorMessage(msg);
                rl_banner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Re-reads the user before building the request, unlike loadGoodCourses. Asks for page 1 with
     * newPageSize (4) items.
     */
    private void loadNewCourses(boolean isFetch) {
        userInfo = app.userStore.getUserInfoBean();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("courseSort", courseSortId);
            jsonObject.put("pageNo", 1);
            jsonObject.put("pageSize", newPageSize);
            //未登录时这里出错，请求仍不带userCode发出
            jsonObject.put("userCode", userInfo.getUserCode());
        } catch (Exception e) {
        }

        if (jsonObject == null) {
            return;
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiClient.getApi().queryAppCourseList(requestBody).compose(LoadingTransformer.create(this,
                "加载中...", isFetch)).subscribe(new DefaultObserver<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse response) {
                // Like the most-liked list, this stops the refresh spinner before looking at the
                // data.
                srl_show.finishRefresh(true);
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    rl_tips_new.setVisibility(View.VISIBLE);
                    updateNewList(true, response.getData());
                } else {
                    rl_tips_new.setVisibility(View.GONE);
                    updateNewList(true, null);
                }
            }

            @Override
            public void onErrorMessage(String msg) {
                super.onErrorMessage(msg);
                // Unlike the most-liked list, this also toasts the error text before stopping the
                // spinner and hiding the header.
                showShortToast(msg);
                srl_show.finishRefresh(true);
                rl_tips_new.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Callers always pass true. With false, nothing is replaced and load-more is simply ended.
     */
    private void updateNewList(boolean isRefresh, List<SearchBean> bean) {
        if (isRefresh) {
            if (bean != null && bean.size() > 0) {
                // A non-empty list replaces the data; an empty or null one goes to setNewData as
                // null.
                newAdapter.setList(bean);
            } else {
                newAdapter.setNewData(null);
            }
        }
        // Ends load-more on every call, so this list never asks for a second page.
        newAdapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * len counts the incoming items, with null counting as 0. On refresh the list replaces the
     * data as given, null included; otherwise only a non-empty list is appended.
     */
    private void updateNiceList(boolean isRefresh, List<SearchBean> bean) {
        int len = 0;
        if (bean == null) {
            len = 0;
        } else {
            len = bean.size();
        }
        if (isRefresh) {
            niceAdapter.setList(bean);
        } else {
            if (len > 0) {
                niceAdapter.addData(bean);
            }
        }

        // Fewer than 12 items ends load-more, for example 10 → loadMoreEnd; 12 or more →
        // loadMoreComplete, which allows another page.
        if (len < pageLimit) {
            niceAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            niceAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Works like updateNewList, for the subcategory adapter: replace or null out on refresh, then
     * always end load-more.
     */
    private void updateTypeList(boolean isRefresh, List<CourseType> bean) {
        if (isRefresh) {
            if (bean != null && bean.size() > 0) {
                courseTypeAdapter.setList(bean);
            } else {
                courseTypeAdapter.setNewData(null);
            }
        }
        courseTypeAdapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * Inflates the empty-state layout with rv_show_list only as the layout-params parent, without
     * attaching it, and stretches it to fill.
     */
    private View createEmptyView(String tips) {
        View emptyView = getLayoutInflater().inflate(R.layout.lay_empty_view, rv_show_list,
                false);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tv_empty_tips = emptyView.findViewById(R.id.tv_empty_tips);
        // The layout's own tip text stays unless a non-empty tips is given.
        if (!StringUtils2.isEmpty(tips)) {
            tv_empty_tips.setText(tips);
        }
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view retries the most-liked request, with the loading
                // indicator on.
                loadGoodCourses(true);
            }
        });
        return emptyView;
    }

    /**
     * Static and not final, so a change applies to every instance of this fragment. pageLimit is
     * the threshold updateNiceList compares item counts against.
     */
    public static int newPageSize = 4;
    public static int goodPageSize = 10;
    public static final int pageLimit = 12;
    /**
     * Set in initView; read only by the banner observer.
     */
    public FragmentCourseType self;

}
