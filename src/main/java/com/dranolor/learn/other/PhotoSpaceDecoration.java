/*
 * Adds spacing around the items of a RecyclerView grid. getItemOffsets gives every item left and
 * bottom space, gives items in the first row top space and gives items in the last column right
 * space. The drawing hooks draw nothing.
 */
package com.dranolor.learn.other;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 设置图片之间的间隔
 *
 */
public final class PhotoSpaceDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public PhotoSpaceDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int currentPosition = parent.getChildAdapterPosition(view);
        // Needs a GridLayoutManager; with any other layout manager this cast throws
        // ClassCastException.
        int spanCount = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
        // With spanCount 3, positions 2, 5 and 8 satisfy (p + 1) % 3 == 0, so they get right
        // spacing.
        if ((currentPosition + 1) % spanCount == 0) {
            outRect.right = spacing;
        }
        // Positions 0 to spanCount - 1 make up the first row, the only items given top spacing.
        if (currentPosition < spanCount) {
            outRect.top = spacing;
        }
        // Neighbours in a row share only the left offset of the right-hand item, so adjacent
        // columns are one spacing apart, not two.
        outRect.left = outRect.bottom = spacing;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

    }
}
