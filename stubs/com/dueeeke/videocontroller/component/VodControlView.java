// Stand-in for com.dueeeke.videocontroller.component.VodControlView (DKPlayer, not served by the Maven registry): bottom bar with
// play/pause, times, a seek bar (id seekBar) and full screen; a thin progress line while the bar is hidden.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dranolor.learn.R;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;

public class VodControlView extends BaseComponent {

    private final LinearLayout bottomContainer;
    private final ImageView playButton;
    private final TextView currTime;
    private final TextView totalTime;
    private final SeekBar seekBar;
    private final ProgressBar bottomProgress;
    private boolean showBottomProgress = true;
    private boolean dragging;

    public VodControlView(Context context) {
        super(context);
        setVisibility(GONE);
        bottomContainer = new LinearLayout(context);
        bottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        bottomContainer.setBackgroundColor(0x66000000);
        bottomContainer.setVisibility(GONE);
        playButton = icon(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(v -> controlWrapper.togglePlay());
        currTime = text("00:00");
        totalTime = text("00:00");
        seekBar = new SeekBar(context);
        seekBar.setId(R.id.seekBar);
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    currTime.setText(PlayerUtils.stringForTime((int) (controlWrapper.getDuration() * progress / bar.getMax())));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // Dragging only stops progress updates from moving the thumb, while the
                // controller's 4-second fade-out keeps running. DKPlayer stops both progress
                // updates and the fade-out until the drag ends.
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                controlWrapper.seekTo(controlWrapper.getDuration() * bar.getProgress() / bar.getMax());
                dragging = false;
            }
        });
        // The full-screen icon never changes with screen mode, because this stub does not override
        // onPlayerStateChanged. DKPlayer marks it selected in full screen.
        ImageView fullScreen = icon(android.R.drawable.ic_menu_crop);
        fullScreen.setOnClickListener(v -> controlWrapper.toggleFullScreen());
        bottomContainer.addView(playButton);
        bottomContainer.addView(currTime);
        bottomContainer.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bottomContainer.addView(totalTime);
        bottomContainer.addView(fullScreen);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bottomProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomProgress.setMax(1000);
        bottomProgress.setVisibility(GONE);
        addView(bottomProgress, new LayoutParams(LayoutParams.MATCH_PARENT, dp(2), Gravity.BOTTOM));
    }

    public void showBottomProgress(boolean isShow) {
        showBottomProgress = isShow;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        bottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
        bottomProgress.setVisibility(!isVisible && showBottomProgress ? VISIBLE : GONE);
        if (anim != null) {
            bottomContainer.startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                seekBar.setProgress(0);
                bottomProgress.setProgress(0);
                break;
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                setPlaying(true);
                onVisibilityChanged(controlWrapper.isShowing(), null);
                setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PAUSED:
                setPlaying(false);
                break;
            default:
                setPlaying(controlWrapper.isPlaying());
                break;
        }
    }

    private void setPlaying(boolean playing) {
        playButton.setSelected(playing);
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public void setProgress(int duration, int position) {
        if (dragging) {
            return;
        }
        // No secondary progress is set here, unlike DKPlayer, which shows the buffered percentage
        // on the seek bar.
        if (duration > 0) {
            seekBar.setEnabled(true);
            int progress = (int) (position * 1.0 / duration * seekBar.getMax());
            seekBar.setProgress(progress);
            bottomProgress.setProgress(progress);
        } else {
            seekBar.setEnabled(false);
        }
        currTime.setText(PlayerUtils.stringForTime(position));
        totalTime.setText(PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }
}
