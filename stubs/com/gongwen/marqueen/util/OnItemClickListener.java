// Stand-in for com.gongwen.marqueen.util.OnItemClickListener (MarqueeView, not served by the Maven registry).
package com.gongwen.marqueen.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {
    void onItemClick(V mView, E mData, int mPosition);
}
