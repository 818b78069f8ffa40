// Stand-in for com.dueeeke.videoplayer.player.VideoViewConfig (DKPlayer, not served by the Maven registry), under its R8 name m20.
package unnamed;

import com.dueeeke.videoplayer.player.PlayerFactory;
import com.dueeeke.videoplayer.player.ProgressManager;

public class m20 {

    public final boolean logEnabled;
    public final PlayerFactory playerFactory;
    public final boolean enableOrientation;
    public final boolean enableAudioFocus;
    public final boolean adaptCutout;
    public final boolean playOnMobileNetwork;
    public final int screenScaleType;
    public final ProgressManager progressManager;

    private m20(Builder builder) {
        logEnabled = builder.logEnabled;
        playerFactory = builder.playerFactory;
        enableOrientation = builder.enableOrientation;
        enableAudioFocus = builder.enableAudioFocus;
        adaptCutout = builder.adaptCutout;
        playOnMobileNetwork = builder.playOnMobileNetwork;
        screenScaleType = builder.screenScaleType;
        progressManager = builder.progressManager;
    }

    /** newBuilder */
    public static Builder a() {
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

        /** setLogEnabled */
        public Builder e(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        /** setPlayerFactory */
        public Builder a(PlayerFactory factory) {
            playerFactory = factory;
            return this;
        }

        /** setEnableOrientation */
        public Builder c(boolean enabled) {
            enableOrientation = enabled;
            return this;
        }

        /** setEnableAudioFocus */
        public Builder b(boolean enabled) {
            enableAudioFocus = enabled;
            return this;
        }

        /** setScreenScaleType */
        public Builder a(int screenScaleType) {
            this.screenScaleType = screenScaleType;
            return this;
        }

        /** setAdaptCutout */
        public Builder a(boolean adaptCutout) {
            this.adaptCutout = adaptCutout;
            return this;
        }

        /** setPlayOnMobileNetwork */
        public Builder f(boolean playOnMobileNetwork) {
            this.playOnMobileNetwork = playOnMobileNetwork;
            return this;
        }

        /** setProgressManager */
        public Builder a(ProgressManager progressManager) {
            this.progressManager = progressManager;
            return this;
        }

        /** build */
        public m20 a() {
            return new m20(this);
        }
    }
}
