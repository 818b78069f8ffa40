/*
 * Lists the accounts the user follows. Each FocuslistBean row shows a round avatar, a nickname, a
 * signature and a follow button whose text, background, icon and colour depend on the follow
 * state. The avatar URL is a fixed download-path prefix followed by the item's photo value. Every
 * bind sets the signature and all parts of the follow button, so recycled rows do not carry over
 * another user's state.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.bean.AttentionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.ImageLoaderManager;
import unnamed.CacheStrategy;
import unnamed.StringUtils2;
import androidx.annotation.NonNull;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * 我的关注列表展示
 */

public class MyAttentionListAdapter extends BaseQuickAdapter<AttentionBean.FocuslistBean, BaseViewHolder> implements LoadMoreModule {


    public Context context;

    public MyAttentionListAdapter(Context context) {
        super(R.layout.item_myattention, null);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AttentionBean.FocuslistBean item) {

        ImageView imgAttention = helper.findView(R.id.img_attention);
        TextView textMyAttention =helper.findView(R.id.text_my_attention) ;
        // The photo value is appended to the download prefix as it is. icon_head_default stands in
        // while loading, on errors and for a null model, and CircleCrop makes the avatar round.
        ImageLoaderManager.with(context).load("http://h5.example:10084/fileserver/common/downloadFile/" + item.getPhoto()).diskCacheStrategy(CacheStrategy.DEFAULT).placeholder(R.drawable.icon_head_default).error(R.drawable.icon_head_default).fallback(R.drawable.icon_head_default).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgAttention);
        helper.setText(R.id.text_attention,item.getFocusnickname());
        //设置个性签名
        if (!StringUtils2.isEmpty(item.getSignature())) {
            // An empty signature falls back to the no_personal_signature_yet string resource
            // instead of leaving the old text.
            helper.setText(R.id.text_signature,item.getSignature());
        } else {
            helper.setText(R.id.text_signature, R.string.no_personal_signature_yet);
        }

        //设置关注状态
        if(TextUtils.equals(item.getIsfocus(),"0")) {
            //未关注
            helper.setText(R.id.text_my_attention, R.string.did_not_concern);
            // Isfocus "0" means not followed, which gives the coloured background, the before icon
            // and #C9A966 text. TextUtils.equals also accepts a null isfocus, which is not equal
            // to "0" and so is shown as followed.
            textMyAttention.setBackground(context.getDrawable(R.drawable.bg_myattention));
            textMyAttention.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.img_attention_before_red),null,null,null);
            textMyAttention.setTextColor(Color.parseColor("#C9A966"));
        }else{
            //已关注
            helper.setText(R.id.text_my_attention, R.string.has_been_focused_on);
            textMyAttention.setBackground(context.getDrawable(R.drawable.bg_myattention_gray));
            textMyAttention.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.img_attention_after),null,null,null);
            // Here the colour is set through the helper instead of the TextView, but it targets
            // the same view as the other branch.
            helper.setTextColor(R.id.text_my_attention, Color.GRAY);
        }
    }


}
