/*
 * Binds SearchBean items into the item_show_top layout: a rounded cover image, the course name, a
 * lecturer-school line, a price and a learner count. Unlike the other course cards, it treats both
 * "0" and "0.00" as free. It never touches an rl_value area and only toggles the unit view.
 */
package com.dranolor.learn.ui.adapter.course;

import android.content.Context;

import com.dranolor.learn.R;
import com.dranolor.learn.model.course.SearchBean;
import com.dranolor.learn.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.CacheStrategy;
import unnamed.ImageLoaderManager;
import androidx.annotation.NonNull;
import unnamed.StringUtils2;

public class ShowNewAdapter extends BaseQuickAdapter<SearchBean , BaseViewHolder> implements
        LoadMoreModule {

    public Context context;

    public ShowNewAdapter(Context context){
        super(R.layout.item_show_top, null);
        this.context = context;
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchBean item) {
        //加载图片
        RoundImageView img_course = helper.findView(R.id.img_show_class);
        //加载图片以及相关信息
        if (!StringUtils2.isEmpty(item.getCoverPicture())) {
            // Besides placeholder and fallback, this request also sets the default item drawable
            // as the error image, so a failed load shows it too.
            ImageLoaderManager.with(context)
                    .load(item.getCoverPicture())
                    .diskCacheStrategy(CacheStrategy.DEFAULT)
                    .error(R.drawable.img_item_default)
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

        // Joined as lecturer-school: "A" and "B" give "A-B", and a school alone gives "-B".
        String txt = "";
        if(!StringUtils2.isEmpty(item.getCourseLecturer())){
            txt = item.getCourseLecturer();
        }
        if(!StringUtils2.isEmpty(item.getSchool())){
            txt = txt + "-"+item.getSchool();
        }
        helper.setText(R.id.tv_teacher, txt);

        //价格需要处理
        if(!StringUtils2.isEmpty(item.getPrice())){
            // A price of "0" or "0.00" shows the free label and hides the unit. Any other value,
            // such as "9.90", is shown as it is, with the unit visible. An empty price clears the
            // text and hides the unit.
            if("0".equals(item.getPrice()) || "0.00".equals(item.getPrice())){
                helper.setText(R.id.tv_value, "免费");
                helper.setVisible(R.id.tv_value_unit, false);
            }else{
                helper.setText(R.id.tv_value, String.valueOf(item.getPrice()));
                helper.setVisible(R.id.tv_value_unit, true);
            }
        } else {
            helper.setText(R.id.tv_value, "");
            helper.setVisible(R.id.tv_value_unit, false);
        }

        //已加入学习人数
        if(!StringUtils2.isEmpty(item.getUserCount())){
            helper.setText(R.id.tv_nums, item.getUserCount()+"人已经加入学习");
        }else {
            helper.setText(R.id.tv_nums,  "0人已经加入学习");
        }
    }
}
