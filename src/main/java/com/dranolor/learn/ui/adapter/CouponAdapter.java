/*
 * Renders each CouponsBean as a coupon card with an expandable details panel, a claim-or-use
 * button, the coupon kind and amount, the minimum spend, the validity period, a details text and a
 * memo. The item's isShowDetails and isGetCoupon flags decide what is shown; the adapter keeps no
 * state of its own beyond the Context. Taps on tv_get and rl_mark are delivered to the host
 * through the adapter's child-click listener, which can change the bean and rebind the row.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.main.CouponsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.StringUtils2;
import androidx.annotation.NonNull;

/**
 * 优惠券列表：
 */

public class CouponAdapter extends BaseQuickAdapter<CouponsBean, BaseViewHolder> implements LoadMoreModule {


    public Context context;

    public CouponAdapter(Context context) {
        super(R.layout.item_coupon_list);
        this.context = context;
        // These ids must be registered so that taps on the claim button and the memo area reach
        // the child-click listener instead of only the row click.
        addChildClickViewIds(R.id.tv_get, R.id.rl_mark);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CouponsBean item) {

        //是否展示优惠详情
        RelativeLayout discountDetails = helper.findView(R.id.rl_discount_details);
        //优惠券立即领取/去使用
        TextView tvGet = helper.findView(R.id.tv_get);

        // The arrow follows the panel: it points up while the details are visible and down while
        // they are gone.
        if (item.isShowDetails()) {
            discountDetails.setVisibility(View.VISIBLE);
            helper.setImageDrawable(R.id.iv_details,context.getDrawable(R.drawable.icon_arrow_up));
        } else {
            discountDetails.setVisibility(View.GONE);
            helper.setImageDrawable(R.id.iv_details,context.getDrawable(R.drawable.icon_arrow_down));
        }

        //是否领取
        if (item.isGetCoupon()){
            //去使用
            tvGet.setBackground(context.getResources().getDrawable(R.drawable.selector_discount_btn));
            // A claimed coupon shows 去使用 in white on the filled button and reveals the
            // already-claimed badge. An unclaimed one shows 立即领取 in golden text and hides the
            // badge.
            tvGet.setText("去使用");
            tvGet.setTextColor(context.getResources().getColor(R.color.white));
            helper.setVisible(R.id.iv_already_get,true);
        }else {
            // 立即领取
            tvGet.setBackground(context.getResources().getDrawable(R.drawable.selector_discount_get_btn));
            tvGet.setText("立即领取");
            tvGet.setTextColor(context.getResources().getColor(R.color.golden));
            helper.setVisible(R.id.iv_already_get,false);
        }

        // 优惠券类型种类
        String discountType = item.getRight_Type();
        // Right_Type chooses the label and the amount format. equals is called on it, so it has to
        // be non-null. Any type other than these three leaves tv_discount_type and tv_money as
        // they were.
        if (discountType.equals("coincp")){
            helper.setText(R.id.tv_discount_type,"代金券");
            helper.setText(R.id.tv_money," ￥" +item.getRight_Content());
        }else if (discountType.equals("park")){
            helper.setText(R.id.tv_discount_type,"停车券");
            helper.setText(R.id.tv_money," ￥" +item.getRight_Content());
        }else if (discountType.equals("discount")){
            helper.setText(R.id.tv_discount_type,"折扣券");
            if (!StringUtils2.isEmpty(item.getRight_Content())){
                // For a discount coupon, Right_Content is a fraction parsed as a float and
                // multiplied by 10, so "0.8" gives 8.0折. A non-numeric value makes Float.valueOf
                // throw NumberFormatException.
                helper.setText(R.id.tv_money,(Float.valueOf(item.getRight_Content()) *10) +"折");
            }

        }

        // 使用限制
        if (item.getMin_Money() > 0){
            // A positive Min_Money is a spending threshold, so 100 gives 满100使用. Zero or a
            // negative value is shown as having no threshold.
            helper.setText(R.id.tv_explain,"满" +item.getMin_Money()+"使用");
        }else {
            helper.setText(R.id.tv_explain,"无门槛通用");
        }

        // 可用期限
        if (item.getTime_Type().equals("normal")){
            // Time_Type must be non-null because equals is called on it, and any value other than
            // normal, birth or limit leaves tv_limit unchanged. A normal coupon shows its end
            // date, or 永久有效 when no end date is set.
            if (!StringUtils2.isEmpty(item.getEnd_Date())) {
                helper.setText(R.id.tv_limit, "有效期至" + item.getEnd_Date());
            }else {
                helper.setText(R.id.tv_limit, "永久有效");
            }
        }else if (item.getTime_Type().equals("birth")){
            helper.setText(R.id.tv_limit, "会员生日");
        }else if (item.getTime_Type().equals("limit")){
            // A limit coupon states a fixed length. Time_Unit 0 means months, 1 means days, and
            // any other value leaves the unit empty; Fix_Month 3 with unit 1 gives 有效期3天.
            String unit = "";
            if (item.getTime_Unit() == 0){
                unit = "月";
            }else if (item.getTime_Unit() == 1){
                unit = "天";
            }
            helper.setText(R.id.tv_limit, "有效期" +item.getFix_Month() +unit);
        }


        // 优惠详情展示
        if (!StringUtils2.isEmpty(item.getRight_Display())){
            // Right_Display takes precedence over Act_Rule for the details text.
            helper.setText(R.id.tv_explain_details,item.getRight_Display());
        }else {
            if (!StringUtils2.isEmpty(item.getAct_Rule())) {
                helper.setText(R.id.tv_explain_details, item.getAct_Rule());
            }
        }


        // 备注信息
        if (!StringUtils2.isEmpty(item.getMemo())){
            // The memo is cleared when it is empty, so a recycled row does not keep an earlier
            // coupon's note.
            helper.setText(R.id.tv_mark,item.getMemo());
        } else {
            helper.setText(R.id.tv_mark, "");
        }

    }


}
