// Stand-in for com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory (DKPlayer, not served by the Maven registry), under its real class name in package unnamed (R8 name: a20): without ExoPlayer it makes an android.media.MediaPlayer.
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public MediaPlayer createPlayer(Context context) {
        return new MediaPlayer();
    }
}
