// Stand-in for com.hjq.bar.TitleBar (com.hjq:titlebar, not served): left / title / right texts in a FrameLayout, reports their clicks.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        leftView = newText(context, Gravity.START | Gravity.CENTER_VERTICAL, padding);
        titleView = newText(context, Gravity.CENTER, padding);
        rightView = newText(context, Gravity.END | Gravity.CENTER_VERTICAL, padding);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // a title given in the layout as android:text
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(array.getText(0));
        array.recycle();
        // app:title / app:rightTitle (attrs.xml)
        array = context.obtainStyledAttributes(attrs, com.dranolor.learn.R.styleable.TitleBar);
        if (array.hasValue(com.dranolor.learn.R.styleable.TitleBar_title)) {
            titleView.setText(array.getText(com.dranolor.learn.R.styleable.TitleBar_title));
        }
        rightView.setText(array.getText(com.dranolor.learn.R.styleable.TitleBar_rightTitle));
        array.recycle();
        setLeftIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
    }

    private TextView newText(Context context, int gravity, int padding) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(v);
        } else if (v == titleView) {
            listener.onTitleClick(v);
        } else if (v == rightView) {
            listener.onRightClick(v);
        }
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    /**
     * Returns nothing in this stub, while the library's setters of the title bar return the
     * TitleBar so that calls can be chained.
     */
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setLeftTitle(CharSequence text) {
        leftView.setText(text);
    }

    /** id: a string resource */
    public void setLeftTitle(int id) {
        setLeftTitle(getResources().getString(id));
    }

    public CharSequence getLeftTitle() {
        return leftView.getText();
    }

    public void setRightTitle(CharSequence text) {
        rightView.setText(text);
    }

    /** id: a string resource */
    public void setRightTitle(int id) {
        setRightTitle(getResources().getString(id));
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    /** id: a drawable resource */
    public void setLeftIcon(int id) {
        setLeftIcon(ContextCompat.getDrawable(getContext(), id));
    }

    public void setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public Drawable getLeftIcon() {
        return leftView.getCompoundDrawables()[0];
    }

    /** id: a drawable resource */
    public void setRightIcon(int id) {
        setRightIcon(ContextCompat.getDrawable(getContext(), id));
    }

    public void setRightIcon(Drawable drawable) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public Drawable getRightIcon() {
        return rightView.getCompoundDrawables()[2];
    }
}
