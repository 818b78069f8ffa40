/*
 * Binds each ware of a WareResponseBean to one item_node_tree row, showing its file name and ware
 * type text. It starts with a null list and relies on BaseQuickAdapter and LoadMoreModule to add
 * rows and page in more.
 */
package com.dranolor.learn.ui.adapter.tree.adpter;

import com.dranolor.learn.R;
import com.dranolor.learn.model.show.WareResponseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

/**
 * The wares of a course, one per row of item_node_tree: file name and ware type.
 */
public class NodeTreeAdapter extends BaseQuickAdapter<WareResponseBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public NodeTreeAdapter() {
        super(R.layout.item_node_tree, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WareResponseBean.DataBean item) {
        helper.setText(R.id.tv_ware_name, item.getFileName());
        helper.setText(R.id.tv_ware_type, item.getWareTypeText());
    }
}
