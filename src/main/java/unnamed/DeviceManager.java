package unnamed;

import android.content.Context;

/** The app-wide device helper, created once with the application. */
public final class DeviceManager {
    private static DeviceManager instance;

    private DeviceManager() {
    }

    public static synchronized DeviceManager getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }
}
