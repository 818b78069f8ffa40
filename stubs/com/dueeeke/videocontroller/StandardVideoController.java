// Stand-in for com.dueeeke.videocontroller.StandardVideoController (DKPlayer, not served by the Maven registry): the gesture controller
// with readable addControlComponent, as VideoDKPlayerActivity uses it; back leaves full screen first.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;

public class StandardVideoController extends GestureVideoController {

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public void addControlComponent(IControlComponent... components) {
        a(components);
    }

    @Override
    public boolean c() {
        if (i()) {
            show();
            return true;
        }
        if (a.isFullScreen()) {
            return j();
        }
        return super.c();
    }
}
