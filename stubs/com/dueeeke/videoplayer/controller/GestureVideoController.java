// Stand-in for com.dueeeke.videoplayer.controller.GestureVideoController (DKPlayer, not served by the Maven registry): tap shows or hides
// the controls, double tap plays or pauses, a horizontal slide seeks.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class GestureVideoController extends BaseVideoController {

    private GestureDetector gestureDetector;
    private boolean canChangePosition = true;
    private boolean enableInNormal;
    private boolean gestureEnabled = true;
    private boolean sliding;
    private int seekPosition = -1;

    public GestureVideoController(Context context) {
        this(context, null);
    }

    public GestureVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (isInPlaybackState()) {
                    toggleShowState();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!isLocked() && isInPlaybackState()) {
                    mControlWrapper.togglePlay();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 == null || !isInPlaybackState() || !gestureEnabled || !canChangePosition || isLocked()
                        || !(mControlWrapper.isFullScreen() || enableInNormal)) {
                    return true;
                }
                if (!sliding) {
                    // A mostly vertical first move is simply ignored here and no slide starts,
                    // whereas DKPlayer's gesture controller uses vertical slides to change screen
                    // brightness on one side and volume on the other.
                    if (Math.abs(distanceX) < Math.abs(distanceY)) {
                        return true;
                    }
                    sliding = true;
                    hide();
                    for (IControlComponent component : components) {
                        if (component instanceof IGestureComponent) {
                            ((IGestureComponent) component).onStartSlide();
                        }
                    }
                }
                int duration = (int) mControlWrapper.getDuration();
                int current = (int) mControlWrapper.getCurrentPosition();
                // one full width is two minutes
                int position = (int) ((e2.getX() - e1.getX()) / getMeasuredWidth() * 120000 + current);
                seekPosition = Math.max(0, Math.min(duration, position));
                for (IControlComponent component : components) {
                    if (component instanceof IGestureComponent) {
                        ((IGestureComponent) component).onPositionChange(seekPosition, current, duration);
                    }
                }
                return true;
            }
        });
    }

    public void setCanChangePosition(boolean canChangePosition) {
        this.canChangePosition = canChangePosition;
    }

    public void setEnableInNormal(boolean enableInNormal) {
        this.enableInNormal = enableInNormal;
    }

    public void setGestureEnabled(boolean gestureEnabled) {
        this.gestureEnabled = gestureEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && sliding) {
            sliding = false;
            for (IControlComponent component : components) {
                if (component instanceof IGestureComponent) {
                    ((IGestureComponent) component).onStopSlide();
                }
            }
            if (seekPosition >= 0) {
                mControlWrapper.seekTo(seekPosition);
                seekPosition = -1;
            }
        }
        return handled;
    }
}
