/*
 * Shows the home screen pop-ups on the given activity: a new user dialog, a birthday dialog and a
 * coupon list dialog. The dialogShowing field records whether one is open. Each show method sets
 * the flag, fills the layout in the dialog's build callback, and clears the flag on the close
 * button, the action button or back press. When the coupon dialog's claim button is pressed, it
 * posts a claim request with the current user's code and the activity id, then tells the
 * registered DiscountListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.model.main.CouponsBean;
import com.dranolor.learn.model.main.HomeDiscountBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.kongzue.dialog.v3.CustomDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 首页弹窗显示
 */
public class HomeDialogPresenter {
    /**
     * Activity that hosts every dialog and the loading indicator. ActivityInfoObserver also uses
     * it for its error toasts.
     */
    public MyActivity activity;
    public MyApplication app;
    /**
     * Set to true by each show method and reset to false by every close path wired below.
     */
    public boolean dialogShowing = false;
    /**
     * Listener told about a claim. The claim click handler calls it directly, so setListener must
     * be called before a coupon dialog can be claimed.
     */
    public DiscountListener callback;

    public HomeDialogPresenter(MyActivity activity) {
        this.activity = activity;
        // The cast requires the activity's application to be a MyApplication; claimActivity reads
        // the logged-in user from its userStore.
        this.app = (MyApplication) activity.getApplication();
    }

    public void onStateChanged(int event) {
        if (dialogShowing) {

        }
    }

    //优惠券
    public void showDiscountDialog(HomeDiscountBean homeDiscountBean) {
        dialogShowing = true;
        // This callback runs when the dialog view is built. It inflates one coupon row per entry
        // and wires the close and claim buttons.
        CustomDialog.show(activity, R.layout.dialog_home_dialog_discount, (dialog, rootView) -> {

            LinearLayout llDiscount = rootView.findViewById(R.id.ll_discount);
            // With a null bean or coupon list, no rows are added, but the buttons are still wired.
            if (homeDiscountBean!=null && homeDiscountBean.getCoupons()!=null) {
                for (int i = 0; i < homeDiscountBean.getCoupons().size(); i++) {
                    // Rows are inflated with attachToRoot false and added by addView at the end of
                    // each pass, so a skipped entry adds nothing.
                    View view = LayoutInflater.from(activity).inflate(R.layout.item_dialog_coupon, llDiscount, false);
                    TextView tvDiscountType = view.findViewById(R.id.tv_discount_type);
                    TextView tvMoney = view.findViewById(R.id.tv_money);
                    TextView tvExplain = view.findViewById(R.id.tv_explain);
                    TextView tvExplainDetails = view.findViewById(R.id.tv_explain_details);
                    TextView tvLimit = view.findViewById(R.id.tv_limit);
                    // A null coupon entry is skipped after its row is inflated, so the row is
                    // thrown away and never shown.
                    if (homeDiscountBean.getCoupons()==null ||homeDiscountBean.getCoupons().get(i)==null){
                        continue;
                    }
                    CouponsBean couponsBean = homeDiscountBean.getCoupons().get(i);
                    String right_type = couponsBean.getRight_Type();//RightType
                    // The coupon type picks the label. Cash and parking coupons show the content
                    // as a yuan amount, so content "20" becomes " ￥20". An unknown type leaves the
                    // label and amount as inflated.
                    if (right_type.equals("coincp")) {
                        tvDiscountType.setText("代金券");
                        tvMoney.setText(" ￥" + couponsBean.getRight_Content());
                    } else if (right_type.equals("park")) {
                        tvDiscountType.setText("停车券");
                        tvMoney.setText(" ￥" + couponsBean.getRight_Content());
                    } else if (right_type.equals("discount")) {
                        tvDiscountType.setText("折扣券");
                        if (!StringUtils2.isEmpty(couponsBean.getRight_Content())) {
                            // The discount content is a fraction and is shown times ten as a 折
                            // value. For example, "0.8" gives 8.0 and the text "8.0折". Empty
                            // content leaves the amount blank.
                            float f1 = Float.valueOf(couponsBean.getRight_Content());
                            tvMoney.setText(f1 * 10 + "折");
                        }
                    }
                    //优惠Min_Money
                    if (couponsBean.getMin_Money() > 0) {
                        tvExplain.setText("满" + couponsBean.getMin_Money() + "使用");
                    } else {
                        tvExplain.setText("无门槛");
                    }
                    //活动名称  AC_TITLE
                    if (!StringUtils2.isEmpty(homeDiscountBean.getAcTitle())) {
                        tvExplainDetails.setText(homeDiscountBean.getAcTitle());
                    } else {
                        tvExplainDetails.setText("优惠活动");

                    }
                    //Time_UNIT 0月 1天 其他无
                    // TimeType normal常规 limit 固定时间 birth会员生日
                    if (couponsBean.getTime_Type().equals("normal")) {
                        tvLimit.setText("有效期至" + couponsBean.getEnd_Date());
                    } else if (couponsBean.getTime_Type().equals("birth")) {
                        tvLimit.setText("会员生日");
                    } else if (couponsBean.getTime_Type().equals("limit")) {
                        String Time_Unit = "";
                        // if(TimeUnit==0) 月份，如果等于1  天
                        if (couponsBean.getTime_Unit() == 0) {
                            Time_Unit = "月";
                        } else if (couponsBean.getTime_Unit() == 1) {
                            Time_Unit = "天";
                        }
                        tvLimit.setText("有效期" + couponsBean.getFix_Month() + Time_Unit);
                    }
                    llDiscount.addView(view);
                }
            }
            // Both buttons clear the flag before dismissing, so dialogShowing matches what is on
            // screen.
            rootView.findViewById(R.id.iv_close).setOnClickListener(v -> {
                dialogShowing = false;
                dialog.doDismiss();
            });

            rootView.findViewById(R.id.btn_get).setOnClickListener(v -> {
                if (homeDiscountBean!=null){
                    // The claim request is sent first and runs on its own, then the listener gets
                    // the same id. The dialog closes even when the bean is null.
                    claimActivity(homeDiscountBean.getId());
                    callback.onClaim(homeDiscountBean.getId());
                }
                dialogShowing = false;
                dialog.doDismiss();
            });

        }).setOnBackClickListener(() -> {
            dialogShowing = false;
            return false;
        }).setCancelable(true);
    }

