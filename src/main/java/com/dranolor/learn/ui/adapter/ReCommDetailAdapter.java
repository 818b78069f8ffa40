/*
 * Renders an episode chooser in which each file of a course detail becomes a numbered cell. A cell
 * is highlighted when its isSelect flag is set. Its price label is shown or hidden by a price mode
 * that is fixed for the whole adapter.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.bean.OndemandDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import unnamed.Logger;
import androidx.annotation.NonNull;

/**
 * @Description: 课程推荐列表
 */
public class ReCommDetailAdapter extends BaseQuickAdapter<OndemandDetailBean.FilelistBean, BaseViewHolder> implements LoadMoreModule {
    public Context context;
    /**
     * A single value applies to all rows: "1" hides prices and "0" shows them.
     */
    public String priceMode;

    public ReCommDetailAdapter(Context context, List<OndemandDetailBean.FilelistBean> list, String priceMode) {
        super(R.layout.item_recommlist_detail, list);
        this.context = context;
        this.priceMode = priceMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OndemandDetailBean.FilelistBean item) {
        // Logs the adapter position on each bind.
        Logger.log("position----->" + helper.getAdapterPosition());
        // The label counts from one: layout position 0 reads "第1集" and position 4 reads "第5集".
        helper.setText(R.id.tv_size, "第" + (helper.getLayoutPosition() + 1) + "集");
        TextView tvSize = helper.findView(R.id.tv_size);
        if (item.getIsSelect()) {
            // Selected cells get the selected state, pink #FB5B91 text and the select background.
            // Other cells revert to black text and the plain background, so a recycled cell never
            // keeps a stale highlight.
            tvSize.setSelected(true);
            helper.setTextColor(R.id.tv_size, Color.parseColor("#FB5B91"));
            helper.setBackgroundResource(R.id.tv_size, R.drawable.bg_comm_personal_select);
        } else {
            tvSize.setSelected(false);
            helper.setTextColor(R.id.tv_size, Color.BLACK);
            helper.setBackgroundResource(R.id.tv_size, R.drawable.bg_comm_personal);
        }
        //免费隐藏价格
        if (TextUtils.equals(priceMode, "1")) {
            helper.setVisible(R.id.tv_price, false);
        } else if (TextUtils.equals(priceMode, "0")) {
            // A priceMode other than "0" or "1" leaves tv_price as the layout or an earlier
            // binding set it.
            helper.setVisible(R.id.tv_price, true);
        }
    }
}
