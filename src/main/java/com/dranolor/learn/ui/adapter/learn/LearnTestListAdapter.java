/*
 * Binds each MyExamList to one item_learn_test_list row, writing the exam name, type text, state
 * text and a "考试时间：start ~ end" line. The adapter starts with a null list, so rows appear only
 * once data is set through BaseQuickAdapter, and LoadMoreModule lets the list page in more.
 */
package com.dranolor.learn.ui.adapter.learn;

import android.content.Context;

import com.dranolor.learn.R;
import com.dranolor.learn.model.learn.MyExamList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import unnamed.StringUtils2;

/**
 * One exam of the user per row of item_learn_test_list: name, type, exam period and state.
 */
public class LearnTestListAdapter extends BaseQuickAdapter<MyExamList, BaseViewHolder> implements LoadMoreModule {

    public Context context;

    public LearnTestListAdapter(Context context) {
        super(R.layout.item_learn_test_list, null);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyExamList item) {
        helper.setText(R.id.tv_exam_name, item.getExamName());
        helper.setText(R.id.tv_exam_type, item.getExamTypeText());
        helper.setText(R.id.tv_exam_state, item.getExamStateText());
        // Only the start date decides whether the time line is shown. The else branch clears it so
        // that a recycled holder does not keep another exam's period.
        if (!StringUtils2.isEmpty(item.getExamStartDate())) {
            helper.setText(R.id.tv_exam_time, "考试时间：" + item.getExamStartDate() + " ~ " + item.getExamEndDate());
        } else {
            helper.setText(R.id.tv_exam_time, "");
        }
    }
}
