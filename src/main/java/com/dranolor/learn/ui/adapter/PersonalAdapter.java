/*
 * Binds one row of the personal post list from a ReleaselistBean: a cover image, a play icon, a
 * left tag for private or pinned posts, a right tag for audit state, a like icon and count, the
 * title, the poster's name and a round avatar. Each view that convert touches is set in both
 * branches of its checks, so a recycled row does not keep the previous item's state. The one
 * exception is a null item, which skips binding entirely. Implementing LoadMoreModule enables the
 * base adapter's paging support.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.bean.ReleaseListBean;
import com.dranolor.learn.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import unnamed.CacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import unnamed.ImageLoaderManager;
import androidx.annotation.NonNull;
import unnamed.StringUtils2;
import com.bumptech.glide.request.RequestOptions;

/**
 * @Description: 我的--个人
 */
public class PersonalAdapter extends BaseQuickAdapter<ReleaseListBean.ReleaselistBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Context used in convert for image loading and for resolving drawables.
     */
    public Context context;
    /**
     * Passes null as the initial data, so the list stays empty until data is supplied through the
     * base adapter.
     */
    public PersonalAdapter(Context context) {
        super(R.layout.item_personal, null);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReleaseListBean.ReleaselistBean item) {
        // Views are looked up by id on every bind rather than cached in the holder.
        RoundImageView img = helper.findView(R.id.img_release);
        ImageView imgGo = helper.findView(R.id.img_play_icon);
        ImageView imgUsericon = helper.findView(R.id.img_user_icon);
        ImageView imgZan = helper.findView(R.id.img_zan);
        TextView tvTipsPointRight = helper.findView(R.id.tv_tips_point_right);
        // A null item skips all binding, so the row keeps whatever its recycled views last showed.
        if (item != null) {
            List<ReleaseListBean.ReleaselistBean.ImageViewListView> imglist = item.getImglist();
            // The cover is picked in priority order: short-video thumbnail URL, then the first
            // image's id on the file server, then the first image's own URL, then the default
            // drawable. Example: with no thumbnail and imglist [{imgid "", imgurl "u"}], "u" is
            // loaded.
            if (!StringUtils2.isEmpty(item.getShortvideoimgurl())) {
                ImageLoaderManager.with(context)
                        .load(item.getShortvideoimgurl())
                        .diskCacheStrategy(CacheStrategy.SOURCE)
                        .error(R.drawable.img_item_default)
                        .placeholder(R.drawable.img_item_default)
                        .fallback(R.drawable.img_item_default)
                        .into(img);
            } else {
                // The null and size checks guard the get(0) calls below; a null or empty list
                // falls through to the default picture.
                if (item.getImglist() != null && item.getImglist().size() > 0) {
                    // A non-empty image id is appended to the file server's download path to form
                    // the URL.
                    if (!StringUtils2.isEmpty(imglist.get(0).getImgid())) {
                        ImageLoaderManager.with(context)
                                .load("http://files.example:10084/fileserver/common/downloadFile/" + imglist.get(0).getImgid())
                                .diskCacheStrategy(CacheStrategy.SOURCE)
                                .error(R.drawable.img_item_default)
                                .placeholder(R.drawable.img_item_default)
                                .fallback(R.drawable.img_item_default)
                                .into(img);
                    } else {
                        ImageLoaderManager.with(context)
                                .load(imglist.get(0).getImgurl())
                                .diskCacheStrategy(CacheStrategy.SOURCE)
                                .error(R.drawable.img_item_default)
                                .placeholder(R.drawable.img_item_default)
                                .fallback(R.drawable.img_item_default)
                                .into(img);
                    }

                } else {
                    // Set explicitly so that a recycled row drops the previous item's cover.
                    img.setImageResource(R.drawable.img_item_default);
                }
            }

            // The play overlay appears only when the post has a short-video URL.
            if (!StringUtils2.isEmpty(item.getShortvideourl())) {
                imgGo.setVisibility(View.VISIBLE);
            } else {
                imgGo.setVisibility(View.GONE);
            }
            //是否私密：1是0否   istop置顶1是0否
            if (item.getIsprivate() == 1) {
                // Private takes precedence over pinned: a post with isprivate 1 and istop "1"
                // shows only "私密".
                helper.setVisible(R.id.tv_tips_point, true);
                helper.setText(R.id.tv_tips_point, "私密");
            } else {
                // istop is compared as a string, so only exactly "1" counts as pinned; any other
                // value, null included, hides the tag.
                if (TextUtils.equals(item.getIstop(),"1")){
                    helper.setText(R.id.tv_tips_point, "置顶");
                    helper.setVisible(R.id.tv_tips_point, true);
                }else {
                    helper.setVisible(R.id.tv_tips_point, false);
                }
            }

            //是否审核：0待审核 1审核通过 2审核失败
            if (TextUtils.equals(item.getIsaudit(), "0")) {
                // Audit "0" gets a plain red colour background and "2" gets a red drawable; "1" or
                // any other value hides the right tag.
                tvTipsPointRight.setVisibility(View.VISIBLE);
                tvTipsPointRight.setBackground(context.getResources().getDrawable(R.color.red));
                tvTipsPointRight.setText("审核中");
            } else if (TextUtils.equals(item.getIsaudit(), "2")) {
                tvTipsPointRight.setVisibility(View.VISIBLE);
                tvTipsPointRight.setBackground(context.getResources().getDrawable(R.drawable.bg_myattention_personal_red));
                tvTipsPointRight.setText("审核未通过");
            } else {
                tvTipsPointRight.setVisibility(View.GONE);
            }
            // isthumb "0" or "2" shows the black outline icon; every other value, null included,
            // shows the filled love icon.
            if (TextUtils.equals(item.getIsthumb(), "0") || TextUtils.equals(item.getIsthumb(), "2")) {
                imgZan.setImageDrawable(context.getResources().getDrawable(R.drawable.like_black));
            } else {
                imgZan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_love));
            }
            // The like count, title and username are written on every bind, so recycled rows
            // always take the new item's text.
            helper.setText(R.id.tv_zan, String.valueOf(item.getThumbnum()));
            helper.setText(R.id.text_title, item.getTitle());
            helper.setText(R.id.text_username,item.getReleaseusername());
            //用户头像
            ImageLoaderManager.with(context)
                    .load("http://files.example:10084/fileserver/common/downloadFile/" + item.getPhoto())
                    .diskCacheStrategy(CacheStrategy.SOURCE)
                    .error(R.drawable.icon_head_default)
                    .fallback(R.drawable.icon_head_default)
                    .placeholder(R.drawable.icon_head_default)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imgUsericon);

            //赞
            helper.setText(R.id.tv_zan, String.valueOf(item.getThumbnum()));
        }
    }
}
