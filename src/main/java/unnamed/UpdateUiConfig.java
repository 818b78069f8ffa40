/*
 * Holds the notification settings that UpdateBuilder reads field by field each time it posts
 * progress. Every setter returns this, so calls can be chained.
 */
package unnamed;

/**
 * The download notification: icon, ticker, title, text (followed by the percentage) and whether the
 * first one rings.
 */
public class UpdateUiConfig {

    /**
     * Also sets the channel importance on Android O and later: default when true, low when false.
     */
    boolean ringtone;
    int icon = android.R.drawable.stat_sys_download;
    String ticker = "";
    String contentTitle = "";
    /**
     * Empty by default, so the notification text is just a space and the percentage, for example "
     * 42%".
     */
    String contentText = "";

    public static UpdateUiConfig create() {
        return new UpdateUiConfig();
    }

    public UpdateUiConfig setRingtone(boolean ringtone) {
        this.ringtone = ringtone;
        return this;
    }

    public UpdateUiConfig setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public UpdateUiConfig setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public UpdateUiConfig setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public UpdateUiConfig setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }
}
