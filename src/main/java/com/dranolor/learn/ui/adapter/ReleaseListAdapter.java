/*
 * Binds release entries into cards with title, author, a circular avatar, like count and state, a
 * pinned marker and a cover image. The cover uses the short-video thumbnail when there is one, and
 * otherwise the first listed image. It is 180 dp wide, with a height set by the source's
 * height-to-width ratio. Avatar ids and image ids are both appended to the same file-server
 * download path.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class ReleaseListAdapter extends BaseQuickAdapter<ReleaseListBean.ReleaselistBean, BaseViewHolder> implements LoadMoreModule {

    public Context context;
    /**
     * Compared with "1" in convert: only other values let each item's top flag set the pinned
     * marker.
     */
    public String listType;

    public ReleaseListAdapter(Context context,String listType) {
        // Starts with no data; items are supplied later through the base adapter.
        super(R.layout.item_releselist, null);
        this.context = context;
        this.listType = listType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReleaseListBean.ReleaselistBean item) {
        helper.setIsRecyclable(true);
        RoundImageView imgRelease = helper.findView(R.id.img_release);
        ImageView imgPlayIcon = helper.findView(R.id.img_play_icon);
        ImageView imgHead = helper.findView(R.id.img_user_icon);
        TextView tvPoint = helper.findView(R.id.tv_tips_point);
        ImageView imgZan = helper.findView(R.id.img_zan);
        // An empty title or name writes an empty string, so a reused holder drops the previous
        // row's text.
        if (!StringUtils2.isEmpty(item.getTitle()))
            helper.setText(R.id.text_title,item.getTitle());
        else
            helper.setText(R.id.text_title,"");
        if (!StringUtils2.isEmpty(item.getReleaseusername()))
            helper.setText(R.id.text_username,item.getReleaseusername());
        else
            helper.setText(R.id.text_username,"");
        // The default head drawable covers placeholder, error and fallback, and the loaded photo
        // is then cropped to a circle.
        ImageLoaderManager.with(context)
                .load("http://files.example:10084/fileserver/common/downloadFile/" + item.getPhoto())
                .diskCacheStrategy(CacheStrategy.ALL)
                .skipMemoryCache(false)
                .centerCrop()
                .placeholder(R.drawable.icon_head_default)
                .error(R.drawable.icon_head_default)
                .fallback(R.drawable.icon_head_default)
                .transform(new CircleCrop())
                .into(imgHead);
        helper.setText(R.id.tv_zan,String.valueOf(item.getThumbnum()));

        // With listType "1" the marker is never set here and keeps the visibility its layout
        // declares.
        if(!TextUtils.equals(listType,"1")){
            if (TextUtils.equals(item.getIstop(),"0")){
                tvPoint.setVisibility(View.GONE);
            }else{
                tvPoint.setVisibility(View.VISIBLE);
            }
        }

        // A like state of "0" or "2" shows like_black; any other value, null included, shows
        // icon_love.
        if (TextUtils.equals(item.getIsthumb(),"0")||TextUtils.equals(item.getIsthumb(),"2")){
            imgZan.setImageDrawable(context.getResources().getDrawable(R.drawable.like_black));
        }else{
            imgZan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_love));
        }

        // hwRate stays 0 when height or width is missing or the width is zero. The cover height
        // computed below then falls back to the 180 dp width, giving a square cover.
        String imgUrl = "";
        float hwRate = 0f;
        if (!StringUtils2.isEmpty(item.getShortvideoimgurl())){
            // A non-numeric height or width makes parseFloat throw NumberFormatException.
            if (!StringUtils2.isEmpty(item.getShortvideohigh())&&!StringUtils2.isEmpty(item.getShortvideowide())&&Float.parseFloat(item.getShortvideowide())!=0){
                hwRate = Float.parseFloat(item.getShortvideohigh())/Float.parseFloat(item.getShortvideowide());
            }
            imgUrl = item.getShortvideoimgurl();
        }else{
            // Only the first image supplies the ratio and the URL; a null or empty list leaves
            // imgUrl empty.
            List<ReleaseListBean.ReleaselistBean.ImageViewListView> imgList = item.getImglist();
            if (imgList!=null&&imgList.size()>0){
                if (!StringUtils2.isEmpty(imgList.get(0).getImghigh())&&!StringUtils2.isEmpty(imgList.get(0).getImgwide())&&Float.parseFloat(imgList.get(0).getImgwide())!=0){
                    hwRate = Float.parseFloat(imgList.get(0).getImghigh())/Float.parseFloat(imgList.get(0).getImgwide());
                }
                // A full image URL wins; otherwise the image id is appended to the download path,
                // and with neither imgUrl stays empty.
                if (!StringUtils2.isEmpty(imgList.get(0).getImgurl())){
                    imgUrl = imgList.get(0).getImgurl();
                }else if (!StringUtils2.isEmpty(imgList.get(0).getImgid())){
                    imgUrl = "http://files.example:10084/fileserver/common/downloadFile/"+imgList.get(0).getImgid();
                }
            }
        }

        // The play icon follows the video URL, not the thumbnail.
        if (!StringUtils2.isEmpty(item.getShortvideourl())){
            imgPlayIcon.setVisibility(View.VISIBLE);
        }else{
            imgPlayIcon.setVisibility(View.GONE);
        }

        if (!StringUtils2.isEmpty(imgUrl)){
            int sizeW = (int)dpToPx(180);
            // Example: at density 2.0 sizeW is 360 px, and a height of "1280" over a width of
            // "720" gives a rate of about 1.78 and a height of 640 px.
            imgRelease.setLayoutParams(new RelativeLayout.LayoutParams(sizeW,hwRate > 0 ? (int)(sizeW*hwRate) : sizeW));//当前宽高比数值
            ImageLoaderManager.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .skipMemoryCache(false)
                    .centerCrop()
                    .placeholder(R.drawable.img_item_default)
                    .error(R.drawable.img_item_default)
                    .fallback(R.drawable.img_item_default)
                    .into(imgRelease);
        }else{
            // With no cover URL the card is a fixed 180 dp square showing the default item
            // drawable.
            imgRelease.setLayoutParams(new RelativeLayout.LayoutParams((int)dpToPx(180),(int)dpToPx(180)));
            imgRelease.setImageResource(R.drawable.img_item_default);
        }
    }

    /**
     * Uses the context's display metrics, so 180 dp becomes 540 px at density 3.0.
     */
    private float dpToPx(float dpValue){
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpValue,displayMetrics);
    }


    /**
     * Truncates longWidth times the bitmap's height-to-width ratio; a bitmap 100 px wide and 200
     * px tall with longWidth 300 yields 600.
     */
    public static int getScaledHeight(Bitmap bitmap, int longWidth){
        float rate = (float) bitmap.getHeight() / (float) bitmap.getWidth();
        return (int) (longWidth * rate);
    }
}
