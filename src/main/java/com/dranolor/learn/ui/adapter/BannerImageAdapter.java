/*
 * Supplies pages to the youth Banner widget from a list of BannerBean. onCreateHolder inflates
 * banner_image_title into an ImageTitleHolder, and onBindView then fills that holder's image and
 * title for each position. The data list goes straight to BannerAdapter's constructor. The Context
 * is kept to inflate layouts and to resolve display metrics and drawables.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.show.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.StringUtils2;
import unnamed.ImageLoaderManager;

/**
 *banner适配器
 */

public class BannerImageAdapter extends BannerAdapter<BannerBean, BannerImageAdapter.ImageTitleHolder> {

    public Context context;

    public BannerImageAdapter(Context context,List<BannerBean> datas) {
        super(datas);
        this.context = context;
    }

    // 创建ViewHolder
    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the layout its parent's layout params
        // but leaves attaching the view to the RecyclerView.
        return new ImageTitleHolder(LayoutInflater.from(context).inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, BannerBean data, int position, int size) {

        if (!StringUtils2.isEmpty(data.getBannerUrl())) {
            // The corner radius converts 0 dp to pixels, which is 0 at any density, so the image
            // gets no rounding. icon_banner_default is shown both while loading and when the load
            // fails.
            ImageLoaderManager.with(context).radius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,0,context.getResources().getDisplayMetrics())).load(data.getBannerUrl()).placeholder(context.getResources().getDrawable(R.drawable.icon_banner_default)).error(context.getResources().getDrawable(R.drawable.icon_banner_default)).into(holder.imageView);
        }

        if (!StringUtils2.isEmpty(data.getBannerName())){
            holder.titleView.setText(data.getBannerName());
        }
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. It looks up
     * both views once at creation, so binding needs no further findViewById calls.
     */
    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
            imageView = itemView.findViewById(R.id.image);
            titleView = itemView.findViewById(R.id.bannerTitle);
        }
    }
}
