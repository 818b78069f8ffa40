package unnamed;

import android.app.Activity;

import java.io.File;

/**
 * Start-up check for a rooted device: an {@code su} binary or a superuser app in the Android
 * system locations. Emulators and test hosts without them pass.
 */
public final class AbnormalDeviceChecker {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/su/bin/su", "/data/local/su",
            "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk"
    };

    private AbnormalDeviceChecker() {
    }

    /** True when the device is abnormal; the listener hears each step. */
    public static boolean check(Activity activity, VirtualProgressListener listener) {
        listener.getProgress("检测设备环境");
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                listener.getProgress("发现 " + path);
                return true;
            }
        }
        listener.getProgress("设备正常");
        return false;
    }

    public interface VirtualProgressListener {
        void getProgress(String strMsg);
    }
}
