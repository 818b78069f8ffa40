package unnamed;

import android.os.SystemClock;

/** True for the second of two calls within {@link #INTERVAL} ms, e.g. "press back again to exit". */
public final class DoubleClickHelper {
    private static final long INTERVAL = 1500;

    private static long lastTime = -INTERVAL;

    private DoubleClickHelper() {
    }

    public static boolean isOnDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean twice = now - lastTime < INTERVAL;
        lastTime = twice ? -INTERVAL : now;
        return twice;
    }
}
