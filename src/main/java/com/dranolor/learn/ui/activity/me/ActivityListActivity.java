/*
 * Shows a paged list of activities for the logged-in user, with pull-to-refresh and automatic
 * load-more. initView reads the user from the application's userStore, wires the refresh header,
 * builds the adapter and then configures its load-more module; initData then runs the first
 * refresh. refreshActivities resets page to 1 and replaces the list, while loadActivities appends
 * the next page. Both hand their results to updateList, which advances page and decides whether
 * more pages remain. Tapping a row opens its detail screen and records the row in selectedIndex,
 * so an EventBus "RefreshActivityList" message can update that item.
 */
package com.dranolor.learn.ui.activity.me;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.bean.ActivityListBean;
import com.dranolor.learn.model.main.HomeDiscountBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.adapter.ActivityAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.LoadingTransformer;
import unnamed.StringUtils2;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class ActivityListActivity extends MyActivity {
    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;
    @BindView(R.id.icon_right)
    public ImageView icon_right;
    @BindView(R.id.text_context)
    public TextView text_context;
    @BindView(R.id.rv_activity)
    public RecyclerView rv_activity;
    @BindView(R.id.srl_activity)
    public SmartRefreshLayout srl_activity;

    /**
     * Self-reference set in initView and returned by getActivity.
     */
    public ActivityListActivity activity;
    public MyApplication app;
    public UserInfoBean userInfo;
    /**
     * A mirror of the loaded items: a refresh replaces it with the server's list and load-more
     * appends to it, while the adapter holds its own data.
     */
    public List<HomeDiscountBean> activities = new ArrayList<>();
    /**
     * Rows requested per page; a page shorter than this marks the end of the list.
     */
    public static final int PAGE_SIZE = 12;
    /**
     * The next page to request. It is reset to 1 before a refresh is sent and raised by updateList
     * once for each page handed to it.
     */
    public int page = 1;
    public ActivityAdapter adapter;

    /**
     * Defaults to 0, so an event that arrives before any tap targets the first row.
     */
    public int selectedIndex = 0;  //点击活动在列表中的位置

    @Override
    public boolean isStatusBarEnabled() {
        return super.isStatusBarEnabled();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity_list;
    }

    @Override
    public void initView() {
        activity = this;
        app = (MyApplication) activity.getApplication();
        userInfo = app.userStore.getUserInfoBean();
        lay_back.setVisibility(View.VISIBLE);
        icon_right.setVisibility(View.INVISIBLE);
        text_context.setText("活动中心");

        // Pull-down uses the classic header and always reloads from page 1.
        srl_activity.setRefreshHeader((RefreshHeader) new ClassicsHeader(activity));
        srl_activity.setOnRefreshListener((OnRefreshListener) refreshLayout -> refreshActivities());
        initActivityList();
        // This must run after initActivityList(), which creates the adapter whose load-more module
        // is configured here.
        setupLoadMore();
    }

    private void initActivityList(){
        rv_activity.setHasFixedSize(true);
        rv_activity.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; rows reach it only through updateList and setNewData.
        adapter = new ActivityAdapter(activity);
        rv_activity.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Kept for onEventBus, which later updates this row when a "RefreshActivityList"
                // event arrives.
                selectedIndex = position;
                // Reads the item from the adapter's own data, not from the activities field.
                HomeDiscountBean activyinfo = (HomeDiscountBean) adapter.getData().get(position);

                DiscountDetailsActivity.start(ActivityListActivity.this, activyinfo);
            }
        });
    }

    //加载更多监听
    private void setupLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadActivities();
            }
        });

        //设置是否开启自动加载更多功能
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Auto load-more fires the listener as the end of the list comes into view; with this off,
        // a first page that does not fill the screen does not trigger another request by itself.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    //加载数据
    private void loadActivities(){

        // Re-reads the user on every load so the request uses the current user code.
        app = (MyApplication) getCurrentActivity().getApplication();
        userInfo = app.userStore.getUserInfoBean();
        ApiClient.getApi().getActivityList(userInfo.getUserCode(), page, PAGE_SIZE)
                .compose(LoadingTransformer.create(this, "", false))
                .subscribe(new DefaultObserver<ActivityListBean>() {
                    @Override
                    public void onSuccess(ActivityListBean model) {
                        // A null or empty page still goes to updateList as null, which ends
                        // load-more and still advances page.
                        if (model != null && model.getObjList() != null && model.getObjList().size() > 0) {
                            // Appended to the mirror list before the adapter, so both keep the
                            // same order.
                            getActivities(ActivityListActivity.this).addAll(model.getObjList());
                            appendData(ActivityListActivity.this, false, model.getObjList());
                        } else {
                            appendData(ActivityListActivity.this, false, null);
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                        // Also stops the refresh indicator in case one is showing.
                        srl_activity.finishRefresh();
                        // Re-enables load-more and marks this attempt as failed; page was not
                        // advanced, so the retry asks for the same page again.
                        getAdapter(ActivityListActivity.this).getLoadMoreModule().setEnableLoadMore(true);
                        getAdapter(ActivityListActivity.this).getLoadMoreModule().loadMoreFail();
                    }
                });

    }

    //刷新数据
    private void refreshActivities(){
        // Reset before the request; after a non-empty first page, updateList moves it to 2, so the
        // next load-more fetches page 2.
        page = 1;
        ApiClient.getApi().getActivityList(userInfo.getUserCode(), page, PAGE_SIZE)
                .compose(LoadingTransformer.create(this, "", false))
                .subscribe(new DefaultObserver<ActivityListBean>() {
                    @Override
                    public void onSuccess(ActivityListBean model) {
                        if (model != null && model.getObjList() != null && model.getObjList().size() > 0) {
                            // After the clear, the field is pointed at the server's list.
                            getActivities(ActivityListActivity.this).clear();
                            setActivities(ActivityListActivity.this, model.getObjList());
                            appendData(ActivityListActivity.this, true, model.getObjList());
                        } else {
                            // With no items, page stays at 1 and the empty view keeps the layout's
                            // default text; tapping it runs the refresh again.
                            getAdapter(ActivityListActivity.this).setNewData(null);
                            getAdapter(ActivityListActivity.this).setEmptyView(getEmptyView(ActivityListActivity.this, ""));
                        }
                        // Stops the pull-down animation in both branches.
                        srl_activity.finishRefresh();
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        srl_activity.finishRefresh();
                        showTextToast(msg);
                        // On failure the rows are removed and the empty view shows the
                        // abnormal-data message instead.
                        getAdapter(ActivityListActivity.this).setNewData(null);
                        getAdapter(ActivityListActivity.this).setEmptyView(getEmptyView(ActivityListActivity.this,
                                ActivityListActivity.this.getString(R.string.abnormal_data)));
                    }
                });
    }

    @Override
    public void initData() {

        // The first page is loaded through the refresh path, so page and the list start from a
        // known state.
        refreshActivities();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
                .navigationBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).flymeOSStatusBarFontColor(R.color.black)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 功能描述 Eventbus接收通讯
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String type) {
        switch (type){
            case "RefreshActivityList":{
                // Sets the user status flag on the row at selectedIndex; any other event string
                // falls through the switch and is ignored.
                adapter.getData().get(selectedIndex).setUserStatus(true);
            }
            break;
        }
    }

    @OnClick({R.id.lay_back})
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
        }
    }

    /**
     * Worked example with PAGE_SIZE 12: a first page of 12 rows replaces the list, moves page from
     * 1 to 2 and leaves load-more open. A later page of 5 rows is appended, moves page to 3 and
     * calls loadMoreEnd, so no further loads fire.
     */
    private void updateList(boolean isRefresh, List data) {

        page++;

        int size;
        // Null data is treated as zero rows.
        if (data == null){
            size = 0;
        }else {
            size = data.size();
        }

        if (isRefresh) {
            // A refresh replaces every adapter row, even when data is shorter than a page.
            adapter.setList(data);
        } else {
            // An empty load-more result adds nothing but still ends load-more below.
            if (size > 0) {
                adapter.addData(data);
            }
        }

        if (size < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public static ActivityListActivity getActivity(ActivityListActivity activity) {
        return activity.activity;
    }

    public static int setSelectedIndex(ActivityListActivity activity, int index) {
        activity.selectedIndex = index;
        return index;
    }

    public static void loadMore(ActivityListActivity activity) {
        activity.loadActivities();
    }

    public static void reload(ActivityListActivity activity) {
        activity.refreshActivities();
    }

    /**
     * These static helpers forward to instance members so the anonymous observers can call them
     * with ActivityListActivity.this.
     */
    public static void appendData(ActivityListActivity activity, boolean isRefresh, List data) {
        activity.updateList(isRefresh, data);
    }

    public static View getEmptyView(ActivityListActivity activity, String tip) {
        return activity.createEmptyView(tip);
    }

    public static ActivityAdapter getAdapter(ActivityListActivity activity) {
        return activity.adapter;
    }

    public static List getActivities(ActivityListActivity activity) {
        return activity.activities;
    }

    /**
     * After this the field refers to the given list object, which callers then share with it.
     */
    public static List setActivities(ActivityListActivity activity, List activities) {
        activity.activities = activities;
        return activities;
    }

    /**
     * Builds the empty-state view for the recycler. It fills the parent and shows tip when tip is
     * non-empty, otherwise keeping the layout's default text. Tapping it reloads from page 1.
     */
    private View createEmptyView(String tip) {

        View emptyView = getLayoutInflater().inflate(R.layout.lay_empty_view_moment, rv_activity, false);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView tips = emptyView.findViewById(R.id.tv_empty_tips);
        if (!StringUtils2.isEmpty(tip)) {
            tips.setText(tip);
        }
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload(ActivityListActivity.this);
            }
        });
        return emptyView;
    }
}
