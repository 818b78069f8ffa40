/*
 * Lists app version notes from a list passed at construction. Each row is titled with "V", the
 * version id and a fixed suffix, with the version time shown beneath.
 */
package com.dranolor.learn.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranolor.learn.R;
import com.dranolor.learn.model.me.AppDescribe;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class VersionAdapter extends BaseQuickAdapter<AppDescribe, BaseViewHolder> {

    public VersionAdapter(@Nullable List<AppDescribe> data) {
        super(R.layout.item_me_version, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder help, AppDescribe item) {
        help.setText(R.id.tv_item_title, "V" + item.getVersionid() + "主要更新")
                .setText(R.id.tv_sub, item.getVersiontime());

    }
}
