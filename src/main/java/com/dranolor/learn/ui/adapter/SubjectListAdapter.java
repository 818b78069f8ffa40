/*
 * Lists topic labels, each shown as its topic name after a "# " prefix.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.center.LabelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import unnamed.StringUtils2;

public class SubjectListAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> implements LoadMoreModule {

    public Context context;

    public SubjectListAdapter(Context context) {
        super(R.layout.item_subject, null);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LabelBean item) {
        TextView subject = helper.findView(R.id.tv_subject);

        // An empty topic name leaves the text view unchanged, so a reused holder can still show an
        // earlier row's topic.
        if (!StringUtils2.isEmpty(item.getTopicname()))
            subject.setText("# "+item.getTopicname());
    }
}
