/*
 * Lists discovered cast-target services, one row per service, showing only each service's name;
 * the list starts empty and is filled through the base adapter.
 */
package com.dranolor.learn.ui.adapter;

import androidx.annotation.NonNull;

import com.dranolor.learn.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class ScreenAdapter extends BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder> implements LoadMoreModule {

    public ScreenAdapter() {
        super (R.layout.item_screen,null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LelinkServiceInfo item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
