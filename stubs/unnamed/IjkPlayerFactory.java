// Stand-in for com.dueeeke.videoplayer.ijk.IjkPlayerFactory (DKPlayer, not served by the Maven registry), under its real class name in package unnamed (R8 name: e20): without IJK it makes an android.media.MediaPlayer.
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public MediaPlayer createPlayer(Context context) {
        return new MediaPlayer();
    }
}
