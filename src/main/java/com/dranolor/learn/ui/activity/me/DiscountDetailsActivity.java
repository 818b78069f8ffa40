/*
 * Shows the details of one discount activity passed in through the launching Intent and lets the
 * stored user claim its coupons. start() puts a HomeDiscountBean into the Intent. initView checks
 * for a stored user. initData reads the bean, shows the title, wraps the HTML content for the web
 * view and inflates one card per coupon into ll_discount. The claim button posts the user code and
 * activity id to the server; on success it switches to a claimed state and posts a refresh event.
 * onDestroy clears web cookies and storage and tears down the web view.
 */
package com.dranolor.learn.ui.activity.me;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebStorage;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.model.main.CouponsBean;
import com.dranolor.learn.model.main.HomeDiscountBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.hjq.base.BaseActivity;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ClickFilter;
import unnamed.LoadingTransformer;
import unnamed.StringUtils2;
import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;

import wendu.dsbridge.DWebView;

public class DiscountDetailsActivity extends MyActivity {

    @BindView(R.id.text_context)
    public TextView text_context;

    @BindView(R.id.d_web_view)
    public DWebView d_web_view;

    @BindView(R.id.ll_discount)
    public LinearLayout ll_discount;
    @BindView(R.id.btn_get_coupons)
    public AppCompatButton btn_get_coupons;

    /**
     * Intent extra key under which start() stores, and initData reads, the serialized
     * HomeDiscountBean.
     */
    public static final String EXTRA_ACTIVITY_DETAILS = "ACTIVITY_DETAILS";

    /**
     * Set to this in initView so the anonymous observer and click listeners can use the activity
     * as a Context and as the host of the loading dialog.
     */
    public DiscountDetailsActivity activity;

    public MyApplication app;

    public UserInfoBean userInfo;

    /**
     * Read from the Intent in initData and null until then; onClick treats a null bean or an empty
     * id as an activity that can no longer be claimed.
     */
    public HomeDiscountBean discount;


    /**
     * Wraps a body fragment in a full HTML page with a device-width viewport and CSS that shrinks
     * images to the screen width and draws borders for tables, quotes and code blocks; the
     * fragment is inserted as is.
     */
    private String buildHtml(String text) {
        //设置img子标签的style属性优先级高于img的width和height属性
        String temp = "<html><head>" +
                "<meta name=viewport content=width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, viewport-fit=fixed, user-scalable=no> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}" +
                "table{border-top: 1px solid #ccc;border-left: 1px solid #ccc;}" +
                "table td,table th {border-bottom: 1px solid #ccc;border-right: 1px solid #ccc;padding: 3px 5px;}" +
                "table th { border-bottom: 2px solid #ccc; text-align: center; }" +
                "blockquote {display: block;border-left: 8px solid #d0e5f2;padding: 5px 10px;margin: 10px 0;line-height: 1.4;font-size: 100%;background-color: #f1f1f1;}" +
                "code {display: inline-block;display: inline;zoom: 1;background-color: #f1f1f1;border-radius: 3px;padding: 3px 5px;margin: 0 3px;}" +
                "pre code {display: block;}" +
                "ul,ol {margin: 10px 0 10px 20px;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                text +
                "</body></html>";
        return temp;
    }


