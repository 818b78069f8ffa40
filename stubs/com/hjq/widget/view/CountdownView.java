// Stand-in for com.hjq.widget.view.CountdownView (hjq AndroidProject widget module, never published): a text view that,
// once started, counts the seconds down and then shows its first text again.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView implements Runnable {

    private int totalTime = 60;
    private int currentTime;
    private CharSequence recordText;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    /** Starts the countdown; the view stays disabled until it ends. */
    public void start() {
        recordText = getText();
        setEnabled(false);
        currentTime = totalTime;
        post(this);
    }

    public void resetState() {
        currentTime = 0;
    }

    @Override
    public void run() {
        if (currentTime == 0) {
            setText(recordText);
            setEnabled(true);
        } else {
            currentTime--;
            setText(currentTime + " S");
            postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
