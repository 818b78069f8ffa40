/*
 * Binds course recommendation rows that are either live or on demand. A live item gets a "直播" tag
 * and hides its duration, project tag and both count rows. A non-live item shows either a duration
 * with the view-count row (isproject "0") or a "专题" tag, followed by a paid tag driven by isfree.
 * Counts, title and cover are set first for every non-null item.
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
public class ReCommListAdapter extends BaseQuickAdapter<DemandListBean.OndemandlistBean, BaseViewHolder> implements LoadMoreModule {
    public Context context;

    public ReCommListAdapter(Context context) {
        super(R.layout.item_recommlist, null);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DemandListBean.OndemandlistBean item) {
        if (item != null) {
            RoundImageView img = helper.findView(R.id.img_release);
            // tv_message gets commentnum here, while rl_message is set hidden in every branch
            // below.
            helper.setText(R.id.tv_message, String.valueOf(item.getCommentnum()));
            helper.setText(R.id.text_title, item.getTitle());
            helper.setText(R.id.tv_check, String.valueOf(item.getLooknum()));
            // The cover loads from coverfilepath, with one default drawable for the fallback,
            // placeholder and error cases.
            ImageLoaderManager.with(context)
                    .load(item.getCoverfilepath())
                    .diskCacheStrategy(CacheStrategy.SOURCE)
                    .fallback(R.drawable.img_item_default)
                    .placeholder(R.drawable.img_item_default)
                    .error(R.drawable.img_item_default)
                    .into(img);
            // getIslive must be non-null, since equals is called on it, and only exactly "1"
            // counts as live.
            if (item.getIslive().equals("1")) {
                //直播
                helper.setVisible(R.id.tv_tips_point, true);
                // The live branch reuses tv_tips_point for the live label and never consults
                // isfree.
                helper.setText(R.id.tv_tips_point, "直播");
                helper.setVisible(R.id.tv_time, false);
                helper.setVisible(R.id.tv_tips_project, false);
                helper.setVisible(R.id.rl_eye, false);
                helper.setVisible(R.id.rl_message, false);
            } else {
                //类型（视频图文）
                if (TextUtils.equals(item.getIsproject(), "0")) {
                    // Example: file durations ["10:00", "05:30"] leave "05:30" showing, and an
                    // empty list leaves "".
                    helper.setVisible(R.id.tv_time, true);
                    helper.setText(R.id.tv_time, "");
                    // getFilelist must be non-null, or the loop throws NullPointerException.
                    for (DemandListBean.OndemandlistBean.FilelistBean filelistBean : item.getFilelist()) {
                        helper.setText(R.id.tv_time, filelistBean.getVideoduration());
                    }
                    helper.setVisible(R.id.rl_message, false);
                    helper.setVisible(R.id.rl_eye, true);
                    helper.setVisible(R.id.tv_tips_project, false);
                } else {
                    helper.setVisible(R.id.rl_message, false);
                    helper.setVisible(R.id.rl_eye, false);
                    helper.setVisible(R.id.tv_time, false);
                    // Any isproject value other than "0", null included, takes this topic branch.
                    helper.setText(R.id.tv_tips_project, "专题");
                    helper.setVisible(R.id.tv_tips_project, true);
                }
                //是否付费 0否1免费
                if (TextUtils.equals(item.getIsfree(), "0")) {
                    // isfree "0" marks the row as paid and "1" hides the tag; other values leave
                    // the tag's text and visibility from the previous binding.
                    helper.setText(R.id.tv_tips_point, "付费");
                    helper.setVisible(R.id.tv_tips_point, true);
                } else if (TextUtils.equals(item.getIsfree(), "1")) {
                    helper.setVisible(R.id.tv_tips_point, false);
                }
            }
        }
    }
}
