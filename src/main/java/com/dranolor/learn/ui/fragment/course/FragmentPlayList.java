/*
 * Shows a course's ware list in a pull-to-refresh RecyclerView and decides what a tapped ware
 * opens, based on the course's pay status and price. initView restores the course arguments, wires
 * up the list and its click handler, and starts the refresh spinner. initData, a pull-to-refresh
 * and a tap on the empty view all call loadWares, which sends one request for up to pageSize wares
 * and hands the result to applyWares. payStatus is the state that the click handler shares with
 * onEventBus: a PayStatus event changes it, so later taps take the matching branch. Taps on the
 * header and on wareType "1" items are passed on through EventBus rather than handled here.
 */
package com.dranolor.learn.ui.fragment.course;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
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
import com.dranolor.learn.model.bean.PayStatus;
import com.dranolor.learn.model.bean.SpeedBean;
import com.dranolor.learn.model.show.WareResponseBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.adapter.tree.adpter.NodeTreeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.ConfirmDialogBuilder;
import unnamed.Router;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoadingTransformer;
import unnamed.ApiClient;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ClickFilter;

public final class FragmentPlayList extends MyLazyFragment {


    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.sl_list)
    public SwipeRefreshLayout sl_news;
    @BindView(R.id.empty_view)
    public RelativeLayout empty_view;
    @BindView(R.id.tv_empty_tips)
    public TextView tv_empty_tips;
    @BindView(R.id.rl_top_head)
    public RelativeLayout rl_top_head;

    /**
     * app, userInfo and authSp are filled in initView; authSp supplies the H5_URL prefix for the
     * course-introduction page.
     */
    public MyApplication app;
    public UserInfoBean userInfo;
    public SPUtils authSp;

    /**
     * courseId must be a decimal integer string, because every load parses it with
     * Integer.parseInt, which throws on "" or any other non-numeric text.
     */
    public String courseId = "";
    public String payStatus = "";
    public String price = "";
    public NodeTreeAdapter adapter = new NodeTreeAdapter();
    /**
     * pageSize is large enough that one request is expected to return every ware; pageNo is
     * static, so one value serves all instances, and loadWares resets it to 1 before each request.
     */
    public static int pageSize = 1000;
    public static int pageNo  = 1;
    /**
     * Holds the last non-empty result from loadWares; each successful load replaces it rather than
     * appending to it.
     */
    public List<WareResponseBean.DataBean> wares                                        = new ArrayList<>();


    /**
     * The three values go into the arguments Bundle as well as the constructor, so a fragment the
     * system recreates through the empty constructor gets them back in initView.
     */
    public static FragmentPlayList newInstance(String courseId, String payStatus, String price) {
        FragmentPlayList f = new FragmentPlayList(courseId, payStatus, price);
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        args.putString("payStatus", payStatus);
        args.putString("price", price);
        f.setArguments(args);
        return f;
    }

    /**
     * The framework needs this constructor to recreate the fragment; the fields then keep their ""
     * defaults until initView reads the arguments.
     */
    public FragmentPlayList() {}

    public FragmentPlayList(String courseId, String payStatus, String price) {
        this.courseId = courseId;
        this.payStatus = payStatus;
        this.price = price;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_list;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {
        // Argument values replace the constructor values; a missing key falls back to "", which
        // for courseId would make the later parseInt throw.
        Bundle args = getArguments();
        if (args != null) {
            courseId = args.getString("courseId", "");
            payStatus = args.getString("payStatus", "");
            price = args.getString("price", "");
        }
        authSp = SPUtils.getInstance("auth_choose_sp");
        app = (MyApplication) getActivity().getApplication();
        userInfo = app.userStore.getUserInfoBean();
        sl_news.setColorSchemeColors(ThemeUtils.getThemeAttrColor(getAttachContext(), R.attr.colorAccent),
                ThemeUtils.getThemeAttrColor(getAttachContext(), R.attr.colorPrimaryDark));
        // The spinner runs from the start; each finished load turns it off.
        sl_news.setRefreshing(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // Routing rule: payStatus "0" with a nonzero price shows a pay dialog; payStatus "0" with
        // a zero price, or payStatus "1", opens the ware by its wareType; any other payStatus
        // makes the tap do nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter's data holds WareResponseBean.DataBean items, which applyWares sets.
                WareResponseBean.DataBean bean = (WareResponseBean.DataBean) adapter.getData().get(position);
                // Only the exact strings "0" and "0.00" count as free, so an unpaid course priced
                // "0.0" or "" still shows the pay dialog.
                if("0".equals(payStatus)){
                    //未支付
                    if(!"0".equals(String.valueOf(price)) && !"0.00".equals(String.valueOf(price))){
                        //当前课程为付费内容
                        new ConfirmDialogBuilder.Builder(getActivity())
                                .setMessage("当前课程为付费内容,请付费后查看！")
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel(getString(R.string.common_cancel))
                                .setListener(new ConfirmDialogBuilder.OnListener() {

                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        // Confirming opens HybridActivity at H5_URL +
                                        // "courseIntroduce?courseId=" + courseId; for example,
                                        // courseId "42" ends the URL with
                                        // courseIntroduce?courseId=42.
                                        Router.getInstance().build("/Activity/HybridActivity").withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).withString("mTitle", "课程介绍").withBoolean("showTitle", false).withString("mUrl", authSp.getString("H5_URL")+"courseIntroduce?courseId=" + courseId ).navigation();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                    }
                                }).show();

                    }else{
                        // wareType "1" is posted on EventBus for a subscriber to handle, "2" opens
                        // WebOfficeActivity with the ware URL as its id, and "3" only shows a
                        // toast; any other type does nothing. getWareType must not be null,
                        // because equals is called on it.
                        if(bean.getWareType().equals("1")){
                            EventBus.getDefault().post(bean);
                        }else if(bean.getWareType().equals("2")){
                            Router.getInstance().build("/Activity/WebOfficeActivity")
                                    .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                                    .withString("id", bean.getWareUrl())
                                    .withString("name", bean.getFileName())
                                    .withString("type",bean.getWareTypeText())
                                    .navigation();
                        }else if(bean.getWareType().equals("3")){
                            showShortToast("线下课程");
                        }
                    }
                }else if("1".equals(payStatus)){
                    //已付费
                    if(bean.getWareType().equals("1")){
                        // Paid courses skip the price check and follow the same wareType routing
                        // as free ones.
                        EventBus.getDefault().post(bean);
                    }else if(bean.getWareType().equals("2")){
                        Router.getInstance().build("/Activity/WebOfficeActivity")
                                .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                                .withString("id", bean.getWareUrl())
                                .withString("name", bean.getFileName())
                                .withString("type",bean.getWareTypeText())
                                .navigation();
                    }else if(bean.getWareType().equals("3")){
                        showShortToast("线下课程");
                    }
                }

            }
        });
        initRefresh();

    }

    private void initRefresh() {
        sl_news.setOnRefreshListener(() -> {
            // Each pull reloads the whole list, and courseId is parsed again on every call.
            loadWares(Integer.parseInt(courseId));
        });
    }

    @Override
    public void initData() {
        loadWares(Integer.parseInt(courseId));
    }

    @OnClick({R.id.rl_top_head,R.id.empty_view})
    public void onClick(View view) {
        // Quick repeated taps are dropped before any event is posted or any request is sent.
        if (ClickFilter.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.rl_top_head:
                //发送消息出去
                SpeedBean bean = new SpeedBean();
                // A header tap posts a SpeedBean that carries courseId and an empty wareId, for
                // subscribers elsewhere.
                bean.setmFlag(courseId);
                bean.setWareId("");
                EventBus.getDefault().post(bean);
                break;
            case R.id.empty_view:
                // The empty view also acts as a retry button: the error handlers show it, and a
                // tap on it reloads.
                loadWares(Integer.parseInt(courseId));
                break;
            default:
                hideEmpty();
                break;
        }
    }

    /**
     * Runs on the main thread. An order status of 20 sets payStatus to "1" and any other status
     * sets it to "0", so the next item tap takes the matching branch. A null event is ignored, and
     * the list is not reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SourceLockedOrientationActivity")
    public void onEventBus(PayStatus payStatus) {
        if (payStatus != null) {
            if (payStatus.getData().getOrderStatus()==20) {
                //支付成功
                this.payStatus = "1";
            } else {
                //支付失败
                this.payStatus = "0";
            }

        }
    }

    /**
     * Sends one JSON request with courseId, userCode, pageNo and pageSize, then shows either the
     * list or the empty view. All four callbacks turn the refresh spinner off.
     */
    private void loadWares(int courseId){
        // User info is read again on every load, so userCode comes from the current store rather
        // than from the value captured in initView.
        app = (MyApplication) getActivity().getApplication();
        userInfo = app.userStore.getUserInfoBean();
        // every load replaces the whole list, so it starts from the first page
        pageNo = 1;
        JSONObject data = null;
        try {
            data = new JSONObject();
            data.put("courseId", courseId);
            data.put("userCode",userInfo.getUserCode());
            data.put("pageNo",pageNo);
            data.put("pageSize",pageSize);
        } catch (Exception e) {

        }
        if (data == null) {
            return;
        }
        // The JSON text is sent as an application/json body, and the call goes through
        // LoadingTransformer with the message 加载中.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());
        ApiClient.getApi().searchWareList(body)
                .compose(LoadingTransformer.create(this, "加载中", true))
                .subscribe(new DefaultObserver<WareResponseBean>() {
                    // On failure the header is hidden and the empty view shown, which leaves the
                    // tap-to-retry target as the only content.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        sl_news.setRefreshing(false);
                        empty_view.setVisibility(View.VISIBLE);
                        rl_top_head.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(WareResponseBean t) {
                        // A null response, null data and an empty list all count as empty: the
                        // header stays visible, the tip reads 暂无数据 and the adapter is cleared.
                        if (t == null || t.getData()==null || t.getData().size()<=0) {
                            rl_top_head.setVisibility(View.VISIBLE);
                            empty_view.setVisibility(View.VISIBLE);
                            tv_empty_tips.setText("暂无数据");
                            adapter.setNewData(null);
                        }else{
                            empty_view.setVisibility(View.GONE);
                            // The response list replaces wares and goes to applyWares with reset
                            // true, which replaces the adapter contents.
                            wares.clear();
                            wares = t.getData();
                            applyWares(true,wares);
                            rl_top_head.setVisibility(View.VISIBLE);
                        }

                        sl_news.setRefreshing(false);
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        super.onErrorMessage(message);
                        // Shows the server message as a toast, then uses the same empty-view
                        // layout as onError.
                        showShortToast(message);
                        sl_news.setRefreshing(false);
                        empty_view.setVisibility(View.VISIBLE);
                        rl_top_head.setVisibility(View.GONE);
                    }

                    @Override
                    public void showReasonToast(ExceptionReason reason) {
                        // Shows the same empty-view layout as the other failure callbacks.
                        super.showReasonToast(reason);
                        sl_news.setRefreshing(false);
                        empty_view.setVisibility(View.VISIBLE);
                        rl_top_head.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Advances pageNo, then either replaces the items (reset) or appends them, and tells the
     * load-more module whether another page could exist. With pageSize 1000, a result of 12 wares
     * calls loadMoreEnd and leaves pageNo at 2; exactly 1000 wares would call loadMoreComplete
     * instead. A null list counts as size 0.
     */
    private void applyWares(boolean reset, List<WareResponseBean.DataBean> wares) {
        pageNo++;
        int size = wares == null ? 0 : wares.size();
        if (reset) {
            adapter.setList(wares);
        } else {
            if (size > 0) {
                adapter.addData(wares);
            }
        }
        if (size < pageSize) {
            // no more data
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }


}
