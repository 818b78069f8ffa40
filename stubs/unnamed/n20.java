// Stand-in for com.dueeeke.videoplayer.player.VideoViewManager (DKPlayer, not served by the Maven registry), under its R8 name n20: holds the global config.
package unnamed;

public class n20 {

    private static m20 config;

    /** setConfig */
    public static void a(m20 config) {
        n20.config = config;
    }

    public static m20 getConfig() {
        if (config == null) {
            config = m20.a().a();
        }
        return config;
    }
}
