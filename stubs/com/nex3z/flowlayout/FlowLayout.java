// Stand-in for com.nex3z.flowlayout.FlowLayout (FlowLayout, not served by the Maven registry): children placed left to right, wrapping into at most maxRows rows.
package com.nex3z.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays visible children out in rows, wrapping when the next child would pass the padded width, and
 * lays children beyond maxRows out at zero size. Unlike the library, this stub reads no XML
 * attributes: spacing is a fixed 8dp between children and between rows, and maxRows is only set in
 * code.
 */
public class FlowLayout extends ViewGroup {

    private final int spacing;
    private int maxRows = Integer.MAX_VALUE;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int available = widthSize - getPaddingLeft() - getPaddingRight();
        int rows = 0, rowWidth = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (rows == 0 || (bounded && rowWidth > 0 && rowWidth + spacing + w > available)) {
                if (rows == maxRows) {
                    break;
                }
                height += rows == 0 ? 0 : rowHeight + spacing;
                rows++;
                rowWidth = w;
                rowHeight = h;
            } else {
                rowWidth += spacing + w;
                rowHeight = Math.max(rowHeight, h);
            }
            width = Math.max(width, rowWidth);
        }
        height += rowHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rows = 0, rowHeight = 0;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (full || rows == 0 || (x > getPaddingLeft() && x - getPaddingLeft() + w > available)) {
                if (full || rows == maxRows) {
                    // rows past maxRows are not shown
                    full = true;
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                if (rows > 0) {
                    y += rowHeight + spacing;
                }
                rows++;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
