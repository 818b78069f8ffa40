// Stand-in for com.dueeeke.videocontroller.component.TitleView (DKPlayer, not served by the Maven registry): back button and title,
// shown with the controls in full screen.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;

public class TitleView extends BaseComponent {

    private final TextView title;

    /**
     * No system clock or battery level is shown in the bar, unlike DKPlayer's TitleView.
     */
    public TitleView(Context context) {
        super(context);
        setVisibility(GONE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        TextView back = text("\u2190");
        back.setTextSize(20);
        back.setPadding(dp(12), dp(8), dp(12), dp(8));
        back.setOnClickListener(v -> controlWrapper.toggleFullScreen());
        bar.addView(back);
        title = text("");
        title.setSingleLine(true);
        bar.addView(title);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (!controlWrapper.isFullScreen()) {
            return;
        }
        setVisibility(isVisible ? VISIBLE : GONE);
        if (anim != null) {
            startAnimation(anim);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        setVisibility(playerState == VideoView.SCREEN_MODE_FULL && controlWrapper.isShowing()
                && !controlWrapper.isLocked() ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState != VideoView.STATE_PLAYING && playState != VideoView.STATE_PAUSED
                && playState != VideoView.STATE_BUFFERING && playState != VideoView.STATE_BUFFERED) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        setVisibility(!isLocked && controlWrapper.isFullScreen() && controlWrapper.isShowing() ? VISIBLE : GONE);
    }
}