    @OnClick({R.id.lay_back, R.id.btn_get_coupons})
    public void onClick(View view) {
        // Ignores taps that follow too closely, so rapid taps don't send repeated claim requests.
        if (ClickFilter.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn_get_coupons:
                if (discount!=null&&!StringUtils2.isEmpty(discount.getId())){
                    claimCoupon(discount.getId());
                }else {
                    // With no usable activity id, the button stays disabled for the rest of this
                    // screen and a toast says the activity is invalid.
                    btn_get_coupons.setEnabled(false);
                    showTextToast("活动失效，无法领取！");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Builds a JSON body of userId (the user's code) and activityId, then posts it through
     * grantActivityCoupon with a "claiming" loading dialog wrapped around the call. Nothing is
     * sent when no user is stored.
     */
    public void claimCoupon(String activityId) {
        UserInfoBean userInfoBean = app.userStore.getUserInfoBean();
        if (userInfoBean != null) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("userId", userInfoBean.getUserCode());
                jsonObject.put("activityId", activityId);
            } catch (Exception e) {
            }
            // Only the constructor throwing leaves this null; an exception from put() leaves a
            // non-null object, which is still sent.
            if (jsonObject==null){
                return;
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            ApiClient.getApi().grantActivityCoupon(requestBody)
                    .compose(LoadingTransformer.create(activity, "领取中...", true))
                    .subscribe(new DefaultObserver<BackResponse>() {
                        @Override
                        public void onSuccess(BackResponse data) {
                            // Puts the button into the same disabled "claimed" state that initData
                            // shows for an already-claimed activity. The "RefreshActivityList"
                            // string event lets EventBus subscribers reload their lists.
                            showTextToast("领取成功");
                            btn_get_coupons.setEnabled(false);
                            btn_get_coupons.setTextColor(getResources().getColor(R.color.white));
                            btn_get_coupons.setText("已领取");
                            EventBus.getDefault().post("RefreshActivityList");
                        }

                        // Only delegates to the default error handling of DefaultObserver.
                        @Override
                        public void onErrorMessage(String msg) {
                            super.onErrorMessage(msg);
                        }
                    });
        }

    }

    /**
     * Passes the bean as a Serializable extra, matching the getSerializableExtra cast in initData.
     */
    public static void start(BaseActivity context, HomeDiscountBean detailsBean) {
        Intent intent = new Intent(context, DiscountDetailsActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_DETAILS, detailsBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_details;
    }

    @Override
    public void initView() {
        activity = this;
        app = (MyApplication) getActivity().getApplication();
        // Without a stored user the screen is closed, since a claim needs the user's code.
        userInfo = app.userStore.getUserInfoBean();
        if (userInfo == null) {
            finish();
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();

        discount = (HomeDiscountBean) intent.getSerializableExtra(EXTRA_ACTIVITY_DETAILS);
        // With no bean there is nothing to show, so the screen closes and the rest of the setup is
        // skipped.
        if (discount == null) {
            finish();
            return;
        }
        text_context.setText(discount.getAcTitle());
        if (!StringUtils2.isEmpty(discount.getAcContent())) {
            String result = buildHtml(discount.getAcContent());
            // The page is loaded only when there is content; otherwise the web view stays blank.
            d_web_view.loadDataWithBaseURL("", result, "text/html", "utf-8", null);
        }
        // The claim button is shown only when there is at least one coupon; a null list and an
        // empty list both hide it.
        if (discount.getCoupons() != null && discount.getCoupons().size() > 0) {
            btn_get_coupons.setVisibility(View.VISIBLE);
        } else {
            btn_get_coupons.setVisibility(View.GONE);
        }
        // userStatus true means the activity is already claimed, so the button gets the same
        // disabled "claimed" look as after a successful claim.
        if (discount.isUserStatus()) {
            btn_get_coupons.setEnabled(false);
            btn_get_coupons.setText("已领取");
            btn_get_coupons.setTextColor(getResources().getColor(R.color.white));
        } else {
            btn_get_coupons.setEnabled(true);
        }

        // The loop condition re-checks for a null list, so a null list yields no cards. Each card
        // is inflated against ll_discount for its layout params but not attached, then added at
        // the end of the iteration.
        for (int i = 0; discount.getCoupons() != null && i < discount.getCoupons().size(); i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.lay_coupon, ll_discount, false);
            TextView tv_discount_type = view.findViewById(R.id.tv_discount_type);
            TextView tv_money = view.findViewById(R.id.tv_money);
            TextView tv_explain = view.findViewById(R.id.tv_explain);
            TextView tv_limit = view.findViewById(R.id.tv_limit);
            TextView tv_explain_details = view.findViewById(R.id.tv_explain_details);
            RelativeLayout rl_mark = view.findViewById(R.id.rl_mark);
            TextView tv_mark = view.findViewById(R.id.tv_mark);
            ImageView iv_details = view.findViewById(R.id.iv_details);
            RelativeLayout rl_discount_details = view.findViewById(R.id.rl_discount_details);

            CouponsBean coupons = discount.getCoupons().get(i);
            // Right_Type picks the label. "coincp" and "park" show the content as a yuan amount.
            // "discount" multiplies the content by ten. Any other type leaves the label and amount
            // as the layout has them.
            String type = coupons.getRight_Type();
            if (type.equals("coincp")) {
                tv_discount_type.setText("代金券");
                tv_money.setText(" ￥" + coupons.getRight_Content());
            } else if (type.equals("park")) {
                tv_discount_type.setText("停车券");
                tv_money.setText(" ￥" + coupons.getRight_Content());
            } else if (type.equals("discount")) {
                tv_discount_type.setText("折扣券");
                if (!StringUtils2.isEmpty(coupons.getRight_Content())) {
                    // Worked example: content "0.8" gives 0.8 * 10 = 8.0, shown as "8.0折".
                    // Non-numeric content makes Float.valueOf throw NumberFormatException.
                    float floa_discount = Float.valueOf(coupons.getRight_Content()) * 10;
                    tv_money.setText(floa_discount + "折");
                }
            }

            // A Min_Money above zero is shown as a spend threshold; zero or less is shown as no
            // threshold.
            if (coupons.getMin_Money() > 0) {
                tv_explain.setText("满" + coupons.getMin_Money() + "使用");
            } else {
                tv_explain.setText("无门槛");
            }

            // Time_Type picks the validity text. "normal" shows the end date, or "永久有效" when there
            // is none. "birth" shows the member birthday. "limit" shows Fix_Month plus a unit:
            // month for Time_Unit 0, day for 1, no unit otherwise. For example, 30 with unit 1
            // gives "有效期30天".
            if (coupons.getTime_Type().equals("normal")) {
                if (!StringUtils2.isEmpty(coupons.getEnd_Date())) {
                    tv_limit.setText("有效期至" + coupons.getEnd_Date());
                } else {
                    tv_limit.setText("永久有效");
                }
            } else if (coupons.getTime_Type().equals("birth")) {
                tv_limit.setText("会员生日");
            } else if (coupons.getTime_Type().equals("limit")) {
                String limit_date_unit = "";
                if (coupons.getTime_Unit() == 0) {
                    limit_date_unit = "月";
                } else if (coupons.getTime_Unit() == 1) {
                    limit_date_unit = "天";
                }
                tv_limit.setText("有效期" + coupons.getFix_Month() + limit_date_unit);
            }

            // Right_Display wins over Act_Rule for the detail text; when both are empty the view
            // keeps its layout text.
            if (!StringUtils2.isEmpty(coupons.getRight_Display())) {
                tv_explain_details.setText(coupons.getRight_Display());
            } else {
                if (coupons.getAct_Rule() != null && !StringUtils2.isEmpty(coupons.getAct_Rule())) {
                    tv_explain_details.setText(coupons.getAct_Rule());
                }
            }
            if (!StringUtils2.isEmpty(coupons.getMemo())) {
                tv_mark.setText(coupons.getMemo());
            }

            // 点击展开或收起券的详细说明
            rl_mark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The expanded state lives on the CouponsBean, so each card's listener reads
                    // its own bean to choose the visibility and arrow, then flips the flag.
                    if (!coupons.isShowDetails()) {
                        rl_discount_details.setVisibility(View.VISIBLE);
                        iv_details.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_arrow_up));
                    } else {
                        rl_discount_details.setVisibility(View.GONE);
                        iv_details.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_arrow_down));
                    }
                    coupons.setShowDetails(!coupons.isShowDetails());
                }
            });
            ll_discount.addView(view);
        }
    }

    @Override
    public void onDestroy() {

        /**清除webview缓存和cookie*/
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // Clears cookies for the SDK web engine. On Lollipop and later flush() persists the
        // removal; older versions sync through CookieSyncManager, which is why createInstance runs
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        /**清除h5自身的缓存和js本地存储数据*/
        WebStorage.getInstance().deleteAllData();
        // Storage is cleared for both the platform WebView and the SDK engine.
        com.tencent.smtt.sdk.WebStorage.getInstance().deleteAllData();
        try {
            if (d_web_view != null) {
                // Clients are detached before stopLoading and destroy so no callbacks reach the
                // finishing activity. The view is removed from its parent before destroy() and the
                // field is nulled afterwards.
                d_web_view.setWebChromeClient(null);
                d_web_view.setWebViewClient(null);
                //清除本地缓存资源
                d_web_view.clearCache(true);
                //停止加载当前页面
                d_web_view.stopLoading();
                d_web_view.removeAllViewsInLayout();
                d_web_view.removeAllViews();
                //清除历史记录
                d_web_view.clearHistory();
                ((ViewGroup) d_web_view.getParent()).removeView(d_web_view);
                d_web_view.destroy();
                d_web_view = null;
            }
        } catch (Throwable ex) {
            // Any teardown failure is only logged, and the finally block still calls
            // super.onDestroy.
            ex.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default back handling.
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses white status and navigation bars with dark icons, and fits the content below the
        // system bars.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).flymeOSStatusBarFontColor(R.color.black).init();
    }
}
