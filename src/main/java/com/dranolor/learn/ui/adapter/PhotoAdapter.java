/*
 * Shows photo paths in a three-column grid. Each cell loads the image at its path and ticks its
 * checkbox when that path is in the photos list given at construction. ViewHolder binds its views
 * through Butter Knife annotations and reads the outer adapter's items and list by position.
 */
package com.dranolor.learn.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyRecyclerViewAdapter;

import java.util.List;

import unnamed.ImageLoaderManager;

public final class PhotoAdapter extends MyRecyclerViewAdapter<String> {

    /**
     * Held by reference, so entries the caller adds or removes change the checkbox state on the
     * next bind.
     */
    public final List<String> photos;

    public PhotoAdapter(Context context, List<String> photos) {
        super(context);
        this.photos = photos;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Three equal columns per grid row.
        return new GridLayoutManager(context, 3);
    }

    @NonNull
    @Override
    public PhotoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoAdapter.ViewHolder();
    }

    public final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.iv_photo_image)
        public ImageView mImageView;

        @BindView(R.id.iv_photo_check)
        public CheckBox mCheckBox;

        public ViewHolder() {
            super(R.layout.item_photo);
        }

        @Override
        public void bind(int position) {
            ImageLoaderManager.with(PhotoAdapter.this.getContext())
                    .load(PhotoAdapter.this.getItem(position))
                    .into(mImageView);
            // Membership uses List.contains, so any equal string counts as checked, whatever its
            // position in photos.
            mCheckBox.setChecked(getPhotos(PhotoAdapter.this).contains(PhotoAdapter.this.getItem(position)));
        }
    }

    /**
     * Static accessor that ViewHolder uses to reach the photos list; it returns the list as a raw
     * List.
     */
    public static List getPhotos(PhotoAdapter photoAdapter) {
        return photoAdapter.photos;
    }
}
