// Stand-in for com.gongwen.marqueen.MarqueeView (MarqueeView, not served by the Maven registry): a ViewFlipper over the views of a MarqueeFactory.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

import java.util.List;

/**
 * This stub reads no XML attributes and never starts flipping on its own, unlike the library's
 * MarqueeView, which takes its interval, animations and auto-start from attributes.
 */
public class MarqueeView<T extends View, E> extends ViewFlipper {

    private MarqueeFactory<T, E> factory;
    private OnItemClickListener<T, E> onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInAndOutAnim(int inAnimResId, int outAnimResId) {
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        this.factory = factory;
        factory.attachedToMarqueeView(this);
        refreshChildViews();
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    void refreshChildViews() {
        removeAllViews();
        List<T> views = factory.getMarqueeViews();
        List<E> datas = factory.getData();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            final T view = views.get(i);
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, datas.get(position), position);
                }
            });
            addView(view);
        }
    }
}
