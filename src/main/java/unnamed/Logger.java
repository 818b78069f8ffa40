package unnamed;

import com.blankj.utilcode.util.LogUtils;

/** Debug logging through LogUtils, so the app's log switch (DebugUtil) applies. */
public final class Logger {

    private Logger() {
    }

    public static void log(Object... contents) {
        LogUtils.d(contents);
    }

    public static void debug(String message) {
        LogUtils.d(message);
    }
}
