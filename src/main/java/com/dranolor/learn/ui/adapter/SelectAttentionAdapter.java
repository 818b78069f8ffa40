/*
 * Renders followed users as rows with a circular avatar, the followed user's nickname and a
 * selection mark taken from the item's selected flag. Avatar and nickname are written only when
 * present, while the mark is set on every bind. Toggling an item's flag and rebinding it therefore
 * updates the mark.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.bean.AttentionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.CacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import unnamed.ImageLoaderManager;
import androidx.annotation.NonNull;
import unnamed.StringUtils2;

public class SelectAttentionAdapter extends BaseQuickAdapter<AttentionBean.FocuslistBean, BaseViewHolder> implements LoadMoreModule {

    public Context context;

    public SelectAttentionAdapter(Context context) {
        super(R.layout.item_select_attention, null);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AttentionBean.FocuslistBean item) {
        // Keeps this holder from being reused for another row, so the avatar and nickname, which
        // are set only when present, do not carry over.
        helper.setIsRecyclable(false);
        ImageView imgYes = helper.findView(R.id.img_attention);
        // The photo id is appended to the file-server download path; a missing id skips the load
        // and leaves the image view as it was.
        if (!StringUtils2.isEmpty(item.getPhoto()))
            ImageLoaderManager.with(context)
                    .load("http://files.example:10084/fileserver/common/downloadFile/" + item.getPhoto())
                    .diskCacheStrategy(CacheStrategy.ALL)
                    .error(R.drawable.icon_head_default)
                    .placeholder(R.drawable.icon_head_default)
                    .fallback(R.drawable.icon_head_default)
                    .transform(new CircleCrop())
                    .into(imgYes);
        if (!StringUtils2.isEmpty(item.getFocusnickname()))
            helper.setText(R.id.text_attention,item.getFocusnickname());
        if (item.isSelected()) {
            helper.setVisible(R.id.img_select, true);
        } else {
            helper.setVisible(R.id.img_select, false);
        }
    }
}
