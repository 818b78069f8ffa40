/*
 * Lists the current user's exams with pull-to-refresh and paging, and opens the chosen exam in a
 * hybrid web page. requestExams always restarts at page 1 and replaces the rows; loadMoreExams
 * sends the current pageNo and appends. Both pass non-empty results to updateExamList, the only
 * place that advances pageNo and tells the load-more module whether more pages can follow. Data is
 * loaded from initData and again on every later resume; failures and empty results show the empty
 * overlay, and tapping it or the adapter's empty view runs requestExams again.
 */
package com.dranolor.learn.ui.fragment.learn;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.dranolor.learn.model.learn.MyExamList;
import com.dranolor.learn.model.learn.MyExamListBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.adapter.learn.LearnTestListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ClickFilter;
import unnamed.LoadingTransformer;
import unnamed.Router;
import unnamed.StringUtils2;

/**
 * ================================================
 * Description:
 * 我的学习列表, 显示当前用户的考试列表,
 * 点击即可跳转至考试页面 进行考试.
 * ================================================
 */
public final class FragmentMyLearn extends MyLazyFragment {

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.sl_list)
    public SwipeRefreshLayout sl_news;
    /*Top View*/
    @BindView(R.id.lay_top_state)
    public RelativeLayout lay_top_state;


    /**
     * Overlay shown on errors and empty results; only a non-empty first page from requestExams
     * hides it again.
     */
    @BindView(R.id.empty_view)
    public RelativeLayout empty_view;
    @BindView(R.id.tv_empty_tips)
    public TextView tv_empty_tips;
    public MyApplication application;
    public UserInfoBean userInfo;

    /**
     * Rows requested per page; updateExamList compares each page's size with the literal 10, which
     * is the same value.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Next page to request: reset to 1 by requestExams and incremented by updateExamList after
     * each non-empty page, so it is 2 once the first page has arrived.
     */
    public int pageNo = 1;
    /**
     * Replaced by the first page's list and extended by each further page.
     */
    public List<MyExamList> examList = new ArrayList<>();
    public LearnTestListAdapter adapter;
    public SPUtils authSp;

    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {
        setStatusBarHeight(lay_top_state);
        authSp = SPUtils.getInstance("auth_choose_sp");
        // SOFT_INPUT_ADJUST_PAN pans the window when the keyboard opens instead of resizing it; it
        // is set on the host activity's window, so it applies to the whole screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        sl_news.setColorSchemeColors(
                ThemeUtils.getThemeAttrColor(getContext(), R.attr.colorAccent),
                ThemeUtils.getThemeAttrColor(getContext(), R.attr.colorPrimaryDark)
        );
        sl_news.setRefreshing(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getFragmentContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that data changes do not change its own size, so it can skip
        // re-measuring itself on updates.
        rv_list.setHasFixedSize(true);


        // The adapter must exist before initLoadMore, which configures its load-more module.
        initAdapter();
        setupRefresh();
        initLoadMore();
    }

    @Override
    public void initData() {
        application = (MyApplication) getActivity().getApplication();
        userInfo = application.userStore.getUserInfoBean();
        // Initial load with the loading dialog; onResume handles later reloads without it.
        requestExams(true);
    }

    @OnClick({R.id.empty_view})
    public void onClick(View v) {
        // Drops repeated taps within ClickFilter's window so one tap cannot start two loads.
        if (ClickFilter.isFastClick(v)) return;
        switch (v.getId()) {
            case R.id.empty_view:
                requestExams(true);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    public static FragmentMyLearn newInstance() {
        return new FragmentMyLearn();
    }

    @Override
    public void onResume() {
        super.onResume();
        application = (MyApplication) getActivity().getApplication();
        userInfo = application.userStore.getUserInfoBean();
        // Reloads from page 1 every time the fragment resumes, without the loading dialog, once
        // the lazy init has built the list (a pager page resumes before it is first shown).
        if (isLazyLoad()) requestExams(false);
    }

    private void initAdapter() {
        adapter = new LearnTestListAdapter(getActivity());
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the row from the adapter's own data, so the position matches what is on
                // screen; an exam id of 42 gives H5_URL + "startExam?examId=42".
                MyExamList myExamList = (MyExamList) adapter.getData().get(position);
                Router.getInstance().build("/Activity/HybridActivity").withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                        .withString("mTitle", "开始考试").withBoolean("showTitle", false)
                        .withString("mUrl", authSp.getString("H5_URL") + "startExam?examId=" + myExamList.getExamId()).navigation();
            }
        });
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreExams();
            }
        });
        // Auto load-more calls loadMoreExams when the list nears its end; with
        // EnableLoadMoreIfNotFullPage off, a first page that does not fill the screen does not
        // trigger it.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private View createEmptyView(String tips) {
        // Inflated against rv_list without attaching, then stretched to fill it; the adapter shows
        // it when it has no rows.
        View inflate = getLayoutInflater().inflate(R.layout.lay_empty_view, rv_list, false);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tv_empty_tips = inflate.findViewById(R.id.tv_empty_tips);
        // An empty tips string keeps the layout's own text; requestExams passes "", so that
        // default text is what appears.
        if (!StringUtils2.isEmpty(tips)) {
            tv_empty_tips.setText(tips);
        }
        // Tapping the adapter's empty view retries the first page with the loading dialog.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestExams(true);
            }
        });
        return inflate;
    }

    private void setupRefresh() {
        // 下拉刷新
        sl_news.setOnRefreshListener(() -> {
            // The spinner is stopped right after the request starts; the loading dialog shows
            // progress, and the callbacks also stop the spinner.
            requestExams(true);
            sl_news.setRefreshing(false);
        });
    }

    private void requestExams(boolean showDialog) {
        // Restarts paging: the request always asks for page 1, and a successful non-empty page
        // leaves pageNo at 2.
        pageNo = 1;
        userInfo = application.userStore.getUserInfoBean();
        JSONObject jo = null;
        try {
            jo = new JSONObject();
            jo.put("userCode", userInfo.getUserCode());
            jo.put("pageNo", pageNo);
            jo.put("pageSize", PAGE_SIZE);
        } catch (Exception ignored) {

        }
        // jo is null only if the JSONObject constructor threw; a failing put would still send a
        // partly filled body.
        if (jo == null) return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jo.toString());
        ApiClient.getApi().getMyExamList(body)
                .compose(LoadingTransformer.create(this, "加载中...", showDialog))
                .subscribe(new DefaultObserver<MyExamListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network or parsing failure leaves the rows already shown, stops the
                        // spinner and shows the overlay.
                        sl_news.setRefreshing(false);
                        empty_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(MyExamListBean myExamListBean) {
                        if (myExamListBean != null && myExamListBean.getMyExamList() != null &&
                                myExamListBean.getMyExamList().size() > 0) {
                            empty_view.setVisibility(View.GONE);
                            // The old list object is emptied and then replaced by the server's
                            // list, which updateExamList also passes to the adapter as its new
                            // rows.
                            examList.clear();
                            examList = myExamListBean.getMyExamList();
                            updateExamList(true, myExamListBean.getMyExamList());
                        } else {
                            // No exams: the adapter is cleared and given an empty view, and the
                            // overlay shows the no-data text as well; pageNo stays 1 because
                            // updateExamList is not called.
                            adapter.setNewData(null);
                            adapter.setEmptyView(createEmptyView(""));

                            empty_view.setVisibility(View.VISIBLE);
                            tv_empty_tips.setText("暂无数据");
                        }
                        sl_news.setRefreshing(false);
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        super.onErrorMessage(message);
                        sl_news.setRefreshing(false);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                });

    }

    /**
     * Sends the current pageNo without resetting it and always shows the loading dialog. pageNo
     * advances only in updateExamList, so an empty, failed or rejected page is requested again
     * with the same number.
     */
    private void loadMoreExams() {
        userInfo = application.userStore.getUserInfoBean();
        JSONObject jo = null;
        try {
            jo = new JSONObject();
            jo.put("userCode", userInfo.getUserCode());
            jo.put("pageNo", pageNo);
            jo.put("pageSize", PAGE_SIZE);
        } catch (Exception ignored) {

        }
        if (jo == null) return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jo.toString());
        ApiClient.getApi().getMyExamList(body)
                .compose(LoadingTransformer.create(this, "加载中...", true))
                .subscribe(new DefaultObserver<MyExamListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        empty_view.setVisibility(View.VISIBLE);
                        sl_news.setRefreshing(false);
                        // Re-enables load-more and marks this attempt as failed, so the module can
                        // run loadMoreExams again for the same page.
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        adapter.getLoadMoreModule().loadMoreFail();

                    }

                    @Override
                    public void onSuccess(MyExamListBean myExamListBean) {
                        if (myExamListBean != null && myExamListBean.getMyExamList() != null &&
                                myExamListBean.getMyExamList().size() > 0) {
                            // Appended to examList here and to the adapter in updateExamList,
                            // which also advances pageNo.
                            examList.addAll(myExamListBean.getMyExamList());
                            updateExamList(false, myExamListBean.getMyExamList());
                        } else {
                            // An empty page is taken as the end of the list, so no further
                            // load-more is triggered.
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }


                    }

                    @Override
                    public void onErrorMessage(String message) {
                        super.onErrorMessage(message);
                        // Unlike requestExams, the server message is shown as a toast as well as
                        // the overlay.
                        showShortToast(message);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Shared by both loads for non-empty results: it first advances pageNo, then either replaces
     * the rows (refresh) or appends them, and finally decides whether paging continues.
     */
    private void updateExamList(boolean refresh, List<MyExamList> convertExamLists) {
        ++pageNo;
        int dataSize = convertExamLists == null ? 0 : convertExamLists.size();

        if (refresh) {
            adapter.setList(convertExamLists);
        } else {
            if (dataSize > 0) {
                adapter.addData(convertExamLists);
            }
        }

        // A page shorter than 10 is taken as the last one and loadMoreEnd stops further loads; a
        // full page calls loadMoreComplete, so the next scroll to the end requests pageNo. For
        // example, pages of 10 and then 4 rows leave pageNo at 3 with load-more ended.
        if (dataSize < 10) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }






}
