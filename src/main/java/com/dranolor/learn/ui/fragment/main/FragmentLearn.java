/*
 * Shows the signed-in user's exercises in a paged, pull-to-refresh list and opens a hybrid
 * practice page when an item is tapped. Lazy init, resume, pull-to-refresh and taps on either
 * empty view all go through reloadFirstPage, which resets pageNo to 1 and replaces the list.
 * Scrolling to the end goes through requestMoreExercises, which appends. Both post userCode,
 * pageNo and pageSize as JSON and pass the result to renderList, which advances pageNo and tells
 * the adapter's load-more module whether another page may follow. pageNo and exerciseList are
 * state shared by the two request paths, and both rely on the adapter and views set up in
 * initView.
 */
package com.dranolor.learn.ui.fragment.main;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ThemeUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.common.MyLazyFragment;
import com.dranolor.learn.model.learn.MyExerList;
import com.dranolor.learn.model.learn.MyExerListBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.adapter.learn.LearnListAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.StringUtils2;
import unnamed.Router;
import unnamed.LoadingTransformer;
import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.ClickFilter;

public final class FragmentLearn extends MyLazyFragment<MainActivity> {

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.lay_top_state)
    public RelativeLayout lay_top_state;
    @BindView(R.id.sl_list)
    public SwipeRefreshLayout sl_news;
    @BindView(R.id.empty_view)
    public RelativeLayout empty_view;
    @BindView(R.id.tv_empty_tips)
    public TextView tv_empty_tips;
    public LearnListAdapter adapter;
    /**
     * Sent as pageSize and used by renderList as the end test, so a final page of exactly 10 items
     * leaves load-more open; the next request then comes back empty and is closed by the else
     * branch in requestMoreExercises.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Next page to request: reloadFirstPage sets it to 1 and each renderList call adds one, so
     * after the first page arrives it is 2 and the next scroll asks for page 2.
     */
    public int pageNo = 1;
    public MyApplication application;
    public UserInfoBean userInfo;
    public SPUtils authSp;
    /**
     * The first page replaces this reference with the response's own list, and later pages are
     * appended to it.
     */
    public List<MyExerList> exerciseList = new ArrayList<>();

    public static FragmentLearn newInstance(){
        return new FragmentLearn();
    }

    @Override
    public int getLayoutId(){
        return R.layout.fragment_main_learn_my;
    }

    @Override
    public void onLazyInit() {
        application = (MyApplication)getActivity().getApplication();
        userInfo = application.userStore.getUserInfoBean();
        reloadFirstPage(true);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {
        setStatusBarHeight(lay_top_state);
        authSp = SPUtils.getInstance("auth_choose_sp");
        // This changes the soft-input mode of the whole host activity window, not only this
        // fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The spinner colours are read from the theme attributes through ThemeUtils, a restricted
        // AndroidX API, which is why initView carries the RestrictedApi suppression.
        sl_news.setColorSchemeColors(
                ThemeUtils.getThemeAttrColor(getContext(), R.attr.colorAccent),
                ThemeUtils.getThemeAttrColor(getContext(), R.attr.colorPrimaryDark)
        );
        sl_news.setRefreshing(false);
        LinearLayoutManager layoutManagerTwo = new LinearLayoutManager(getAttachActivity());
        layoutManagerTwo.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(layoutManagerTwo);
        rv_list.setHasFixedSize(true);
        // The adapter has to exist before initLoadMore registers on its load-more module.
        initAdapter();
        initRefreshListener();
        initLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        application = (MyApplication)getActivity().getApplication();
        userInfo = application.userStore.getUserInfoBean();
        // Each resume restarts from page 1 without the loading indicator (false), replacing any
        // pages loaded by scrolling; only once the lazy init has built the list (a pager page
        // resumes before it is first shown).
        if (isLazyLoad()) reloadFirstPage(false);
    }

    private void initRefreshListener() {
        // The swipe spinner is hidden at once, leaving reloadFirstPage(true)'s loading indicator
        // as the progress shown; the request callbacks clear it again.
        sl_news.setOnRefreshListener(() -> {
            reloadFirstPage(true);
            sl_news.setRefreshing(false);
        });
    }

    private void initAdapter() {
        adapter = new LearnListAdapter(getActivity());
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
                // The tapped item is read from the adapter's data by position, and the URL is the
                // stored H5_URL followed by the exercise id, e.g. id 42 gives
                // "<H5_URL>startPractice?exerciseId=42".
                MyExerList newsData = (MyExerList) adapter.getData().get(position);
                Router.getInstance()
                        .build("/Activity/HybridActivity")
                        .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                        .withString("mTitle", "开始练习")
                        .withBoolean("showTitle", false)
                        .withString("mUrl", authSp.getString("H5_URL")+"startPractice?exerciseId=" + newsData.getExerciseId())
                        .navigation();
        });
    }

    // Loads the page at pageNo and appends it to the list.
    private void requestMoreExercises() {
        // userInfo is re-read from the store for each request, so a user change since init is
        // used.
        userInfo = application.userStore.getUserInfoBean();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("userCode", userInfo.getUserCode());
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (Exception ignored) {
        }
        if (jsonObject == null) return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        // Unlike the first-page load, a load-more request always shows the loading indicator.
        ApiClient.getApi().getMyExerciseList(AppConstants.ACCESS_TOKEN, body)
                .compose(LoadingTransformer.create(this, "加载中...", true))
                .subscribe(new DefaultObserver<MyExerListBean>() {
                    @Override
                    public void onSuccess(MyExerListBean response) {
                        // An empty or missing page appends nothing, leaves pageNo as it is and
                        // ends load-more.
                        if (response != null && response.getMyExerciseList() != null && response.getMyExerciseList().size() > 0){
                            exerciseList.addAll(response.getMyExerciseList());
                            renderList(false, response.getMyExerciseList());
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showShortToast(msg);
                        empty_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        empty_view.setVisibility(View.VISIBLE);
                        sl_news.setRefreshing(false);
                        // Because pageNo was not advanced, retrying from the failed load-more
                        // state requests the same page again.
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            requestMoreExercises();
        });
        // Load-more fires on its own when the list reaches its end, but not when the first page
        // does not fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    // A page shorter than PAGE_SIZE marks the end of the data.
    private void renderList(boolean isRefresh, List<MyExerList> exercises) {
        // pageNo advances on both refresh and append: reloadFirstPage sets 1, so this makes it 2;
        // the next appended page makes it 3.
        pageNo++;
        int size = exercises == null ? 0 : exercises.size();
        if (isRefresh) {
            // A refresh replaces the adapter's contents outright instead of appending.
            adapter.setList(exercises);
        } else {
            if (size > 0) {
                adapter.addData(exercises);
            }
        }
        // For example, a page of 7 items ends loading, while a page of 10 completes it and allows
        // the next request.
        if (size < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void reloadFirstPage(boolean refresh){
        // The result replaces every page loaded by scrolling, because the callback below refreshes
        // rather than appends.
        pageNo = 1;
        userInfo = application.userStore.getUserInfoBean();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("userCode", userInfo.getUserCode());
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (Exception ignored) {
        }
        if (jsonObject == null) return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        ApiClient.getApi().getMyExerciseList(AppConstants.ACCESS_TOKEN, body)
                .compose(LoadingTransformer.create(this, "加载中...", refresh))
                .subscribe(new DefaultObserver<MyExerListBean>() {
                    @Override
                    public void onSuccess(MyExerListBean response) {
                        // Only a non-empty first page hides the empty view and replaces both the
                        // data and the adapter list.
                        if (response != null && response.getMyExerciseList() != null && response.getMyExerciseList().size() > 0) {
                            empty_view.setVisibility(View.GONE);
                            exerciseList.clear();
                            exerciseList = response.getMyExerciseList();
                            renderList(true, response.getMyExerciseList());
                        }else{
                            // With no data the adapter is cleared and given its own empty view,
                            // and the fragment's separate empty_view overlay is shown with its own
                            // text; tapping either one reloads page 1.
                            adapter.setNewData(null);
                            adapter.setEmptyView(createEmptyView(""));
                            empty_view.setVisibility(View.VISIBLE);
                            tv_empty_tips.setText("暂无数据");
                        }
                        // Every success branch clears the swipe spinner.
                        sl_news.setRefreshing(false);
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        sl_news.setRefreshing(false);
                        empty_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        sl_news.setRefreshing(false);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                });
    }

    private View createEmptyView(String desc){
        // rv_list is passed only so the inflater can build layout params (attachToRoot is false);
        // MATCH_PARENT then makes the view fill the list.
        View emptyView = getLayoutInflater().inflate(R.layout.lay_empty_view,rv_list,false);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tvTips = emptyView.findViewById(R.id.tv_empty_tips);
        // An empty desc keeps whatever text the layout defines.
        if (!StringUtils2.isEmpty(desc)) tvTips.setText(desc);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadFirstPage(true);
            }
        });
        return emptyView;
    }

    @OnClick({R.id.empty_view})
    public void onClick(View view) {
        // Clicks that ClickFilter.isFastClick flags are dropped, on top of the debouncing done by
        // the binding's listener.
        if (ClickFilter.isFastClick(view)) {
            return;
        }
        if (view.getId() == R.id.empty_view) {
            reloadFirstPage(true);
        }
    }

}
