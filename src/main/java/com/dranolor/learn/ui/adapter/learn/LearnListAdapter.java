/*
 * Binds each MyExerList to one item_learn_list row, writing the practice set name and a
 * "练习时间：start ~ end" line. The adapter starts with a null list, so rows appear only once data is
 * set through BaseQuickAdapter, and LoadMoreModule lets the list page in more.
 */
package com.dranolor.learn.ui.adapter.learn;

import android.content.Context;

import com.dranolor.learn.R;
import com.dranolor.learn.model.learn.MyExerList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import unnamed.StringUtils2;

/**
 * One practice set of the user per row of item_learn_list: name and practice period.
 */
public class LearnListAdapter extends BaseQuickAdapter<MyExerList, BaseViewHolder> implements LoadMoreModule {

    public Context context;

    public LearnListAdapter(Context context) {
        super(R.layout.item_learn_list, null);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyExerList item) {
        helper.setText(R.id.tv_exercise_name, item.getExerciseName());
        // The time line is set to "" rather than left untouched, because a recycled holder would
        // otherwise keep the previous set's time.
        if (!StringUtils2.isEmpty(item.getExerciseStartDate())) {
            helper.setText(R.id.tv_exercise_time, "练习时间：" + item.getExerciseStartDate() + " ~ " + item.getExerciseEndDate());
        } else {
            helper.setText(R.id.tv_exercise_time, "");
        }
    }
}
