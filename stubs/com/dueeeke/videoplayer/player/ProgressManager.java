// Stand-in for com.dueeeke.videoplayer.player.ProgressManager (DKPlayer, not served by the Maven registry): where VideoView keeps the position per URL.
package com.dueeeke.videoplayer.player;

public abstract class ProgressManager {

    public abstract void saveProgress(String url, long progress);

    public abstract long getSavedProgress(String url);
}
