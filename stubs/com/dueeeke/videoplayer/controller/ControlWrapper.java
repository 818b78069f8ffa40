// Stand-in for com.dueeeke.videoplayer.controller.ControlWrapper (DKPlayer, not served by the Maven registry): what components and
// controllers may ask of the player and the controller.
package com.dueeeke.videoplayer.controller;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * Forwards only the calls shown here; the library's ControlWrapper also forwards other player and
 * controller calls, such as speed, mute and showing or hiding the controls.
 */
public class ControlWrapper {

    private final VideoView player;
    private final BaseVideoController controller;

    public ControlWrapper(VideoView player, BaseVideoController controller) {
        this.player = player;
        this.controller = controller;
    }

    public void start() {
        player.start();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    public void replay(boolean resetPosition) {
        player.replay(resetPosition);
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    public boolean isFullScreen() {
        return player.isFullScreen();
    }

    void startFullScreen() {
        player.startFullScreen();
    }

    void stopFullScreen() {
        player.stopFullScreen();
    }

    public void toggleFullScreen() {
        controller.toggleFullScreen();
    }

    public void toggleLockState() {
        controller.toggleLockState();
    }

    public boolean isLocked() {
        return controller.isLocked();
    }

    public boolean isShowing() {
        return controller.isShowing();
    }
}