    /**
     * Callback contract for the coupon dialog; only onClaim is called in this class, with the
     * activity id.
     */
    public interface DiscountListener {
        void onDiscount(HomeDiscountBean homeDiscountBean);

        void onClaim(String ActiveID);
    }

    public void setListener(DiscountListener callback) {
        this.callback = callback;
    }

    //生日
    public void showBirthdayDialog() {
        // Same flow as the coupon dialog but with no data. Both the OK and close buttons simply
        // dismiss.
        dialogShowing = true;
        CustomDialog.show(activity, R.layout.dialog_home_dialog_birthday, (dialog, rootView) -> {

            rootView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
                dialogShowing = false;
                dialog.doDismiss();
            });

            rootView.findViewById(R.id.iv_close).setOnClickListener(v -> {
                dialogShowing = false;
                dialog.doDismiss();
            });

        }).setOnBackClickListener(() -> {
            dialogShowing = false;
            return false;
        }).setCancelable(true);
    }

    //新人
    public void showNewManDialog() {
        // Identical in structure to the birthday dialog; only the layout differs.
        dialogShowing = true;
        CustomDialog.show(activity, R.layout.dialog_home_dialog_new_man, (dialog, rootView) -> {

            rootView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
                dialogShowing = false;
                dialog.doDismiss();
            });

            rootView.findViewById(R.id.iv_close).setOnClickListener(v -> {
                dialogShowing = false;
                dialog.doDismiss();
            });

        }).setOnBackClickListener(() -> {
            dialogShowing = false;
            return false;
        }).setCancelable(true);
    }

    /**
     * Static accessor that ActivityInfoObserver uses to reach the activity for its toast.
     */
    public static MyActivity getActivity(HomeDialogPresenter homeDialogPresenter) {
        return homeDialogPresenter.activity;
    }

    /**
     * 领取优惠
     */
    public void claimActivity(String ID) {
        UserInfoBean userInfo = app.userStore.getUserInfoBean();
        if (userInfo != null) {

            JSONObject obj = null;
            try {
                obj = new JSONObject();
                obj.put("userId", userInfo.getUserCode());
                obj.put("activityId", ID);
            } catch (Exception ignored) {
                // ignore exception handler
            }
            // obj is null only if the JSONObject constructor throws. If a put fails, the object
            // built so far is still sent.
            if (obj == null) {
                return;
            }
            // Body sent as UTF-8 JSON with the keys userId and activityId.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
            // The request is wrapped by LoadingTransformer, which is given the activity and a
            // 加载中... text. The success result is not used and errors only get the default
            // handling.
            ApiClient.getApi().grantActivityCoupon(requestBody).compose(LoadingTransformer.create(activity, "加载中...", false)).subscribe(new DefaultObserver<BackResponse>() {
                @Override
                public void onSuccess(BackResponse result) {
                }

                @Override
                public void onErrorMessage(String msg) {
                    super.onErrorMessage(msg);
                }
            });
        }
    }

}
