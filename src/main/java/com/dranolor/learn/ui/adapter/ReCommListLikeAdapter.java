/*
 * Binds a compact course row: a title coloured by its isSelect flag, a cover image, and a paid tag
 * driven by isfree. Unlike the sibling list adapters, it receives its initial list in the
 * constructor and does not null-check the item before binding.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.dranolor.learn.R;
import com.dranolor.learn.model.bean.DemandListBean;
import com.dranolor.learn.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import unnamed.CacheStrategy;
import unnamed.ImageLoaderManager;
import androidx.annotation.NonNull;

/**
 * @Description: 课程推荐列表
 */
public class ReCommListLikeAdapter extends BaseQuickAdapter<DemandListBean.OndemandlistBean, BaseViewHolder> implements LoadMoreModule {
    public Context context;

    public ReCommListLikeAdapter(Context context, List<DemandListBean.OndemandlistBean> list) {
        // The given list is passed to the base adapter as its data.
        super(R.layout.item_recommlist_like, list);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DemandListBean.OndemandlistBean item) {
        RoundImageView img = helper.findView(R.id.img_release);
        // item must be non-null here. Both branches set a title colour, red when selected and
        // black otherwise, so recycled rows reset.
        if (item.getIsSelect()) {
            helper.setTextColor(R.id.text_title, Color.RED);
        } else {
            helper.setTextColor(R.id.text_title, Color.BLACK);
        }
        helper.setText(R.id.text_title, item.getTitle());
        // One default drawable serves as the error, placeholder and fallback image for the cover.
        ImageLoaderManager.with(context)
                .load(item.getCoverfilepath())
                .diskCacheStrategy(CacheStrategy.SOURCE)
                .error(R.drawable.img_item_default)
                .placeholder(R.drawable.img_item_default)
                .fallback(R.drawable.img_item_default)
                .into(img);
        //是否付费 0否1免费
        if (TextUtils.equals(item.getIsfree(), "0")) {
            // isfree "0" shows a "付费" tag and "1" hides it; any other value leaves the tag as the
            // previous binding set it.
            helper.setText(R.id.tv_tips_point, "付费");
            helper.setVisible(R.id.tv_tips_point, true);
        } else if (TextUtils.equals(item.getIsfree(), "1")) {
            helper.setVisible(R.id.tv_tips_point, false);
        }
    }
}
