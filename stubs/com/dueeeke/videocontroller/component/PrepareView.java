// Stand-in for com.dueeeke.videocontroller.component.PrepareView (DKPlayer, not served by the Maven registry): cover image (id thumb),
// start button and loading spinner shown before playback.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dranolor.learn.R;
import com.dueeeke.videoplayer.player.VideoView;

public class PrepareView extends BaseComponent {

    private final ImageView thumb;
    private final ImageView startPlay;
    private final ProgressBar loading;

    public PrepareView(Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setId(R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startPlay = icon(android.R.drawable.ic_media_play);
        startPlay.setOnClickListener(v -> controlWrapper.start());
        addView(startPlay, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(dp(40), dp(40), Gravity.CENTER));
    }

    /** A tap anywhere on the view starts playback. */
    public void setClickStart() {
        setOnClickListener(v -> controlWrapper.start());
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                setVisibility(VISIBLE);
                bringToFront();
                thumb.setVisibility(VISIBLE);
                startPlay.setVisibility(VISIBLE);
                loading.setVisibility(GONE);
                break;
            case VideoView.STATE_PREPARING:
                setVisibility(VISIBLE);
                bringToFront();
                startPlay.setVisibility(GONE);
                loading.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARED:
                break;
            // Any other state only hides the view, and no mobile-network warning with a continue
            // button is ever shown. DKPlayer's PrepareView offers that warning when the start is
            // held back for it.
            default:
                setVisibility(View.GONE);
                break;
        }
    }
}
