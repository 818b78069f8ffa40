// Stand-in for com.dueeeke.videocontroller.component.LiveControlView (DKPlayer, not served by the Maven registry): bottom bar for a
// live stream with play/pause, refresh and full screen.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dueeeke.videoplayer.player.VideoView;

public class LiveControlView extends BaseComponent {

    private final ImageView playButton;

    public LiveControlView(Context context) {
        super(context);
        setVisibility(GONE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        playButton = icon(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(v -> controlWrapper.togglePlay());
        ImageView refresh = icon(android.R.drawable.ic_menu_rotate);
        refresh.setOnClickListener(v -> controlWrapper.replay(true));
        // This icon stays the same in both screen modes, because the stub does not override
        // onPlayerStateChanged. DKPlayer marks it selected in full screen.
        ImageView fullScreen = icon(android.R.drawable.ic_menu_crop);
        fullScreen.setOnClickListener(v -> controlWrapper.toggleFullScreen());
        bar.addView(playButton);
        bar.addView(refresh);
        bar.addView(new LinearLayout(context), new LinearLayout.LayoutParams(0, 0, 1f));
        bar.addView(fullScreen);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        setVisibility(isVisible ? VISIBLE : GONE);
        if (anim != null) {
            startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PLAYING:
                playButton.setImageResource(android.R.drawable.ic_media_pause);
                break;
            case VideoView.STATE_PAUSED:
                playButton.setImageResource(android.R.drawable.ic_media_play);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }
}
