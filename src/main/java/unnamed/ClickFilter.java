package unnamed;

import android.os.SystemClock;
import android.view.View;

/** True for a repeated tap on the same view within {@link #INTERVAL} ms of the last one, to be dropped. */
public final class ClickFilter {
    private static final long INTERVAL = 500;

    private static View lastView;
    private static long lastClickTime;

    private ClickFilter() {
    }

    public static boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = view == lastView && now - lastClickTime < INTERVAL;
        lastView = view;
        lastClickTime = now;
        return fast;
    }
}
