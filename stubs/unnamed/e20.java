// Stand-in for com.dueeeke.videoplayer.ijk.IjkPlayerFactory (DKPlayer, not served by the Maven registry), under its R8 name e20: without IJK it makes an android.media.MediaPlayer.
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class e20 extends PlayerFactory {

    /** create */
    public static e20 a() {
        return new e20();
    }

    @Override
    public MediaPlayer createPlayer(Context context) {
        return new MediaPlayer();
    }
}
