// Stand-in for com.dueeeke.videocontroller.component.ErrorView (DKPlayer, not served by the Maven registry): error message with a retry button.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;

public class ErrorView extends BaseComponent {

    public ErrorView(Context context) {
        super(context);
        setVisibility(GONE);
        setBackgroundColor(0xFF000000);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.addView(text("视频播放异常"));
        TextView retry = text("点此重试");
        retry.setPadding(dp(16), dp(8), dp(16), dp(8));
        retry.setOnClickListener(v -> {
            setVisibility(GONE);
            controlWrapper.replay(false);
        });
        box.addView(retry);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_ERROR) {
            setVisibility(VISIBLE);
            bringToFront();
        } else if (playState == VideoView.STATE_IDLE) {
            setVisibility(GONE);
        }
    }
}
