/*
 * Lists the projects of an on-demand item on the payment screen. Each row shows a cover image and
 * a title whose colour marks the selected project.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.dranolor.learn.R;
import com.dranolor.learn.model.bean.OndemandForListBean;
import com.dranolor.learn.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.ImageLoaderManager;
import unnamed.CacheStrategy;
import androidx.annotation.NonNull;

public class PayProjectDetailsListAdapter extends BaseQuickAdapter<OndemandForListBean.ProjectlistBean, BaseViewHolder> implements LoadMoreModule {

    public Context context;

    public PayProjectDetailsListAdapter(Context context) {
        super(R.layout.item_demand_list_details_pay, null);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OndemandForListBean.ProjectlistBean item) {
        // A null item returns before any view is touched.
        if (item == null) {
            return;
        }

        // The title colour is set on every bind, red when isSelect is true and black otherwise, so
        // a recycled row never keeps an earlier selection colour.
        if (item.isSelect()) {
            helper.setTextColor(R.id.text_title, Color.RED);
        } else {
            helper.setTextColor(R.id.text_title, Color.BLACK);
        }

        RoundImageView imgRelease = helper.findView(R.id.img_release);
        helper.setText(R.id.text_title, item.getTitle());

        // img_item_default stands in while loading, on a load error, and when the cover path is
        // null.
        ImageLoaderManager.with(context).load(item.getCoverfilepath()).diskCacheStrategy(CacheStrategy.DEFAULT).fallback(R.drawable.img_item_default).error(R.drawable.img_item_default).placeholder(R.drawable.img_item_default).into(imgRelease);

    }
}
