// Stand-in for com.dueeeke.videocontroller.component.GestureView (DKPlayer, not served by the Maven registry): shows the target time while sliding to seek.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IGestureComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;

public class GestureView extends BaseComponent implements IGestureComponent {

    private final TextView position;

    public GestureView(Context context) {
        super(context);
        setVisibility(GONE);
        position = text("");
        position.setBackgroundColor(0x99000000);
        position.setPadding(dp(16), dp(8), dp(16), dp(8));
        addView(position, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onStartSlide() {
        setVisibility(VISIBLE);
        bringToFront();
    }

    @Override
    public void onStopSlide() {
        setVisibility(GONE);
    }

    /**
     * Only the seek position is shown. This stub has no brightness or volume display, which
     * DKPlayer's GestureView shows while sliding.
     */
    @Override
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        position.setText(PlayerUtils.stringForTime(slidePosition) + "/" + PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState != VideoView.STATE_PLAYING && playState != VideoView.STATE_PAUSED
                && playState != VideoView.STATE_BUFFERING && playState != VideoView.STATE_BUFFERED) {
            setVisibility(GONE);
        }
    }
}
