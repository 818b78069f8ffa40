/*
 * Binds each StudentErrorSubjectListBean to one item_learn_my_class_list row, writing the question
 * text, its type text and its course name into three TextViews. The adapter starts with a null
 * list, so rows appear only once data is set through BaseQuickAdapter, and LoadMoreModule lets the
 * list page in more.
 */
package com.dranolor.learn.ui.adapter.learn;

import android.content.Context;

import com.dranolor.learn.R;
import com.dranolor.learn.model.learn.MyErrorSubjectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

/**
 * One wrong-answer subject per row of item_learn_my_class_list: the question, its type and its
 * course.
 */
public class LearnMyClassListAdapter extends BaseQuickAdapter<MyErrorSubjectBean.StudentErrorSubjectListBean, BaseViewHolder> implements LoadMoreModule {

    public Context context;

    public LearnMyClassListAdapter(Context context) {
        super(R.layout.item_learn_my_class_list, null);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyErrorSubjectBean.StudentErrorSubjectListBean item) {
        // All three fields are written on every bind, so a recycled row never shows text from an
        // earlier subject.
        helper.setText(R.id.tv_subject_describe, item.getSubjectDescribe());
        helper.setText(R.id.tv_subject_type, item.getSubjectTypeText());
        helper.setText(R.id.tv_course_name, item.getCourseName());
    }
}
