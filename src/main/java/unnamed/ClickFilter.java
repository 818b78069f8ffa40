package unnamed;

import android.os.SystemClock;
import android.view.View;

/** Drops a repeated tap on the same view that comes within {@link #INTERVAL} ms of the last one. */
public final class ClickFilter {
    private static final long INTERVAL = 500;

    private static int lastViewId = View.NO_ID;
    private static long lastClickTime;

    private ClickFilter() {
    }

    public static boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = view.getId() == lastViewId && now - lastClickTime < INTERVAL;
        lastViewId = view.getId();
        lastClickTime = now;
        return fast;
    }
}
