// Stand-in for com.dueeeke.videoplayer.player.PlayerFactory (DKPlayer, not served by the Maven registry): makes the media player a VideoView plays with.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;

public abstract class PlayerFactory {

    public abstract MediaPlayer createPlayer(Context context);
}
