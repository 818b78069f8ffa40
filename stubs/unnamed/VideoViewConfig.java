// Stand-in for com.dueeeke.videoplayer.player.VideoViewConfig (DKPlayer, not served by the Maven registry), under its real class name in package unnamed (R8 name: m20).
package unnamed;

import com.dueeeke.videoplayer.player.PlayerFactory;
import com.dueeeke.videoplayer.player.ProgressManager;

public class VideoViewConfig {

    public final boolean logEnabled;
    public final PlayerFactory playerFactory;
    public final boolean enableOrientation;
    public final boolean enableAudioFocus;
    public final boolean adaptCutout;
    public final boolean playOnMobileNetwork;
    public final int screenScaleType;
    public final ProgressManager progressManager;

    private VideoViewConfig(Builder builder) {
        logEnabled = builder.logEnabled;
        playerFactory = builder.playerFactory;
        enableOrientation = builder.enableOrientation;
        enableAudioFocus = builder.enableAudioFocus;
        adaptCutout = builder.adaptCutout;
        playOnMobileNetwork = builder.playOnMobileNetwork;
        screenScaleType = builder.screenScaleType;
        progressManager = builder.progressManager;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean logEnabled;
        private PlayerFactory playerFactory;
        private boolean enableOrientation;
        private boolean enableAudioFocus = true;
        private boolean adaptCutout = true;
        private boolean playOnMobileNetwork = true;
        private int screenScaleType;
        private ProgressManager progressManager;

        public Builder setLogEnabled(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        public Builder setPlayerFactory(PlayerFactory factory) {
            playerFactory = factory;
            return this;
        }

        public Builder setEnableOrientation(boolean enabled) {
            enableOrientation = enabled;
            return this;
        }

        public Builder setEnableAudioFocus(boolean enabled) {
            enableAudioFocus = enabled;
            return this;
        }

        public Builder setScreenScaleType(int screenScaleType) {
            this.screenScaleType = screenScaleType;
            return this;
        }

        public Builder setAdaptCutout(boolean adaptCutout) {
            this.adaptCutout = adaptCutout;
            return this;
        }

        public Builder setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
            this.playOnMobileNetwork = playOnMobileNetwork;
            return this;
        }

        public Builder setProgressManager(ProgressManager progressManager) {
            this.progressManager = progressManager;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
