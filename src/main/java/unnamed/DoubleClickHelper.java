package unnamed;

import android.os.SystemClock;

/** True for the second of two calls within {@link #INTERVAL} ms, e.g. "press back again to exit". */
public final class DoubleClickHelper {
    private static final long INTERVAL = 1500;

    private static long lastTime;

    private DoubleClickHelper() {
    }

    public static boolean isOnDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean twice = lastTime != 0 && now - lastTime < INTERVAL;
        lastTime = twice ? 0 : now;
        return twice;
    }
}
