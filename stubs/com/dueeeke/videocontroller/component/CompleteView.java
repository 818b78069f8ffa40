// Stand-in for com.dueeeke.videocontroller.component.CompleteView (DKPlayer, not served by the Maven registry): replay button shown when the video ends.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import com.dueeeke.videoplayer.player.VideoView;

public class CompleteView extends BaseComponent {

    public CompleteView(Context context) {
        super(context);
        setVisibility(GONE);
        setBackgroundColor(0x99000000);
        ImageView replay = icon(android.R.drawable.ic_media_play);
        replay.setContentDescription("重新播放");
        replay.setOnClickListener(v -> controlWrapper.replay(true));
        addView(replay, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        setClickable(true);
    }

    /**
     * No button to leave full screen is offered, unlike DKPlayer's CompleteView.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            setVisibility(VISIBLE);
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }
}
