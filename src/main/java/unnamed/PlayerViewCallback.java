package unnamed;

/**
 * Playback progress from the course player's StandardVideoController to its screen.
 */
public interface PlayerViewCallback {
    void onPlayProgress(int totalPos, int currentPos);
}
