// Stand-in for com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory (DKPlayer, not served by the Maven registry), under its R8 name a20: without ExoPlayer it makes an android.media.MediaPlayer.
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class a20 extends PlayerFactory {

    /** create */
    public static a20 a() {
        return new a20();
    }

    @Override
    public MediaPlayer createPlayer(Context context) {
        return new MediaPlayer();
    }
}
