/*
 * Binds SearchBean search results into the same item_class_next_type card layout that
 * ClassNextTypeListAdapter uses for CourseBean items, but always hides the price area. Each card
 * gets a cover image, the course name, a lecturer-school line and a learner count.
 */
package com.dranolor.learn.ui.adapter.course;

import android.content.Context;
import android.widget.ImageView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.course.SearchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.CacheStrategy;
import unnamed.ImageLoaderManager;
import unnamed.StringUtils2;

public class SearchAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> implements
        LoadMoreModule {

    public Context context;

    public SearchAdapter(Context context){
        super(R.layout.item_class_next_type, null);
        this.context = context;

    }
    @Override
    public void convert(BaseViewHolder helper, SearchBean item) {
        //加载图片
        ImageView img_course = helper.findView(R.id.img_show_class);
        // Search results never show a price, so rl_value is hidden on every bind.
        helper.setVisible(R.id.rl_value, false);

        //加载图片以及相关信息
        if (!StringUtils2.isEmpty(item.getCoverPicture()) && item.getCoverPicture().contains("http")) {
            ImageLoaderManager.with(context)
                    .load(item.getCoverPicture())
                    .diskCacheStrategy(CacheStrategy.DEFAULT)
                    .fallback(R.drawable.img_item_default)
                    .placeholder(R.drawable.img_item_default)
                    .into(img_course);
        } else {
            img_course.setImageResource(R.drawable.img_item_default);
        }
        if (!StringUtils2.isEmpty(item.getCourseName())) {
            helper.setText(R.id.tv_content, item.getCourseName());
        } else {
            helper.setText(R.id.tv_content, "");
        }

        // Same joining rule as the course cards: the lecturer, then "-" and the school, so a
        // school alone gives "-B".
        String txt = "";
        if(!StringUtils2.isEmpty(item.getCourseLecturer())){
            txt = item.getCourseLecturer();
        }
        if(!StringUtils2.isEmpty(item.getSchool())){
            txt = txt +"-" + item.getSchool();
        }
        helper.setText(R.id.tv_teacher, txt);
        // An empty count shows 0 before the fixed learner text.
        if(!StringUtils2.isEmpty(item.getUserCount())){
            helper.setText(R.id.tv_class_nums, item.getUserCount()+"人已经加入学习");
        }else {
            helper.setText(R.id.tv_class_nums, "0人已经加入学习");
        }


    }
}
