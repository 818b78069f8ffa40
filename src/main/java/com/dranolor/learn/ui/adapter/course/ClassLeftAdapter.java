/*
 * Shows one CourseType name per row and highlights one selected row at a time, whose index is held
 * in selectedPosition. The selection moves either when another row is tapped or when setData
 * resets it, and in both cases the registered LeftItemClickListener receives the CourseType now
 * selected. Each change calls notifyDataSetChanged, so every row rebinds and the old highlight is
 * cleared.
 */
package com.dranolor.learn.ui.adapter.course;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.course.CourseType;

import java.util.ArrayList;
import java.util.List;

public class ClassLeftAdapter extends RecyclerView.Adapter<ClassLeftAdapter.LeftViewHolder> {

    /**
     * The adapter owns this list; setData refills it in place rather than replacing the reference.
     */
    public List<CourseType> courseTypes = new ArrayList<>();
    /**
     * Index into courseTypes of the highlighted row; it starts at the first row.
     */
    public int selectedPosition = 0;

    public LeftItemClickListener listener = null;

    @NonNull
    @Override
    public LeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_type_list, parent, false);
        return new LeftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LeftViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final CourseType type = courseTypes.get(position);
        holder.nameText.setText(type.getName());
        // The selected row gets a 16sp bold name with the tips view shown. Other rows get 14sp
        // normal text, and their tips view is set INVISIBLE, which still reserves its space.
        if (selectedPosition==position){
            holder.nameText.setTextColor(Color.parseColor("#e55252"));
            holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tipsText.setVisibility(View.VISIBLE);
        }else {
            holder.nameText.setTextColor(Color.parseColor("#808a98"));
            holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tipsText.setVisibility(View.INVISIBLE);
        }

        // The position is captured at bind time; because any selection change rebinds all rows,
        // the captured value stays current. A tap does nothing when no listener is set or when the
        // row is already selected.
        holder.itemView.setOnClickListener(v -> {
            if (listener!=null && selectedPosition!=position) {
                selectedPosition = position;
                listener.onItemClick(type);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return courseTypes.size();
    }

    /**
     * Replaces the items, then reports the current selection to the listener. A null list keeps
     * the old items but still reports whenever items exist. For example, with selectedPosition 4
     * and three new items, the listener receives the first CourseType.
     */
    public void setData(List<CourseType> list){
        if (list!=null) {
            courseTypes.clear();
            courseTypes.addAll(list);
            if (selectedPosition >= courseTypes.size()) {
                selectedPosition = 0;
            }
            notifyDataSetChanged();
        }
        // selectedPosition is kept unless it falls outside the new items, in which case it goes
        // back to the first row.
        if (listener!=null && courseTypes.size()>0){
            listener.onItemClick(courseTypes.get(selectedPosition));
        }
    }

    public void setOnLeftItemClickListener(LeftItemClickListener listener){
        this.listener = listener;
    }


    public class LeftViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView tipsText;

        public LeftViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.item_left_text_name);
            tipsText = itemView.findViewById(R.id.item_left_tips);
        }
    }

    public interface LeftItemClickListener{
        void onItemClick(CourseType courseType);
    }
}
