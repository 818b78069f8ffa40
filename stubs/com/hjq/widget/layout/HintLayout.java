// Stand-in for com.hjq.widget.layout.HintLayout (hjq AndroidProject widget module, never published): shows an icon + hint over its content.
package com.hjq.widget.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HintLayout extends FrameLayout {

    private LinearLayout hintView;
    private ImageView iconView;
    private TextView textView;

    public HintLayout(Context context) {
        this(context, null);
    }

    public HintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the icon and hint views in code on first use, unlike the library's HintLayout, which
     * inflates them from its own layout resource.
     */
    private void ensureHintView() {
        if (hintView != null) {
            return;
        }
        hintView = new LinearLayout(getContext());
        hintView.setOrientation(LinearLayout.VERTICAL);
        hintView.setGravity(Gravity.CENTER);
        // covers the content and takes its touches
        hintView.setClickable(true);
        iconView = new ImageView(getContext());
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        hintView.addView(iconView);
        hintView.addView(textView);
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void show() {
        ensureHintView();
        hintView.bringToFront();
        hintView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (hintView != null) {
            hintView.setVisibility(View.GONE);
        }
    }

    public boolean isShow() {
        return hintView != null && hintView.getVisibility() == View.VISIBLE;
    }

    public void setIcon(Drawable drawable) {
        ensureHintView();
        iconView.setImageDrawable(drawable);
    }

    public void setHint(CharSequence text) {
        ensureHintView();
        textView.setText(text);
    }
}
