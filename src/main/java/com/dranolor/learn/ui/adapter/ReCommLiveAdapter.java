/*
 * Binds a live-session row: cover, round host avatar, class name, online viewer count, title and a
 * status text. The status comes from turning the current time, the start time and the expiration
 * time into numeric strings and comparing them as ints. Exactly one of not started, live or ended
 * is written on every bind of a non-null item.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.bean.DemandListBean;
import com.dranolor.learn.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.CacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import unnamed.DateFormatter;
import unnamed.ImageLoaderManager;
import androidx.annotation.NonNull;
import unnamed.StringUtils2;
import com.bumptech.glide.request.RequestOptions;

/**
 * @Description: 课程推荐列表
 */
public class ReCommLiveAdapter extends BaseQuickAdapter<DemandListBean.OndemandlistBean, BaseViewHolder> implements LoadMoreModule {
    public Context context;

    public ReCommLiveAdapter(Context context) {
        super(R.layout.item_recommlive, null);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DemandListBean.OndemandlistBean item) {
        if (item != null) {
            RoundImageView img = helper.findView(R.id.img_release);
            // The avatar view receives a circle-cropped image in both branches below.
            ImageView headImg = helper.findView(R.id.iv_userIcon);
            ImageLoaderManager.with(context)
                    .load(item.getCoverfilepath())
                    .diskCacheStrategy(CacheStrategy.SOURCE)
                    .fallback(R.drawable.img_item_default)
                    .placeholder(R.drawable.img_item_default)
                    .error(R.drawable.img_item_default)
                    .into(img);
            // A non-empty photo value is appended to the file server's download path and
            // circle-cropped. An empty one loads the default head drawable through the same circle
            // crop, so both cases look alike.
            if (!StringUtils2.isEmpty(item.getPhoto())) {
                ImageLoaderManager.with(context)
                        .load("http://files.example:10084/fileserver/common/downloadFile/" + item.getPhoto())
                        .diskCacheStrategy(CacheStrategy.SOURCE)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .fallback(R.drawable.icon_head_default)
                        .placeholder(R.drawable.icon_head_default)
                        .error(R.drawable.icon_head_default)
                        .into(headImg);
            } else {
                ImageLoaderManager.with(context).load(Integer.valueOf(R.drawable.icon_head_default))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(headImg);
            }

            //直播间名称
            helper.setText(R.id.text_username, item.getClassname());
            //观看人数
            if (StringUtils2.isEmpty(item.getOnline())) {
                // An empty online value shows "0人观看" instead of leaving the count blank.
                helper.setText(R.id.text_look, "0人观看");
            } else {
                helper.setText(R.id.text_look, item.getOnline() + "人观看");
            }
            helper.setText(R.id.text_content, item.getTitle());
            // times are compared as numeric strings
            String date = DateFormatter.now();
            String strCurrent = DateFormatter.toNumberString(date);
            // Only the first 19 characters of each time are converted, so starttime and
            // expirationtime must be at least that long, or substring throws.
            String strStartTime = DateFormatter.toNumberString(item.getStarttime().substring(0, 19));
            String strEndTime = DateFormatter.toNumberString(item.getExpirationtime().substring(0, 19));
            // Each numeric string must fit in an int, or parseInt throws NumberFormatException.
            if (Integer.parseInt(strCurrent) < Integer.parseInt(strStartTime)) {
                helper.setText(R.id.text_status, "直播未开始");

            } else if (Integer.parseInt(strCurrent) == Integer.parseInt(strStartTime) ||
                    (Integer.parseInt(strCurrent) > Integer.parseInt(strStartTime) && Integer.parseInt(strCurrent) < Integer.parseInt(strEndTime))) {
                // A start time equal to now counts as live. Example with start 100 and end 200:
                // now 99 is not started, 100 and 150 are live, and 200 or later is ended.
                helper.setText(R.id.text_status, "直播中");

            } else if (Integer.parseInt(strCurrent) >= Integer.parseInt(strEndTime)) {
                // When reached, this test always holds, since now is past the start and not before
                // the end, so a status is always written.
                helper.setText(R.id.text_status, "直播已结束");
            }
        }
    }
}
