package unnamed;

import com.blankj.utilcode.util.SPUtils;
import com.dueeeke.videoplayer.player.ProgressManager;

/**
 * Keeps each video's playback position by URL, so the player resumes where it stopped.
 */
public class PlayProgressManager extends ProgressManager {

    private final SPUtils store = SPUtils.getInstance("play_progress_sp");

    @Override
    public void saveProgress(String url, long progress) {
        store.put(url, progress);
    }

    @Override
    public long getSavedProgress(String url) {
        return store.getLong(url, 0);
    }
}
