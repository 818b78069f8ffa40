// Stand-in for com.hjq.widget.layout.SettingBar (hjq AndroidProject widget module, never published): a settings row with a left label and a right value.
package com.hjq.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SettingBar extends FrameLayout {

    private final TextView leftView;
    private final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        leftView = new TextView(context);
        rightView = new TextView(context);
        leftView.setPadding(padding, padding, padding, padding);
        rightView.setPadding(padding, padding, padding, padding);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // Only the left and right texts are read in this stub; the library's SettingBar also
        // applies attributes such as its icons and divider line.
        TypedArray array = context.obtainStyledAttributes(attrs, com.dranolor.learn.R.styleable.SettingBar);
        leftView.setText(array.getText(com.dranolor.learn.R.styleable.SettingBar_bar_leftText));
        rightView.setText(array.getText(com.dranolor.learn.R.styleable.SettingBar_bar_rightText));
        array.recycle();
    }

    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }
}
