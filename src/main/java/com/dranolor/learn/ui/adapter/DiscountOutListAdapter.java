/*
 * Renders DiscountBean entries as coupon cards, for coupons that can be claimed and for ones that
 * cannot. Most fields come from the nested detail object, while the end date and Right_Display are
 * read from the bean itself. A bean with no detail is drawn as an invalid coupon. Only rl_mark is
 * registered for child clicks, so taps on it reach the host through the adapter's child-click
 * listener.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.dranolor.learn.R;
import com.dranolor.learn.model.discount.DiscountBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.StringUtils2;
import androidx.annotation.NonNull;

/**
 * 可领和不可领优惠券展示
 */

public class DiscountOutListAdapter extends BaseQuickAdapter<DiscountBean, BaseViewHolder> implements LoadMoreModule {


    public Context context;

    public DiscountOutListAdapter(Context context) {
        super(R.layout.item_discount_out_list, null);
        this.context = context;
        // Registering rl_mark here is what routes taps on it to the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.rl_mark);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DiscountBean item) {


        // A null item binds nothing, and the row's views keep whatever they last showed.
        if (item != null) {

            // Without a detail object, the "无效券" label is set, the details area hidden, and the
            // amount, limits, validity, details text and memo cleared.
            helper.setText(R.id.tv_mark, "");
            // tv_mark is cleared just before this check, so a detail without a memo never shows a
            // note left over from an earlier row.
            if (item.getDetail() != null) {

                //是否展示优惠详情
                RelativeLayout discountDetails = helper.findView(R.id.rl_discount_details);

                // The arrow follows the panel: up while the details are visible, down while they
                // are gone.
                if (item.isShowDetails()) {
                    discountDetails.setVisibility(View.VISIBLE);
                    helper.setImageDrawable(R.id.iv_details,context.getDrawable(R.drawable.icon_arrow_up));
                } else {
                    discountDetails.setVisibility(View.GONE);
                    helper.setImageDrawable(R.id.iv_details,context.getDrawable(R.drawable.icon_arrow_down));
                }

                // 优惠券类型种类
                String discountType = item.getDetail().getRight_Type();
                // The detail's Right_Type chooses the label and the amount format, and it must be
                // non-null for equals. Other types leave tv_discount_type and tv_money unchanged.
                if (discountType.equals("coincp")){
                    helper.setText(R.id.tv_discount_type,"代金券");
                    helper.setText(R.id.tv_money," ￥" +item.getDetail().getRight_Content());
                }else if (discountType.equals("park")){
                    helper.setText(R.id.tv_discount_type,"停车券");
                    helper.setText(R.id.tv_money," ￥" +item.getDetail().getRight_Content());
                }else if (discountType.equals("discount")){
                    helper.setText(R.id.tv_discount_type,"折扣券");
                    if (!StringUtils2.isEmpty(item.getDetail().getRight_Content())){
                        // The discount fraction is multiplied by 10, so "0.75" gives 7.5折. A
                        // non-numeric value throws NumberFormatException.
                        helper.setText(R.id.tv_money,(Float.valueOf(item.getDetail().getRight_Content()) *10) +"折");
                    }

                }

                // 使用限制
                if (item.getDetail().getMin_Money() > 0){
                    // A positive Min_Money such as 50 gives 满50使用. Otherwise the card reads
                    // 无门槛通用券.
                    helper.setText(R.id.tv_explain,"满" +item.getDetail().getMin_Money()+"使用");
                }else {
                    helper.setText(R.id.tv_explain,"无门槛通用券");
                }

                // 可用期限
                if (item.getDetail().getTime_Type().equals("normal")){
                    // For the normal type, the end date comes from the outer bean, not from the
                    // detail. Without one, the coupon reads 永久有效.
                    if (!StringUtils2.isEmpty(item.getEnd_Date())) {
                        helper.setText(R.id.tv_limit, "有效期至" + item.getEnd_Date());
                    }else {
                        helper.setText(R.id.tv_limit, "永久有效");
                    }
                }else if (item.getDetail().getTime_Type().equals("birth")){
                    helper.setText(R.id.tv_limit, "会员生日");
                }else if (item.getDetail().getTime_Type().equals("limit")){
                    // A limit type is shown exactly like normal here: the outer bean's end date,
                    // or 永久有效 when there is none, with no length computed from units.
                    if (!StringUtils2.isEmpty(item.getEnd_Date())) {
                        helper.setText(R.id.tv_limit, "有效期至" + item.getEnd_Date());
                    }else {
                        helper.setText(R.id.tv_limit, "永久有效");
                    }
                }


                // 优惠详情展示
                if (!StringUtils2.isEmpty(item.getRight_Display())){
                    // The outer bean's Right_Display wins over the detail's Act_Rule.
                    helper.setText(R.id.tv_explain_details,item.getRight_Display());
                }else {
                    if (item.getDetail() != null && !StringUtils2.isEmpty(item.getDetail().getAct_Rule())) {
                        helper.setText(R.id.tv_explain_details, item.getDetail().getAct_Rule());
                    }
                }


                // 备注信息
                if (item.getDetail() != null && !StringUtils2.isEmpty(item.getDetail().getMemo())){
                    // The memo is read from the detail. When it is empty, the cleared text set
                    // earlier stays.
                    helper.setText(R.id.tv_mark,item.getDetail().getMemo());
                }
            }else {
                //无效券
                helper.setText(R.id.tv_discount_type,"无效券");
                helper.setText(R.id.tv_money, "");
                helper.setText(R.id.tv_explain, "");
                helper.setText(R.id.tv_limit, "");
                helper.setText(R.id.tv_explain_details, "");
                helper.getView(R.id.rl_discount_details).setVisibility(View.GONE);
            }

            }

    }


}
