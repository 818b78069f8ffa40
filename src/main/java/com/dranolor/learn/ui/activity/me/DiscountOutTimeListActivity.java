/*
 * Shows a paged list of expired coupons of one kind, shopping ("0") or parking ("1"), chosen by
 * the intent extra. initView reads that kind, sets the title and sets up the swipe-refresh spinner
 * and vertical RecyclerView. It then wires the adapter, pull-to-refresh and load-more, in that
 * order. refreshData resets pageNum to 1 and replaces the rows, while loadPage requests the
 * current pageNum and appends. Both hand non-empty results to updateList, which advances pageNum
 * and ends load-more once a page comes back shorter than PAGE_SIZE. pageNum, discountList and the
 * adapter are the state these paths share.
 */
package com.dranolor.learn.ui.activity.me;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ThemeUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.discount.DiscountBean;
import com.dranolor.learn.model.discount.DiscountListBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.adapter.DiscountOutListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.LoadingTransformer;
import unnamed.StringUtils2;

public class DiscountOutTimeListActivity extends MyActivity {

    /**
     * Mirrors the rows shown: replaced on refresh and appended to on each loaded page.
     */
    public List<DiscountBean> discountList = new ArrayList<>();
    public DiscountOutListAdapter adapter;

    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;
    @BindView(R.id.icon_right)
    public ImageView icon_right;
    @BindView(R.id.text_context)
    public TextView text_context;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.sl_list)
    public SwipeRefreshLayout sl_news;

    public static final String EXTRA_FLAG = "INTENT_FLAG";
    /**
     * The default is replaced in initView by the intent extra, and both request methods map it to
     * the API list name.
     */
    public String couponType = "0";//0 商城优惠 1 停车优惠
    /**
     * One-based number of the next page to request, advanced only by updateList after a non-empty
     * response.
     */
    public int pageNum = 1;
    public static final int PAGE_SIZE = 12;
    public MyApplication application;
    public UserInfoBean userInfo;

    @Override
    public boolean isStatusBarEnabled() {
        return super.isStatusBarEnabled();
    }

    /**
     * The back layout's tap closes the screen; the view binding routes the click here.
     */
    @OnClick({R.id.lay_back})
    public void setOnClick(View v) {
        if (v.getId() == R.id.lay_back) {
            finish();
        }
    }

    /**
     * The RestrictedApi suppression covers the ThemeUtils colour lookups below, which belong to a
     * restricted appcompat class.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {

        // Set by start; initView calls finish() when the extra is empty.
        couponType = getIntent().getStringExtra(EXTRA_FLAG);
        if (StringUtils2.isEmpty(couponType)){
            finish();
            return;
        }
        if (couponType.equals("0")){
            text_context.setText("已失效商城优惠券");
        } else if (couponType.equals("1")){
            text_context.setText("已失效停车优惠券");
        }

        // The user info is read once here, and every list request sends its user code.
        application = (MyApplication) this.getActivity().getApplication();
        userInfo = application.userStore.getUserInfoBean();
        sl_news.setColorSchemeColors(ThemeUtils.getThemeAttrColor(this, R.attr.colorAccent),
                ThemeUtils.getThemeAttrColor(this,R.attr.colorPrimaryDark));
        // The spinner shows at once and is cleared only in refreshData's callbacks.
        sl_news.setRefreshing(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setHasFixedSize(true);//确保Item的宽高不受适配器的更改而更改
        //adapter初始化
        initAdapter();
        initRefresh();
        initLoadMore();
    }

    //初始化下拉刷新
    private void initRefresh() {
        sl_news.setOnRefreshListener(()->{
                refreshData();
        });
    }
    //初始化列表适配器
    private void initAdapter() {
        adapter = new DiscountOutListAdapter(this.getActivity());
        rv_list.setAdapter(adapter);
        //设置列表点击监听
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DiscountBean t = (DiscountBean) adapter.getData().get(position);
            }
        });
        //设置列表item中层子View点击事件
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DiscountBean news = (DiscountBean) adapter.getData().get(position);
                // Tapping the rl_mark child flips that coupon's showDetails flag and redraws only
                // its row, which expands or collapses its details.
                if (view.getId() == R.id.rl_mark) {
                    ((DiscountBean) adapter.getData().get(position)).setShowDetails(!((DiscountBean) adapter.getData().get(position)).isShowDetails());
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    //启动页面
    public static void start(Context context,String couponType) {
        Intent starter = new Intent(context, DiscountOutTimeListActivity.class);
        starter.putExtra(EXTRA_FLAG,couponType);
        context.startActivity(starter);
    }

    //初始化列表加载更多监听
    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadPage();
            }
        });
        //开启自动加载更多
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    // 刷新加载数据
    private void refreshData() {
        //刷新列表页
        pageNum = 1;
        // The kind picks the server list name: "0" asks for myShoppingCouponList and "1" for
        // myParkCouponList.
        String type = "";
        if (couponType.equals("0")){
            type = "myShoppingCouponList";
        } else if (couponType.equals("1")){
            type = "myParkCouponList";
        }
        ApiClient.getApi().getDiscountList(type, userInfo.getUserCode(), "1", pageNum, PAGE_SIZE)
                .compose(LoadingTransformer.create(this, "加载中...", false))
                .subscribe(new DefaultObserver<DiscountListBean>() {
                    @Override
                    public void onSuccess(DiscountListBean data) {
                        // A null or empty first page clears the adapter and shows an empty view,
                        // and tapping that view retries the refresh.
                        if (data != null && data.getObjList() != null && data.getObjList().size()>0){
                            discountList.clear();
                            discountList = data.getObjList();
                            updateList(true,data.getObjList());
                        } else {
                            adapter.setNewData(null);
                            adapter.setEmptyView(createEmptyView("暂无优惠券"));
                        }
                        sl_news.setRefreshing(false);
                    }

                    @Override
                    public void onErrorMessage(String returnMsg) {
                        super.onErrorMessage(returnMsg);
                        sl_news.setRefreshing(false);
                        showTextToast(returnMsg);
                        adapter.setNewData(null);
                        adapter.setEmptyView(createEmptyView(getString(R.string.abnormal_data)));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        sl_news.setRefreshing(false);
                    }
                });
    }

    // 加载下一页数据
    private void loadPage() {
        String type = "";
        if (couponType.equals("0")){
            type = "myShoppingCouponList";
        } else if (couponType.equals("1")){
            type = "myParkCouponList";
        }
        ApiClient.getApi().getDiscountList(type, userInfo.getUserCode(), "1", pageNum, PAGE_SIZE)
                .compose(LoadingTransformer.create(this, "加载中...", false))
                .subscribe(new DefaultObserver<DiscountListBean>() {
                    @Override
                    public void onSuccess(DiscountListBean data) {
                        // An empty page marks the end of the data without advancing pageNum.
                        if (data != null && data.getObjList() != null && data.getObjList().size()>0){
                            discountList.addAll(data.getObjList());
                            updateList(false,data.getObjList());
                        }else {
                            // 通知该分页已全部加载完毕
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onErrorMessage(String returnMsg) {
                        super.onErrorMessage(returnMsg);
                        showTextToast(returnMsg); //Toast提示
                        // 通知该分页加载失败
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * For example, with PAGE_SIZE 12, a refresh returning 12 rows sets them, moves pageNum from 1
     * to 2 and completes load-more. A next page of 5 rows is appended, moves pageNum to 3 and ends
     * load-more. If the data holds exactly 12 rows, the following request comes back empty and
     * loadPage ends load-more instead.
     */
    private void updateList(boolean isRefresh, List<DiscountBean> list) {
        pageNum++;
        int dataSize = (list == null) ? 0 : list.size();
        // 第一页数据
        if (isRefresh) {
            adapter.setList(list);
        } else {// 下一页数据
            if (dataSize > 0) {
                adapter.addData(list);
            }
        }
        // A page shorter than PAGE_SIZE is treated as the last one, so no further load-more is
        // offered.
        if (dataSize<PAGE_SIZE){// 最后一页数据
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {//若存在下一页数据
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    //空视图
    private View createEmptyView(String message) {
        // Inflating against rv_list without attaching it resolves the layout against the list, and
        // the params are then set to fill the whole list area.
        View view = getLayoutInflater().inflate(R.layout.lay_empty_view_moment, rv_list,false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        TextView textView = view.findViewById(R.id.tv_empty_tips);
        // An empty message keeps the layout's own default tip text.
        if (!StringUtils2.isEmpty(message)){
            textView.setText(message);
        }
        //空数据视图点击事件：重新刷新
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_out_time_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and gives white status and navigation bars with dark
        // status-bar text.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Takes the same path as pull-to-refresh and the empty-view tap, restarting at page 1.
     */
    @Override
    public void onRefresh() {
        refreshData();
    }
}
