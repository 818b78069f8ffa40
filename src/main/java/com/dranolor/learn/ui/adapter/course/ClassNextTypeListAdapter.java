/*
 * Binds CourseBean items into the item_class_next_type card layout, for a BaseQuickAdapter list
 * with load-more support. Each card shows a cover image, the course name, a lecturer-school line,
 * a learner count and a price area, and falls back to defaults when a field is missing.
 */
package com.dranolor.learn.ui.adapter.course;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.course.CourseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.CacheStrategy;
import unnamed.ImageLoaderManager;
import androidx.annotation.NonNull;
import unnamed.StringUtils2;

public class ClassNextTypeListAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> implements
        LoadMoreModule {

    /**
     * Context passed to the image loader for cover requests.
     */
    public Context context;

    public ClassNextTypeListAdapter(Context context){
        super(R.layout.item_class_next_type, null);
        this.context = context;
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseBean item) {
        //加载图片
        ImageView img_course = helper.findView(R.id.img_show_class);
        TextView tv_address = helper.findView(R.id.tv_show_address);
        //加载图片以及相关信息
        if (!StringUtils2.isEmpty(item.getCoverPicture())) {
            // The default item drawable is used as placeholder and as the fallback for a null
            // address; this request sets no error drawable.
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

        // Lecturer and school are joined with a hyphen: "A" and "B" give "A-B", a school alone
        // gives "-B", and when both are missing the line is empty.
        String txt = "";
        if(!StringUtils2.isEmpty(item.getCourseLecturer())){
            txt = item.getCourseLecturer();
        }
        if(!StringUtils2.isEmpty(item.getSchool())){
            txt = txt +"-" + item.getSchool();
        }
        helper.setText(R.id.tv_teacher, txt);
        // The count is followed by fixed text meaning "people have joined to study"; an empty
        // count reads as 0.
        if(!StringUtils2.isEmpty(item.getUserCount())){
            helper.setText(R.id.tv_class_nums, item.getUserCount()+"人已经加入学习");
        }else {
            helper.setText(R.id.tv_class_nums, "0人已经加入学习");
        }

        //价格需要处理
        if(!StringUtils2.isEmpty(item.getPrice())){
            // Only the exact string "0.00" counts as free: it shows the word for free and hides
            // the unit. Any other text, including "0", is shown as it is, with the unit. An empty
            // price hides the whole rl_value area.
            if(item.getPrice().equals("0.00")){
                helper.setVisible(R.id.rl_value, true);
                helper.setVisible(R.id.tv_value_unit, false);
                helper.setText(R.id.tv_value, "免费");
            }else{
                helper.setVisible(R.id.rl_value, true);
                helper.setText(R.id.tv_value, item.getPrice());
                helper.setVisible(R.id.tv_value_unit, true);
            }
        } else {
            helper.setVisible(R.id.rl_value, false);
        }

    }
}
