/*
 * Binds each HomeDiscountBean to an item_activity_list row that shows a cover image, the activity
 * title and its begin time. BaseQuickAdapter calls convert once per bound row, and the stored
 * Context is only passed on to ImageLoaderManager. Implementing LoadMoreModule lets the list
 * attach the library's load-more footer.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;

import com.dranolor.learn.R;
import com.dranolor.learn.model.main.HomeDiscountBean;
import com.dranolor.learn.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.ImageLoaderManager;
import unnamed.StringUtils2;
import androidx.annotation.NonNull;

/**
 * 活动专区：
 */
public class ActivityAdapter extends BaseQuickAdapter<HomeDiscountBean, BaseViewHolder> implements LoadMoreModule {


    public Context context;

    public ActivityAdapter(Context context) {
        super(R.layout.item_activity_list);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeDiscountBean item) {

        //活动
        RoundImageView imgUrlView = helper.findView(R.id.img_activity_list);

        // getAcAccId holds either a full image URL or a bare file id. Any value containing "http"
        // is loaded as it is; any other value is appended to a fixed download-path prefix, so
        // "abc123" becomes prefix + "abc123".
        if (!StringUtils2.isEmpty(item.getAcAccId())) {
            if (item.getAcAccId().contains("http")) {
                ImageLoaderManager.with(context).load(item.getAcAccId()).placeholder(R.drawable.icon_head_default).into(imgUrlView);
            } else {
                ImageLoaderManager.with(context).load("http://h5.example:10084/fileserver/common/downloadFile/" + item.getAcAccId()).placeholder(R.drawable.icon_head_default).into(imgUrlView);
            }
        }
        if (!StringUtils2.isEmpty(item.getAcTitle())) {
            helper.setText(R.id.tv_activity_name, item.getAcTitle());
        }
        if (!StringUtils2.isEmpty(item.getAcBeginTime())) {
            // Only the first ten characters are kept. A 19-character value shows characters 0 to
            // 9, and a value of ten characters or fewer is shown unchanged.
            if (item.getAcBeginTime().length() > 10) {
                helper.setText(R.id.tv_activity_time, item.getAcBeginTime().substring(0, 10));
            } else {
                helper.setText(R.id.tv_activity_time, item.getAcBeginTime());
            }
        }

    }

}
