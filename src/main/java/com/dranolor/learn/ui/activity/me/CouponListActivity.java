/*
 * Shows a coupon center screen. On first load, on pull-to-refresh or on a tap on the empty view,
 * it fetches the current user's coupons, fills a RecyclerView through CouponAdapter and stops the
 * refresh spinner. Row children either toggle a coupon's details or, for an unclaimed coupon, send
 * a claim request, then mark that row claimed and post a RefreshDiscount event. Tapping an already
 * claimed coupon closes the screen and posts NextMallMain. The activity, app and user fields are
 * filled in initView and read later by the adapter setup and by both requests, so initView has to
 * run before any of them.
 */
package com.dranolor.learn.ui.activity.me;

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
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.model.bean.CouponListBean;
import com.dranolor.learn.model.main.CouponsBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.adapter.CouponAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.StringUtils2;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoadingTransformer;
import unnamed.ApiClient;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class CouponListActivity extends MyActivity {

  @BindView(R.id.lay_back)
  public RelativeLayout lay_back;
  @BindView(R.id.icon_right)
  public ImageView icon_right;
  @BindView(R.id.text_context)
  public TextView text_context;
  @BindView(R.id.srl_activity)
  public SmartRefreshLayout srl_activity;
  @BindView(R.id.rv_activity)
  public RecyclerView rv_activity;
  public CouponListActivity activity;
  public CouponAdapter adapter;
  /**
   * After a successful load this points at the latest fetched list, but the adapter's data, not
   * this field, drives the rows and the click handlers.
   */
  public List<CouponsBean> coupons = new ArrayList<>();
  /**
   * requestData resets this to 1 and applyList increments it after each applied page, so it is 2
   * after the first successful load.
   */
  public int page = 1;
  /**
   * applyList compares each page's size against this value. With 500, any smaller response, say 20
   * coupons, ends load-more at once.
   */
  public static final int PAGE_SIZE = 500;
  public MyApplication app;
  public UserInfoBean userInfo;


  private void setupLoadMore() {
    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
      }
    });
    adapter.getLoadMoreModule().setAutoLoadMore(true);
    adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
  }

  /**
   * Replaces the adapter data on refresh, or appends when the page is not empty, then tells the
   * load-more module whether more may follow. A null list counts as size 0, fewer than PAGE_SIZE
   * items calls loadMoreEnd, and PAGE_SIZE or more calls loadMoreComplete.
   */
  private void applyList(boolean isRefresh, List<CouponsBean> allData) {
    page++;
    int size = allData == null ? 0 : allData.size();
    if (isRefresh) {
      adapter.setList(allData);
    } else {
      if (size > 0) {
        adapter.addData(allData);
      }
    }
    if (size < PAGE_SIZE) {
      adapter.getLoadMoreModule().loadMoreEnd();
    } else {
      adapter.getLoadMoreModule().loadMoreComplete();
    }
  }

  @Override
  public boolean isStatusBarEnabled() {
    return super.isStatusBarEnabled();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_activity_list;
  }


  private void initCouponList() {
    rv_activity.setHasFixedSize(true);
    rv_activity.setLayoutManager(new LinearLayoutManager(this));
    adapter = new CouponAdapter(activity);
    rv_activity.setAdapter(adapter);

    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        CouponsBean item = (CouponsBean) adapter.getData().get(position);
      }
    });
    adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        CouponsBean item = (CouponsBean) adapter.getData().get(position);
        // Children are told apart by view id, and any other id falls through and does nothing.
        switch (view.getId()) {
          // Flips the row's showDetails flag and rebinds only that row so it expands or collapses.
          case R.id.rl_mark:
            ((CouponsBean) adapter.getData().get(position)).setShowDetails(
                !((CouponsBean) adapter.getData().get(position)).isShowDetails()
            );
            adapter.notifyItemChanged(position);
            break;
          case R.id.tv_get:
            // A claimed coupon's button leaves the screen and signals other listeners through
            // NextMallMain. An unclaimed one starts a claim with the coupon's right number and row
            // position.
            if (((CouponsBean) adapter.getData().get(position)).isGetCoupon()) {
              activity.finish();
              EventBus.getDefault().post("NextMallMain");
            } else {
              requestCoupon(item.getRight_No(), position);
            }
            break;
        }

      }
    });
  }

  /**
   * Posts a JSON body with userId and right_No to grantCoupon behind a loading dialog, and sends
   * nothing when no user is stored. The position is captured at click time, so onSuccess updates
   * whichever item is at that index when the reply arrives.
   */
  public void requestCoupon(String rightNo, int position) {
    UserInfoBean userInfoBean = app.userStore.getUserInfoBean();
    if (userInfoBean != null) {
      JSONObject jsonObject = null;
      try {
        jsonObject = new JSONObject();
        jsonObject.put("userId", userInfoBean.getUserCode());
        jsonObject.put("right_No", rightNo);
      } catch (Exception ex) {
      }
      if (jsonObject == null) return;

      MediaType JSON = MediaType.parse("application/json; charset=utf-8");
      RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());
      ApiClient.getApi().grantCoupon(requestBody)
          .compose(LoadingTransformer.create(activity, "领取中...", true))
          .subscribe(new DefaultObserver<BackResponse>() {

            @Override
            public void onSuccess(BackResponse couponListBean) {
              // Only the local row is marked claimed; the RefreshDiscount event lets other
              // subscribers react.
              adapter.getData().get(position).setGetCoupon(true);
              adapter.notifyItemChanged(position);
              EventBus.getDefault().post("RefreshDiscount");
            }

            @Override
            public void onErrorMessage(String message) {
              // On failure the row stays unclaimed and the message is shown as a toast.
              super.onErrorMessage(message);
              showTextToast(message);
            }
          });
    }
  }

  @Override
  public void initView() {
    // Must be set before initCouponList, which hands it to the adapter, and before any request
    // that shows loading against it.
    activity = this;
    app = (MyApplication) activity.getApplication();
    userInfo = app.userStore.getUserInfoBean();
    lay_back.setVisibility(View.VISIBLE);
    icon_right.setVisibility(View.INVISIBLE);
    text_context.setText("领券中心");

    srl_activity.setRefreshHeader((RefreshHeader) new ClassicsHeader(activity));
    // Pull-to-refresh reruns the same first-page request as the initial load.
    srl_activity.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
      requestData();
    });

    initCouponList();

  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sets white status and navigation bars with dark text and icons, and fits the window to the
    // system bars so content is not drawn under them.
    ImmersionBar.with(this)
        .fitsSystemWindows(true)
        .statusBarColor(R.color.white)
        .navigationBarColor(R.color.white)
        .statusBarDarkFont(true)
        .navigationBarDarkIcon(true)
        .flymeOSStatusBarFontColor(R.color.black)
        .init();
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void initData() {
    // This is the initial load; later reloads come from pull-to-refresh or a tap on the empty
    // view.
    requestData();
  }

  @OnClick({R.id.lay_back})
  public void setOnClick(View view) {
    // Only the back area is bound to this handler, and it just closes the screen.
    switch (view.getId()) {
      case R.id.lay_back:
        finish();
        break;
    }
  }

  //初始化请求数据
  private void requestData() {
    // Every load starts from the first page, so applyList then moves page to 2.
    page = 1;
    String userCode = "";
    // Without a stored user code, this request still goes out with an empty code. The user info is
    // re-read only so that the next call can use it.
    if (userInfo != null && !StringUtils2.isEmpty(userInfo.getUserCode())) {
      userCode = userInfo.getUserCode();
    } else {
      userInfo = app.userStore.getUserInfoBean();
    }
    ApiClient.getApi().getCouponList(userCode)
        .compose(LoadingTransformer.create(this, "加载中...", true))
        .subscribe(new DefaultObserver<CouponListBean>() {


          @Override
          public void onSuccess(CouponListBean couponListBean) {
            // A null response, a null list or an empty list all clear the adapter and show the
            // no-data view.
            if (couponListBean == null || couponListBean.getObjList() == null || couponListBean.getObjList().size() <= 0) {
              adapter.setNewData(null);
              adapter.setEmptyView(buildEmptyView("暂无数据"));
            } else {
              coupons.clear();
              coupons = couponListBean.getObjList();
              applyList(true, couponListBean.getObjList());
            }
            // The spinner is stopped on success and on error, including the empty case, so a pull
            // never stays stuck.
            srl_activity.finishRefresh();
          }


          @Override
          public void onErrorMessage(String message) {
            super.onErrorMessage(message);
            srl_activity.finishRefresh();
            showTextToast(message);
            // On failure the old rows are dropped and the error text is shown in the empty view.
            adapter.setNewData(null);
            adapter.setEmptyView(buildEmptyView(getString(R.string.abnormal_data)));
          }
        });

  }


  private View buildEmptyView(String tipStr) {
    // Inflating against rv_activity without attaching gives the view proper layout params, which
    // are then replaced so it fills the list area.
    View inflate = getLayoutInflater().inflate(R.layout.lay_empty_view_moment, rv_activity, false);
    inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    TextView tv_tips = inflate.findViewById(R.id.tv_empty_tips);
    // An empty tip keeps the layout's own text.
    if (!StringUtils2.isEmpty(tipStr)) {
      tv_tips.setText(tipStr);
    }

    // tapping the empty view retries the request
    inflate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        requestData();
      }
    });
    return inflate;
  }


}
