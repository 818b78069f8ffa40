/*
 * Binds one course row from an OndemandlistBean: the collection count, title, view count and cover
 * image, plus a duration label shown only when isproject is "0". Unlike the details variant, it
 * has no paid tag. A null item is skipped.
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
public class ProjectListAdapter extends BaseQuickAdapter<DemandListBean.OndemandlistBean, BaseViewHolder> implements LoadMoreModule {
    public Context context;

    public ProjectListAdapter(Context context) {
        // Uses the item_project_list layout and starts with null data.
        super(R.layout.item_project_list, null);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DemandListBean.OndemandlistBean item) {
        if (item != null) {
            RoundImageView img = helper.findView(R.id.img_release);

            // collectionnum goes to tv_message and looknum goes to tv_check, both through
            // String.valueOf.
            helper.setText(R.id.tv_message, String.valueOf(item.getCollectionnum()));
            helper.setText(R.id.text_title, item.getTitle());
            helper.setText(R.id.tv_check, String.valueOf(item.getLooknum()));
            // A single default drawable covers the placeholder, error and fallback cases for the
            // cover.
            ImageLoaderManager.with(context)
                    .load(item.getCoverfilepath())
                    .diskCacheStrategy(CacheStrategy.SOURCE)
                    .error(R.drawable.img_item_default)
                    .fallback(R.drawable.img_item_default)
                    .placeholder(R.drawable.img_item_default)
                    .into(img);
            //类型（视频图文）
            if (TextUtils.equals(item.getIsproject(),"0")){
                // isproject "0" shows the duration. With several files, the last file's duration
                // wins. With none, the text is left empty.
                helper.setVisible(R.id.tv_time,true);
                helper.setText(R.id.tv_time, "");
                // getFilelist must be non-null, or this loop throws NullPointerException.
                for (DemandListBean.OndemandlistBean.FilelistBean filelistBean : item.getFilelist()) {
                    helper.setText(R.id.tv_time,filelistBean.getVideoduration());
                }
            }else {
                // Any isproject value other than "0", null included, hides the duration.
                helper.setVisible(R.id.tv_time,false);
            }
        }
    }
}
