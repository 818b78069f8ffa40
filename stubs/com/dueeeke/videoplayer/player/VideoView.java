// Stand-in for com.dueeeke.videoplayer.player.VideoView (DKPlayer, not served by the Maven registry): plays a URL with android.media.MediaPlayer
// on a SurfaceView and tells its controller the play state.
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.util.PlayerUtils;

import unnamed.VideoViewConfig;
import unnamed.VideoViewManager;

public class VideoView extends FrameLayout {

    public static final int SCREEN_MODE_NORMAL = 10;
    public static final int SCREEN_MODE_FULL = 11;

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    private final FrameLayout playerContainer;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    private BaseVideoController controller;
    private ProgressManager progressManager;
    private String url;
    private long startPosition;
    private int playState = STATE_IDLE;
    private boolean fullScreen;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressManager = VideoViewManager.getConfig().progressManager;
        playerContainer = new FrameLayout(context);
        playerContainer.setBackgroundColor(Color.BLACK);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The picture is drawn on a plain SurfaceView, whereas DKPlayer's VideoView renders
        // through a replaceable render view that uses a TextureView by default and supports scale
        // types.
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(null);
                }
            }
        });
        playerContainer.addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(BaseVideoController videoController) {
        playerContainer.removeView(controller);
        controller = videoController;
        if (controller != null) {
            controller.setMediaPlayer(this);
            playerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayerState(fullScreen ? SCREEN_MODE_FULL : SCREEN_MODE_NORMAL);
            controller.setPlayState(playState);
        }
    }

    public void setProgressManager(ProgressManager progressManager) {
        this.progressManager = progressManager;
    }

    public void start() {
        if (playState == STATE_IDLE) {
            startPosition = progressManager != null && url != null ? progressManager.getSavedProgress(url) : 0;
            VideoViewConfig config = VideoViewManager.getConfig();
            // Playback starts without asking for audio focus, whereas DKPlayer's VideoView
            // requests audio focus by default when it starts and gives it up on pause and release.
            mediaPlayer = config.playerFactory != null ? config.playerFactory.createPlayer(getContext()) : new MediaPlayer();
            mediaPlayer.setOnPreparedListener(mp -> onPrepared());
            mediaPlayer.setOnCompletionListener(mp -> onCompletion());
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                setKeepScreenOn(false);
                setPlayState(STATE_ERROR);
                return true;
            });
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    setPlayState(STATE_BUFFERING);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    setPlayState(STATE_BUFFERED);
                }
                return true;
            });
            prepare();
        } else if (isInPlaybackState()) {
            resume();
        }
    }

    private void prepare() {
        try {
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.setDataSource(url);
            setPlayState(STATE_PREPARING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w("VideoView", "cannot play " + url, e);
            setPlayState(STATE_ERROR);
        }
    }

    private void onPrepared() {
        setPlayState(STATE_PREPARED);
        if (startPosition > 0) {
            mediaPlayer.seekTo((int) startPosition);
        }
        mediaPlayer.start();
        setKeepScreenOn(true);
        setPlayState(STATE_PLAYING);
    }

    private void onCompletion() {
        setKeepScreenOn(false);
        startPosition = 0;
        if (progressManager != null && url != null) {
            progressManager.saveProgress(url, 0);
        }
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    public void pause() {
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            saveProgress();
            setKeepScreenOn(false);
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (isInPlaybackState() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            setKeepScreenOn(true);
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (playState != STATE_IDLE) {
            saveProgress();
            mediaPlayer.release();
            mediaPlayer = null;
            startPosition = 0;
            setKeepScreenOn(false);
            setPlayState(STATE_IDLE);
        }
    }

    /** Prepares the URL again, from 0 or from where it stood. */
    public void replay(boolean resetPosition) {
        if (mediaPlayer == null) {
            start();
        } else {
            if (isInPlaybackState()) {
                startPosition = mediaPlayer.getCurrentPosition();
            }
            mediaPlayer.reset();
            prepare();
        }
        if (resetPosition) {
            startPosition = 0;
        }
    }

    public boolean onBackPressed() {
        return controller != null && controller.onBackPressed();
    }

    public long getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return isInPlaybackState() ? mediaPlayer.getDuration() : 0;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public void seekTo(long position) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo((int) position);
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Moves the picture and its controller over the whole window. */
    public void startFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null || fullScreen) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        removeView(playerContainer);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(playerContainer,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
        setPlayerState(SCREEN_MODE_FULL);
    }

    public void stopFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null || !fullScreen) {
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(playerContainer);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = false;
        setPlayerState(SCREEN_MODE_NORMAL);
    }

    private boolean isInPlaybackState() {
        return mediaPlayer != null && playState != STATE_ERROR && playState != STATE_IDLE
                && playState != STATE_PREPARING && playState != STATE_PLAYBACK_COMPLETED;
    }

    private void saveProgress() {
        long position = getCurrentPosition();
        if (progressManager != null && url != null && position > 0) {
            progressManager.saveProgress(url, position);
        }
    }

    private void setPlayState(int playState) {
        this.playState = playState;
        if (controller != null) {
            controller.setPlayState(playState);
        }
    }

    private void setPlayerState(int screenMode) {
        if (controller != null) {
            controller.setPlayerState(screenMode);
        }
    }
}
