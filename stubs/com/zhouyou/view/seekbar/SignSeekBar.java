// Stand-in for com.zhouyou.view.seekbar.SignSeekBar (SignSeekBar, not served by the Maven registry): a plain track with a draggable thumb, configured by unnamed.SeekBarConfig.
package com.zhouyou.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.SeekBarConfig;

/**
 * Draws only a track, a coloured part for the value and a thumb from the SeekBarConfig passed to
 * a; touches set the config's current value from the x position, clamped to min..max and flipped
 * when reversed. Unlike the library, it draws no sign bubble, section marks or texts, and a drag
 * tells no listener.
 */
public class SignSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SeekBarConfig config;

    public SignSeekBar(Context context) {
        this(context, null);
    }

    public SignSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** config(SignConfigBuilder): takes over the settings and redraws. */
    public void a(SeekBarConfig config) {
        this.config = config;
        requestLayout();
        invalidate();
    }

    private float thumbRadius() {
        return Math.max(config.getThumbRadius(), config.getTrackSize());
    }

    private float ratio() {
        float range = config.getMax() - config.getMin();
        float r = range <= 0 ? 0 : (config.getCurrent() - config.getMin()) / range;
        return config.getReverse() ? 1 - r : r;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = config == null ? 0 : (int) (2 * thumbRadius() + 2 * config.getThumbBorder()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (config == null) {
            return;
        }
        float radius = thumbRadius();
        float left = getPaddingLeft() + config.getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - config.getPaddingRight() - radius;
        float y = getHeight() / 2f;
        float x = left + (right - left) * ratio();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(Math.max(1, config.getTrackSize()));
        paint.setColor(config.getDefaultColor());
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(config.getTrackColor());
        if (config.getReverse()) {
            canvas.drawLine(x, y, right, y, paint);
        } else {
            canvas.drawLine(left, y, x, y, paint);
        }
        if (config.getThumbBorder() > 0) {
            paint.setColor(config.getThumbBorderColor());
            canvas.drawCircle(x, y, radius + config.getThumbBorder(), paint);
        }
        paint.setColor(config.getThumbColor());
        canvas.drawCircle(x, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (config == null || !config.getDragEnabled() || !isEnabled()) {
            return false;
        }
        float radius = thumbRadius();
        float left = getPaddingLeft() + config.getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - config.getPaddingRight() - radius;
        float r = right > left ? Math.max(0, Math.min(1, (event.getX() - left) / (right - left))) : 0;
        if (config.getReverse()) {
            r = 1 - r;
        }
        config.setCurrent(config.getMin() + r * (config.getMax() - config.getMin()));
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
