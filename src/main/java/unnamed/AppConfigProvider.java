/*
 * Lazily creates one shared provider that reads string settings from the private "app_config"
 * SharedPreferences. Each setting defaults to "" when it is absent. The version name comes from
 * PackageUtils and the enabled flag from AppSwitch.enabled.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: values kept in the "app_config" preferences, the version from the package.
 */
public final class AppConfigProvider {
    private static AppConfigProvider instance;

    private final Context context;
    private final SharedPreferences prefs;

    private AppConfigProvider(Context context) {
        // The application context is kept so that the long-lived singleton does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls create a single instance. Calls after the first
     * ignore their context argument.
     */
    public static synchronized AppConfigProvider getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfigProvider(context);
        }
        return instance;
    }

    public boolean isEnabled() {
        return AppSwitch.enabled;
    }

    public String getChannelId() {
        return prefs.getString("channel_id", "");
    }

    public String getAppVersion() {
        return PackageUtils.getVersionName(context);
    }

    public String getConfigValue(String key) {
        return prefs.getString(key, "");
    }

    public String getConfigFlag(String key) {
        return prefs.getString(key, "");
    }
}
