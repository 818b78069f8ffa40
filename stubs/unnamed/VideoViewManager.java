// Stand-in for com.dueeeke.videoplayer.player.VideoViewManager (DKPlayer, not served by the Maven registry), under its real class name in package unnamed (R8 name: n20): holds the global config.
package unnamed;

public class VideoViewManager {

    private static VideoViewConfig config;

    public static void setConfig(VideoViewConfig config) {
        VideoViewManager.config = config;
    }

    public static VideoViewConfig getConfig() {
        if (config == null) {
            config = VideoViewConfig.newBuilder().build();
        }
        return config;
    }
}
