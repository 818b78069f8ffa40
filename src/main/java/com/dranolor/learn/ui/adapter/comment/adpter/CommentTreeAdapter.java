/*
 * Binds one TalkBean per row into the item_node_first_comment layout, for a BaseQuickAdapter list
 * that also has the library's load-more support. Each item gets its content text, the answerer's
 * name, a shortened creation date and a circular avatar. When no avatar address is given, the
 * default head drawable is used instead.
 */
package com.dranolor.learn.ui.adapter.comment.adpter;

import android.widget.ImageView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.course.talk.TalkBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import unnamed.CacheStrategy;
import unnamed.ImageLoaderManager;
import androidx.annotation.NonNull;
import unnamed.StringUtils2;
import com.bumptech.glide.request.RequestOptions;

public class CommentTreeAdapter extends BaseQuickAdapter<TalkBean, BaseViewHolder> implements LoadMoreModule {

    public CommentTreeAdapter(){
        super(R.layout.item_node_first_comment, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TalkBean talkBean) {
        ImageView icon = baseViewHolder.findView(R.id.iv_me_head);
        // A null item writes nothing, so every view keeps whatever the holder last showed.
        if (talkBean!=null){
            baseViewHolder.setText(R.id.tv_first_title,talkBean.getConent());
            baseViewHolder.setText(R.id.tv_first_name, talkBean.getAnswerName());
            // Only the first ten characters of the date are shown, so a 19-character value keeps
            // its leading ten. A value of ten characters or fewer is never written to the time
            // view.
            if (!StringUtils2.isEmpty(talkBean.getCreateDate())&&talkBean.getCreateDate().length()>10) {
                baseViewHolder.setText(R.id.tv_first_time, talkBean.getCreateDate().substring(0,10));
            }
            if (!StringUtils2.isEmpty(talkBean.getAnswerUserCodeImg())){
                // The default head drawable serves as placeholder, error image and null fallback,
                // and CircleCrop clips the loaded bitmap to a circle.
                ImageLoaderManager.with(getContext())
                        .load(talkBean.getAnswerUserCodeImg())
                        .diskCacheStrategy(CacheStrategy.DEFAULT)
                        .placeholder(R.drawable.icon_head_default)
                        .error(R.drawable.icon_head_default)
                        .fallback(R.drawable.icon_head_default)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(icon);
            }else {
                icon.setImageDrawable(getContext().getDrawable(R.drawable.icon_head_default));
            }
        }

    }
}
