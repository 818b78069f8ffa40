// Stand-in for com.dueeeke.videoplayer.controller.BaseVideoController (DKPlayer, not served by the Maven registry): dispatches play state,
// screen mode, visibility, lock and progress to its components.
package com.dueeeke.videoplayer.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThrottledOrientationListener;
import unnamed.VideoViewManager;

public abstract class BaseVideoController extends FrameLayout {

    protected ControlWrapper mControlWrapper;
    protected Activity mActivity;
    final List<IControlComponent> components = new ArrayList<>();
    private int playState = VideoView.STATE_IDLE;
    private boolean showing;
    private boolean locked;
    private boolean enableOrientation;
    private boolean adaptCutout;
    private boolean hasCutout;
    private int cutoutHeight;
    private boolean progressRunning;
    private final Animation showAnim = new AlphaAnimation(0f, 1f);
    private final Animation hideAnim = new AlphaAnimation(1f, 0f);
    private final Runnable fadeOut = this::hide;
    private final ThrottledOrientationListener orientationHelper;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            int duration = (int) mControlWrapper.getDuration();
            int position = (int) mControlWrapper.getCurrentPosition();
            for (IControlComponent component : components) {
                component.setProgress(duration, position);
            }
            setProgress(duration, position);
            if (mControlWrapper.isPlaying()) {
                // The delay runs to the next whole second of position and ignores playback speed,
                // whereas DKPlayer divides this delay by the speed. For example, a position of
                // 2300 ms waits 700 ms here at any speed.
                postDelayed(this, 1000 - position % 1000);
            } else {
                progressRunning = false;
            }
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enableOrientation = VideoViewManager.getConfig().enableOrientation;
        adaptCutout = VideoViewManager.getConfig().adaptCutout;
        showAnim.setDuration(300);
        hideAnim.setDuration(300);
        mActivity = PlayerUtils.scanForActivity(context);
        orientationHelper = new ThrottledOrientationListener(context.getApplicationContext());
        orientationHelper.setOnOrientationChangeListener(this::onOrientationChanged);
        initView();
    }

    protected abstract int getLayoutId();

    /**
     * A layout id of 0 inflates nothing. A controller that returns 0, as StandardVideoController
     * does here, therefore has none of DKPlayer's built-in lock button or loading views.
     */
    protected void initView() {
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
    }

    public void setMediaPlayer(VideoView player) {
        mControlWrapper = new ControlWrapper(player, this);
        for (IControlComponent component : components) {
            component.attach(mControlWrapper);
        }
    }

    public void addControlComponent(IControlComponent... list) {
        for (IControlComponent component : list) {
            components.add(component);
            if (mControlWrapper != null) {
                component.attach(mControlWrapper);
            }
            View view = component.getView();
            if (view != null) {
                addView(view, 0);
            }
        }
    }

    /** Turning the device sideways enters full screen, upright again leaves it. */
    public void setEnableOrientation(boolean enableOrientation) {
        this.enableOrientation = enableOrientation;
        updateOrientationHelper();
    }

    private void updateOrientationHelper() {
        if (enableOrientation && isAttachedToWindow()) {
            orientationHelper.enable();
        } else {
            orientationHelper.disable();
        }
    }

    private void onOrientationChanged(int degrees) {
        if (mActivity == null || mControlWrapper == null || locked || degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        if (degrees >= 60 && degrees <= 120) {
            startFullScreen(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (degrees >= 240 && degrees <= 300) {
            startFullScreen(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if ((degrees < 30 || degrees > 330) && mControlWrapper.isFullScreen()) {
            stopFullScreen();
        }
    }

    public void setAdaptCutout(boolean adaptCutout) {
        this.adaptCutout = adaptCutout;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
        for (IControlComponent component : components) {
            component.onPlayStateChanged(playState);
        }
        if (playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_BUFFERED) {
            startProgress();
        } else {
            stopProgress();
        }
        onPlayStateChanged(playState);
    }

    private void startProgress() {
        if (!progressRunning) {
            progressRunning = true;
            post(progressTask);
        }
    }

    private void stopProgress() {
        removeCallbacks(progressTask);
        progressRunning = false;
    }

    protected void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            locked = false;
        }
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PLAYBACK_COMPLETED
                || playState == VideoView.STATE_ERROR) {
            showing = false;
            removeCallbacks(fadeOut);
        }
    }

    public void setPlayerState(int screenMode) {
        for (IControlComponent component : components) {
            component.onPlayerStateChanged(screenMode);
        }
        onPlayerStateChanged(screenMode);
    }

    /** In full screen the picture may reach into the cutout. */
    protected void onPlayerStateChanged(int screenMode) {
        if (mActivity != null && hasCutout() && Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = screenMode == VideoView.SCREEN_MODE_FULL
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            mActivity.getWindow().setAttributes(params);
        }
    }

    void toggleLockState() {
        locked = !locked;
        for (IControlComponent component : components) {
            component.onLockStateChanged(locked);
        }
        onLockStateChanged(locked);
    }

    protected void onLockStateChanged(boolean isLocked) {
    }

    protected boolean isLocked() {
        return locked;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (!showing) {
            showing = true;
            handleVisibilityChanged(true, showAnim);
        }
        removeCallbacks(fadeOut);
        postDelayed(fadeOut, 4000);
    }

    public void hide() {
        removeCallbacks(fadeOut);
        if (showing) {
            showing = false;
            handleVisibilityChanged(false, hideAnim);
        }
    }

    void toggleShowState() {
        if (showing) {
            hide();
        } else {
            show();
        }
    }

    private void handleVisibilityChanged(boolean isVisible, Animation anim) {
        if (!locked) {
            for (IControlComponent component : components) {
                component.onVisibilityChanged(isVisible, anim);
            }
        }
        onVisibilityChanged(isVisible, anim);
    }

    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    public boolean onBackPressed() {
        return false;
    }

    /** Called about once a second while playing. */
    protected void setProgress(int duration, int position) {
    }

    void toggleFullScreen() {
        if (mControlWrapper.isFullScreen()) {
            stopFullScreen();
        } else {
            startFullScreen(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void startFullScreen(int orientation) {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.setRequestedOrientation(orientation);
            mControlWrapper.startFullScreen();
        }
    }

    protected boolean stopFullScreen() {
        if (mActivity == null || mActivity.isFinishing()) {
            return false;
        }
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mControlWrapper.stopFullScreen();
        return true;
    }

    protected boolean hasCutout() {
        return hasCutout;
    }

    public int getCutoutHeight() {
        return cutoutHeight;
    }

    protected boolean isInPlaybackState() {
        return mControlWrapper != null && playState != VideoView.STATE_ERROR && playState != VideoView.STATE_IDLE
                && playState != VideoView.STATE_PREPARING && playState != VideoView.STATE_PREPARED
                && playState != VideoView.STATE_PLAYBACK_COMPLETED;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cutouts are detected only from API 28 on, through the window insets. DKPlayer also
        // checks vendor notch APIs on older devices, so on those devices hasCutout stays false
        // here.
        if (adaptCutout && Build.VERSION.SDK_INT >= 28 && getRootWindowInsets() != null) {
            DisplayCutout cutout = getRootWindowInsets().getDisplayCutout();
            hasCutout = cutout != null;
            cutoutHeight = hasCutout ? cutout.getSafeInsetTop() : 0;
        }
        updateOrientationHelper();
        if (mControlWrapper != null && mControlWrapper.isPlaying()) {
            startProgress();
        }
    }

    /** A controller that was replaced or moved stops reporting until it is attached again. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        orientationHelper.disable();
        stopProgress();
    }
}
