/*
 * Shows ten copies of the static item_copy layout, whatever data the base MyRecyclerViewAdapter
 * holds.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyRecyclerViewAdapter;

public final class CopyAdapter extends MyRecyclerViewAdapter<String> {

    public CopyAdapter(Context context) {
        super(context);
    }

    @Override
    public @NonNull
    CopyAdapter.CopyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new CopyAdapter.CopyViewHolder();
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 10 and does not depend on any list in the base class.
        return 10;
    }

    public final class CopyViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        public CopyViewHolder() {
            super(R.layout.item_copy);
        }

        @Override
        public void bind(int position) {
            // 静态布局，无需绑定数据
        }
    }
}
