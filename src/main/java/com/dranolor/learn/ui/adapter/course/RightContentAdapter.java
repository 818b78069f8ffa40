/*
 * Lists only the title of each KnowledgeArticle entry, one per item_class_type_right_list row.
 * Rows come only from setArticle, which replaces the whole list and then rebinds.
 */
package com.dranolor.learn.ui.adapter.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.course.KnowledgeArticle;

import java.util.ArrayList;
import java.util.List;

public class RightContentAdapter extends RecyclerView.Adapter<RightContentAdapter.RightViewHolder> {

    /**
     * Entries behind the rows; setArticle clears and refills this list.
     */
    public List<KnowledgeArticle.DataBean.DatasBean> articleItems = new ArrayList<>();


    @Override
    public void onBindViewHolder(@NonNull RightViewHolder holder, int position) {
        final KnowledgeArticle.DataBean.DatasBean bean = articleItems.get(position);
        holder.titleText.setText(bean.getTitle());
    }

    @Override
    public int getItemCount() {
        return articleItems.size();
    }

    @NonNull
    @Override
    public RightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_type_right_list, parent, false);
        return new RightViewHolder(view);
    }

    /**
     * Reads article.getData().getDatas(), so both the article and its data object must be
     * non-null. The new entries replace all old ones, and notifyDataSetChanged then rebinds every
     * row.
     */
    public void setArticle(KnowledgeArticle article){
        List<KnowledgeArticle.DataBean.DatasBean> data
                = article.getData().getDatas();
        articleItems.clear();
        articleItems.addAll(data);
        notifyDataSetChanged();
    }


    public class RightViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;

        public RightViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.item_right_text_title);
        }
    }

}
