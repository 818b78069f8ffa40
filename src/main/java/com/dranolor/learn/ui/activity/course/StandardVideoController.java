/*
 * Adds a screen lock button and a loading spinner to a dueeeke GestureVideoController and sets up
 * its component views for live or on-demand playback. setupComponents chooses the component set
 * and initView looks up the two extra views. The superclass's state callbacks then drive them:
 * screen-mode changes place and show the lock button, play-state changes toggle the spinner, and
 * lock changes update the button and show a toast. The back key is consumed while locked and
 * otherwise leaves full screen first. Playback progress goes only to the optional
 * PlayerViewCallback.
 */
package com.dranolor.learn.ui.activity.course;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranolor.learn.R;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.LiveControlView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.player.VideoView;

import unnamed.PlayerViewCallback;
import unnamed.DensityUtils;

/**
 * 直播/点播播放控制器
 */
public class StandardVideoController extends GestureVideoController implements View.OnClickListener {

    /**
     * lockButton and loadingView are null until initView runs, and the state callbacks below use
     * them.
     */
    public ImageView lockButton;
    public ProgressBar loadingView;

    /**
     * May be null. Progress from setProgress(int, int) is then dropped.
     */
    public PlayerViewCallback playerViewCallback;

    public StandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据是否为直播设置不同的布局
     *
     * @param isLive 是否为直播
     */
    public void setupComponents(String title, boolean isLive) {
        // Live streams get LiveControlView and on-demand videos get VodControlView; the complete,
        // error, prepare, title and gesture components are shared by both.
        CompleteView completeView = new CompleteView(getContext());
        ErrorView errorView = new ErrorView(getContext());
        PrepareView prepareView = new PrepareView(getContext());
        prepareView.setClickStart();
        TitleView titleView = new TitleView(getContext());
        titleView.setTitle(title);
        addControlComponent(completeView, errorView, prepareView, titleView);
        if (isLive) {
            addControlComponent(new LiveControlView(getContext()));
        } else {
            addControlComponent(new VodControlView(getContext()));
        }
        addControlComponent(new GestureView(getContext()));
        // Position changes are turned off for live streams, so gestures cannot seek them;
        // on-demand videos keep them.
        setCanChangePosition(!isLive);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dkplayer_layout_standard_controller;
    }

    /**
     * Can be set at any time; setProgress reads it on each call.
     */
    public void setPlayerViewCallback(PlayerViewCallback callback) {
        this.playerViewCallback = callback;
    }


    @Override
    public void initView() {
        super.initView();
        // 锁屏按钮与加载进度
        lockButton = findViewById(R.id.lock);
        lockButton.setOnClickListener(this);
        // The spinner keeps whatever visibility the layout gives it until the first play-state
        // change.
        loadingView = findViewById(R.id.loading);
    }

    @Override
    public void onPlayerStateChanged(int screenMode) {
        super.onPlayerStateChanged(screenMode);
        // 10：普通屏幕，11：全屏
        switch (screenMode) {
            // In full screen the lock button follows whether the controller is showing; in normal
            // mode the controller is reset to MATCH_PARENT (-1) both ways and the button is
            // hidden, so it only appears in full screen.
            case VideoView.SCREEN_MODE_FULL:
                if (this.isShowing()) {
                    lockButton.setVisibility(VISIBLE);
                } else {
                    lockButton.setVisibility(GONE);
                }
                break;

            case VideoView.SCREEN_MODE_NORMAL:
                setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                lockButton.setVisibility(GONE);
                break;

        }

        // 横屏时为刘海留出边距
        if (mActivity != null) {
            // With a cutout, portrait and reverse landscape give the lock button 24dp side
            // margins, and landscape adds the cutout height to each side. Example: if dp2px
            // returns 72 and getCutoutHeight returns 80, landscape margins are 152 on the left and
            // right. Other orientations leave the margins as they were.
            if (hasCutout()) {
                int orientation = mActivity.getRequestedOrientation();
                int dp24 = DensityUtils.dp2px(getContext(), 24.0F);
                int cutoutHeight = getCutoutHeight();
                if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) lockButton.getLayoutParams();
                    params.setMargins(dp24, 0, dp24, 0);
                } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) lockButton.getLayoutParams();
                    params.setMargins(dp24 + cutoutHeight, 0, dp24 + cutoutHeight, 0);
                } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) lockButton.getLayoutParams();
                    params.setMargins(dp24, 0, dp24, 0);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lock) {
            // Only asks the wrapper to toggle; the button's selected look and the toast come from
            // onLockStateChanged.
            mControlWrapper.toggleLockState();
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // 按播放状态切换加载与锁按钮的显示
        switch (playState) {
            // STATE_BUFFERING and STATE_PREPARING show the spinner. STATE_IDLE and
            // STATE_PLAYBACK_COMPLETED also unselect the lock button, and STATE_PLAYBACK_COMPLETED
            // hides it too. The other listed states only hide the spinner. Unlisted states change
            // nothing.
            case VideoView.STATE_IDLE:
                lockButton.setSelected(false);
                loadingView.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_BUFFERED:
                loadingView.setVisibility(GONE);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_PREPARING:
                loadingView.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                loadingView.setVisibility(GONE);
                lockButton.setVisibility(GONE);
                lockButton.setSelected(false);
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // The button's selected state mirrors the lock, and a short toast reports the new state.
        if (isLocked) {
            lockButton.setSelected(true);
            Toast.makeText(getContext(), R.string.dkplayer_locked, Toast.LENGTH_SHORT).show();
        } else {
            lockButton.setSelected(false);
            Toast.makeText(getContext(), R.string.dkplayer_unlocked, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVisibilityChanged(boolean isShow, Animation anim) {
        // When mControlWrapper.isFullScreen() is false the lock button is left untouched.
        if (mControlWrapper.isFullScreen()) {
            if (isShow) {
                // Only a hidden button is shown and animated, so repeated show calls do not
                // restart the animation; hiding runs on every hide call, with the same animation.
                if (lockButton.getVisibility() == GONE) {
                    lockButton.setVisibility(VISIBLE);
                    if (anim != null) {
                        lockButton.startAnimation(anim);
                    }
                }
            } else {
                lockButton.setVisibility(GONE);
                if (anim != null) {
                    lockButton.startAnimation(anim);
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // While isLocked() is true the back press is consumed: the controller is shown with a tip, and
        // true reports it as handled.
        if (isLocked()) {
            // 锁定时按返回键只显示控制器并提示
            show();
            Toast.makeText(getContext(), R.string.dkplayer_lock_tip, Toast.LENGTH_SHORT).show();
            return true;
        }

        // Otherwise the result of stopFullScreen() is returned when mControlWrapper.isFullScreen()
        // holds, and the superclass handles the rest.
        if (mControlWrapper.isFullScreen()) {
            return stopFullScreen();
        }
        return super.onBackPressed();
    }

    @Override
    public void setProgress(int duration, int position) {
        // super is not called, so the superclass's own progress handling is replaced by this
        // forwarding of duration and position.
        if (playerViewCallback != null) {
            playerViewCallback.onPlayProgress(duration, position);
        }
    }
}
