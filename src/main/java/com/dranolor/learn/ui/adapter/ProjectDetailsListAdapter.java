/*
 * Binds one course row from an OndemandlistBean: the collection count, title, view count and cover
 * image. It then shows a duration label only when isproject is "0", and sets a tag's visibility
 * from isfree. Only non-null items are bound; a null item leaves the recycled row as it was.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dranolor.learn.R;
import com.dranolor.learn.model.bean.DemandListBean;
import com.dranolor.learn.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.CacheStrategy;
import unnamed.ImageLoaderManager;
import androidx.annotation.NonNull;

/**
 * @Description: 课程推荐列表
 */
public class ProjectDetailsListAdapter extends BaseQuickAdapter<DemandListBean.OndemandlistBean, BaseViewHolder> implements LoadMoreModule {
    public Context context;

    /**
     * Uses the item_demand_list_details layout and starts with null data.
     */
    public ProjectDetailsListAdapter(Context context) {
        super(R.layout.item_demand_list_details, null);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DemandListBean.OndemandlistBean item) {
        if (item != null) {
            RoundImageView img = helper.findView(R.id.img_release);
            // tv_message displays collectionnum and tv_check displays looknum, both through
            // String.valueOf.
            helper.setText(R.id.tv_message, String.valueOf(item.getCollectionnum()));
            helper.setText(R.id.text_title, item.getTitle());
            helper.setText(R.id.tv_check, String.valueOf(item.getLooknum()));
            // The cover loads directly from coverfilepath, with one default drawable for the
            // placeholder, fallback and error cases.
            ImageLoaderManager.with(context)
                    .load(item.getCoverfilepath())
                    .diskCacheStrategy(CacheStrategy.SOURCE)
                    .fallback(R.drawable.img_item_default)
                    .placeholder(R.drawable.img_item_default)
                    .error(R.drawable.img_item_default)
                    .into(img);
            //类型（视频图文）
            if (TextUtils.equals(item.getIsproject(),"0")){
                // isproject "0" shows the duration. The loop leaves the last file's duration in
                // place, and an empty file list leaves the text empty.
                helper.setVisible(R.id.tv_time,true);
                helper.setText(R.id.tv_time, "");
                // getFilelist must be non-null here, or the loop throws NullPointerException.
                for (DemandListBean.OndemandlistBean.FilelistBean filelistBean : item.getFilelist()) {
                    helper.setText(R.id.tv_time,filelistBean.getVideoduration());
                }
            }else {
                // Any isproject value other than "0", null included, hides the duration.
                helper.setVisible(R.id.tv_time,false);
            }
            //是否付费 0否1免费
            if (TextUtils.equals(item.getIsfree(), "0")) {
                // isfree "0" shows the tag and "1" hides it; any other value leaves the visibility
                // from the row's previous binding.
                helper.setVisible(R.id.tv_tips_point, true);
            } else if (TextUtils.equals(item.getIsfree(), "1")) {
                helper.setVisible(R.id.tv_tips_point, false);
            }
        }
    }
}
