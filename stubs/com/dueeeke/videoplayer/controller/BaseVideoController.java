// Stand-in for com.dueeeke.videoplayer.controller.BaseVideoController (DKPlayer, not served by the Maven registry): dispatches play state,
// screen mode, visibility, lock and progress to its components; obf members as the app's StandardVideoController overrides them.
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
import unnamed.n20;

public abstract class BaseVideoController extends FrameLayout {

    /** mControlWrapper */
    protected ControlWrapper a;
    /** mActivity */
    protected Activity b;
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
            int duration = (int) a.getDuration();
            int position = (int) a.getCurrentPosition();
            for (IControlComponent component : components) {
                component.setProgress(duration, position);
            }
            a(duration, position);
            if (a.isPlaying()) {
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
        enableOrientation = n20.getConfig().enableOrientation;
        adaptCutout = n20.getConfig().adaptCutout;
        showAnim.setDuration(300);
        hideAnim.setDuration(300);
        b = PlayerUtils.scanForActivity(context);
        orientationHelper = new ThrottledOrientationListener(context.getApplicationContext());
        orientationHelper.setOnOrientationChangeListener(this::onOrientationChanged);
        b();
    }

    protected abstract int getLayoutId();

    /** initView */
    protected void b() {
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
    }

    public void setMediaPlayer(VideoView player) {
        a = new ControlWrapper(player, this);
        for (IControlComponent component : components) {
            component.attach(a);
        }
    }

    /** addControlComponent */
    public void a(IControlComponent... list) {
        for (IControlComponent component : list) {
            components.add(component);
            if (a != null) {
                component.attach(a);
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
        if (b == null || a == null || locked || degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        if (degrees >= 60 && degrees <= 120) {
            startFullScreen(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (degrees >= 240 && degrees <= 300) {
            startFullScreen(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if ((degrees < 30 || degrees > 330) && a.isFullScreen()) {
            j();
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
        b(playState);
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

    /** onPlayStateChanged */
    protected void b(int playState) {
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
        c(screenMode);
    }

    /** onPlayerStateChanged: in full screen the picture may reach into the cutout */
    protected void c(int screenMode) {
        if (b != null && h() && Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams params = b.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = screenMode == VideoView.SCREEN_MODE_FULL
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            b.getWindow().setAttributes(params);
        }
    }

    void toggleLockState() {
        locked = !locked;
        for (IControlComponent component : components) {
            component.onLockStateChanged(locked);
        }
        a(locked);
    }

    /** onLockStateChanged */
    protected void a(boolean isLocked) {
    }

    /** isLocked */
    protected boolean i() {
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
        a(isVisible, anim);
    }

    /** onVisibilityChanged */
    protected void a(boolean isVisible, Animation anim) {
    }

    /** onBackPressed */
    public boolean c() {
        return false;
    }

    /** setProgress(duration, position), called about once a second while playing */
    protected void a(int duration, int position) {
    }

    void toggleFullScreen() {
        if (a.isFullScreen()) {
            j();
        } else {
            startFullScreen(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void startFullScreen(int orientation) {
        if (b != null && !b.isFinishing()) {
            b.setRequestedOrientation(orientation);
            a.startFullScreen();
        }
    }

    /** stopFullScreen */
    protected boolean j() {
        if (b == null || b.isFinishing()) {
            return false;
        }
        b.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        a.stopFullScreen();
        return true;
    }

    /** hasCutout */
    protected boolean h() {
        return hasCutout;
    }

    public int getCutoutHeight() {
        return cutoutHeight;
    }

    protected boolean isInPlaybackState() {
        return a != null && playState != VideoView.STATE_ERROR && playState != VideoView.STATE_IDLE
                && playState != VideoView.STATE_PREPARING && playState != VideoView.STATE_PREPARED
                && playState != VideoView.STATE_PLAYBACK_COMPLETED;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adaptCutout && Build.VERSION.SDK_INT >= 28 && getRootWindowInsets() != null) {
            DisplayCutout cutout = getRootWindowInsets().getDisplayCutout();
            hasCutout = cutout != null;
            cutoutHeight = hasCutout ? cutout.getSafeInsetTop() : 0;
        }
        updateOrientationHelper();
        if (a != null && a.isPlaying()) {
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
