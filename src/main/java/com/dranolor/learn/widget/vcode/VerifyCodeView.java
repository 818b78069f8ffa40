/*
 * Stacks a row of six bordered boxes under a full-size EditText that has transparent text, no
 * cursor and no background. Taps and typing therefore go to the EditText while the boxes display
 * its text. On every edit a watcher copies character i into box i, blanks the rest, and then tells
 * the listener that the input is complete (six characters) or has changed. getEditContent reads
 * the EditText directly, so the boxes serve only as a display.
 */
package com.dranolor.learn.widget.vcode;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dranolor.learn.R;

/**
 * A 6-digit code input: six boxes show the digits typed into a hidden EditText that covers them.
 * The listener hears every change and, once all six digits are in, the completion.
 */
public class VerifyCodeView extends RelativeLayout {

    /**
     * This is both the number of boxes and the input length limit, so changing it changes both.
     */
    private static final int MAX = 6;

    /**
     * Box i shows the EditText's character at index i.
     */
    private final TextView[] textViews = new TextView[MAX];
    private final EditText editText;
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < MAX; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            // The stroke width is about 1dp, truncated to whole pixels; density 2.75 gives 2 px.
            border.setStroke((int) density, ContextCompat.getColor(context, R.color.gray));
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            // A width of 0 with weight 1 makes the six boxes equal, each with a 4dp margin on both
            // sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            int margin = (int) (4 * density);
            params.setMargins(margin, 0, margin, 0);
            boxes.addView(box, params);
            textViews[i] = box;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        editText = new EditText(context);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        // The typed text is hidden so that each digit appears only once, in its box.
        editText.setTextColor(Color.TRANSPARENT);
        // Brings up the numeric keyboard for the code.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The LengthFilter keeps the text at six characters or fewer, so completion can fire only
        // at exactly MAX.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trace: "123" fills boxes 0 to 2 and clears boxes 3 to 5; deleting back to "12"
                // clears box 2.
                for (int i = 0; i < MAX; i++) {
                    textViews[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Without a listener the boxes still update; only the callbacks are skipped.
                if (inputCompleteListener != null) {
                    // Reaching six characters fires onInputComplete. Deleting one afterwards fires
                    // onInputChanged again.
                    if (s.length() == MAX) {
                        inputCompleteListener.onInputComplete();
                    } else {
                        inputCompleteListener.onInputChanged();
                    }
                }
            }
        });
        // It is added after the boxes so it lies on top of them and receives the touches that open
        // the keyboard.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /** The digits typed so far. */
    public String getEditContent() {
        return editText.getText().toString();
    }

    public interface InputCompleteListener {

        void onInputComplete();

        void onInputChanged();
    }
}
