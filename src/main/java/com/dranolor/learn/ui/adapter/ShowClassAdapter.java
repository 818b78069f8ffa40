/*
 * Shows events grouped under class headers in a sectioned list. Each section's object is cast
 * according to its row kind: header rows expect a ShowHeadBean and content rows a ShowInfoBean, so
 * a mismatched object throws ClassCastException. The view with id item_class_more is registered
 * for child clicks, which reach the base adapter's child-click listener.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.show.MySection;
import com.dranolor.learn.model.show.ShowHeadBean;
import com.dranolor.learn.model.show.ShowInfoBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.CacheStrategy;
import unnamed.ImageLoaderManager;
import androidx.annotation.NonNull;
import unnamed.StringUtils2;

public class ShowClassAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    public Context context;

    public ShowClassAdapter(Context context,int itemRes,int itemTitleRes) {
        // The title layout goes to the header slot and itemRes becomes the normal content layout,
        // so callers must pass the two in this order.
        super(itemTitleRes, null);
        setNormalLayout(itemRes);
        this.context = context;
        addChildClickViewIds(R.id.item_class_more);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull MySection item) {
        ShowInfoBean info = (ShowInfoBean)item.getObject();
        ImageView imgFree = helper.findView(R.id.img_show_class);
        // Unlike the other adapters' ids, this URL is used as given with no download-path prefix;
        // an empty URL skips the load.
        if (!StringUtils2.isEmpty(info.getProjectImgUrl())){
            ImageLoaderManager.with(context)
                    .load(info.getProjectImgUrl())
                    .diskCacheStrategy(CacheStrategy.ALL)
                    .fallback(R.drawable.img_item_default)
                    .error(R.drawable.img_item_default)
                    .placeholder(R.drawable.img_item_default)
                    .into(imgFree);
        }

        if (!StringUtils2.isEmpty(info.getProjectName()))
            helper.setText(R.id.tv_content, info.getProjectName());
        if (!StringUtils2.isEmpty(info.getTimeStr()))
            helper.setText(R.id.tv_show_time, info.getTimeStr());
        if (!StringUtils2.isEmpty(info.getVenueName()))
            helper.setText(R.id.tv_show_address, info.getVenueName());
        // The minimum price is always written, even when the other fields are empty.
        helper.setText(R.id.tv_value, String.valueOf(info.getMinPrice()));
    }

    @Override
    public void convertHeader(@NonNull BaseViewHolder helper, @NonNull MySection item) {
        ShowHeadBean show = (ShowHeadBean)item.getObject();
        if (!StringUtils2.isEmpty(show.getClassName()))
            helper.setText(R.id.item_class_header, show.getClassName());
    }
}
