/*
 * Fills the adapter with image paths, taken from the "picture" extra or else from a MediaStore
 * query, newest first. The adapter's photos collection holds the ticked paths: toggle adds or
 * removes a path and redraws its cell, and the floating button copies the collection into the
 * result. A click listener is set on each child view when it attaches and cleared when it
 * detaches, and the child's position is looked up at click time.
 */
package com.dranolor.learn.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.ui.adapter.PhotoAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

/**
 * Photo picker: a grid of the device's images (or the paths given as "picture"); a tap ticks or unticks a photo,
 * the floating button returns the ticked paths as "picture".
 */
public final class PhotoActivity extends MyActivity {

    public RecyclerView mRecyclerView;

    public FloatingActionButton mFloatingView;

    public PhotoAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public void initView() {
        // Starts with an empty list, and initData supplies the real paths afterwards.
        mAdapter = new PhotoAdapter(this, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // The position is read when the click happens, not when the view attaches, so it
                // stays right after items move or views are reused.
                view.setOnClickListener(v -> toggle(mRecyclerView.getChildAdapterPosition(v)));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Removes the listener so that detached views give no stale clicks.
                view.setOnClickListener(null);
            }
        });
    }

    @Override
    public void initData() {
        ArrayList<String> paths = getIntent().getStringArrayListExtra("picture");
        // Any list given as the extra, even an empty one, is used as it is, and the media store is
        // not queried.
        if (paths == null) {
            paths = new ArrayList<>();
            // Asks only for the DATA column, newest first by DATE_ADDED. query may return null,
            // which try-with-resources allows: the loop guard skips it, and close is called only
            // on a non-null cursor.
            try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    paths.add(cursor.getString(0));
                }
            }
        }
        mAdapter.setData(paths);
    }

    private void toggle(int position) {
        // NO_POSITION comes back for a view that no longer has an adapter position, for example
        // while it is being removed, so the tap is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        String path = mAdapter.getItem(position);
        // remove returns false when the path is not ticked, which makes it add the path instead,
        // so each tap flips the state of that photo.
        if (!mAdapter.photos.remove(path)) {
            mAdapter.photos.add(path);
        }
        // Redraws just that cell so its ticked state updates.
        mAdapter.notifyItemChanged(position);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.fab_photo_floating) {
            // Copies the ticked paths into a new list, so the result does not share the adapter's
            // collection.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("picture", new ArrayList<>(mAdapter.photos)));
            finish();
        }
    }
}
