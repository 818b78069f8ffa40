/*
 * Binds goods entries into cards with an image, a name, an availability label, a category label
 * and a price. The integer goods type, 1 to 5, chooses the category label. It also chooses whether
 * the price shows beside the unit view or as a whole-number points value. Any other type leaves
 * those views untouched.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.bean.ShopListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.CacheStrategy;
import unnamed.ImageLoaderManager;
import androidx.annotation.NonNull;
import unnamed.StringUtils2;

import java.math.BigDecimal;

public class ShopListAdapter extends BaseQuickAdapter<ShopListBean.ObjListBean, BaseViewHolder> implements LoadMoreModule {

    public Context context;

    public ShopListAdapter(Context context) {
        super(R.layout.item_shoplist, null);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopListBean.ObjListBean item) {
        ImageView imgFree = helper.findView(R.id.img_show_class);
        TextView tvUnit = helper.findView(R.id.tv_value_unit);
        TextView tvNow = helper.findView(R.id.tv_show_address);

        // No photo id shows the default image. No error drawable is set for a failed load here.
        if (!StringUtils2.isEmpty(item.getPhotoId())){
            ImageLoaderManager.with(context)
                    .load("http://files.example:10084/fileserver/common/downloadFile/" + item.getPhotoId())
                    .diskCacheStrategy(CacheStrategy.ALL)
                    .placeholder(R.drawable.img_item_default)
                    .fallback(R.drawable.img_item_default)
                    .into(imgFree);
        } else {
            // With no photo id a null source is loaded, so the fallback drawable replaces whatever
            // the row showed before.
            ImageLoaderManager.with(context)
                    .load(null)
                    .placeholder(R.drawable.img_item_default)
                    .fallback(R.drawable.img_item_default)
                    .into(imgFree);
        }


        // An empty goods name leaves the text view unchanged.
        if (!StringUtils2.isEmpty(item.getGoodsName()))
            helper.setText(R.id.tv_content, item.getGoodsName());

        // An invalid item shows the status view with a fixed label, and a valid one hides it.
        if (item.isInvalid()){
            tvNow.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_show_address, "已下架");
        }else if (!item.isInvalid()){
            tvNow.setVisibility(View.GONE);
        }

        // Types 1, 3, 4 and 5 differ only in the category label; each shows the raw price next to
        // the visible unit view.
        if (item.getGoodsType() == 1){
            helper.setText(R.id.tv_show_time, "文创");
            helper.setText(R.id.tv_value, String.valueOf(item.getGoodsPrice()));
            tvUnit.setVisibility(View.VISIBLE);
        }else if (item.getGoodsType() == 2){
            helper.setText(R.id.tv_show_time, "积分兑换");
            // Points are the price with the decimal point moved two places right and truncated:
            // 12.5 becomes 1250 and 0.357 becomes 35. The unit view turns INVISIBLE, so it keeps
            // its space.
            helper.setText(R.id.tv_value, new BigDecimal(String.valueOf(item.getGoodsPrice()))
                    .movePointRight(2).intValue() + "积分");
            tvUnit.setVisibility(View.INVISIBLE);
        }else if (item.getGoodsType() == 3){
            helper.setText(R.id.tv_show_time, "会员活动");
            helper.setText(R.id.tv_value, String.valueOf(item.getGoodsPrice()));
            tvUnit.setVisibility(View.VISIBLE);
        }else if (item.getGoodsType() == 4){
            helper.setText(R.id.tv_show_time, "艺术培训");
            helper.setText(R.id.tv_value, String.valueOf(item.getGoodsPrice()));
            tvUnit.setVisibility(View.VISIBLE);
        }else if (item.getGoodsType() == 5){
            helper.setText(R.id.tv_show_time, "爱艺计划");
            helper.setText(R.id.tv_value, String.valueOf(item.getGoodsPrice()));
            tvUnit.setVisibility(View.VISIBLE);
        }
    }
}
