/*
 * Fills the course-category list that is also shown on the home page, turning each CourseType into
 * an item_show_type row with an icon and a name. Passing null as the initial data makes
 * BaseQuickAdapter start with an empty list until data is set.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.course.CourseType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.ImageLoaderManager;
import unnamed.CacheStrategy;
import unnamed.StringUtils2;
import androidx.annotation.NonNull;

/**
 * 课程分类 与首页课程展示分类列表
 */

public class HomeCourseTypeAdapter extends BaseQuickAdapter<CourseType, BaseViewHolder> implements LoadMoreModule {


    public Context context;

    public HomeCourseTypeAdapter(Context context) {
        super(R.layout.item_show_type, null);
        this.context = context;

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseType item) {

        //图标
        ImageView imgUrlView = helper.findView(R.id.img_item_app);

        // Both branches set the icon, so a recycled row never keeps another category's picture.
        // img_item_default covers loading, load errors and a null model.
        if (!StringUtils2.isEmpty(item.getSortUrl())) {
            ImageLoaderManager.with(context).load(item.getSortUrl()).diskCacheStrategy(CacheStrategy.DEFAULT).placeholder(R.drawable.img_item_default).error(R.drawable.img_item_default).fallback(R.drawable.img_item_default).into(imgUrlView);
        } else {
            imgUrlView.setImageResource(R.drawable.img_item_default);
        }

        // The name is set to an empty string rather than skipped, so a reused row does not show
        // the previous category's name.
        if (!StringUtils2.isEmpty(item.getName())) {
            helper.setText(R.id.tv_menu_name, item.getName());
        } else {
            helper.setText(R.id.tv_menu_name, "");
        }

    }


}
