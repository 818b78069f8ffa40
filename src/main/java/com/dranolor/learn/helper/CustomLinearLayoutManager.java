/*
 * A GridLayoutManager whose vertical scrolling can be switched off at runtime, so that a
 * RecyclerView using it stops scrolling on its own.
 */
package com.dranolor.learn.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 禁用RecycleView内部滑动
 */
public class CustomLinearLayoutManager extends GridLayoutManager {

    /**
     * Defaults to true, so the manager scrolls like a plain GridLayoutManager until
     * setScrollEnabled(false) is called.
     */
    public boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomLinearLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean enable) {
        scrollEnabled = enable;
    }

    /**
     * Vertical scrolling happens only when both the flag and the superclass allow it. With the
     * flag false this returns false even for a vertical grid, and horizontal scrolling is never
     * gated.
     */
    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
