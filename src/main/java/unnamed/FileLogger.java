package unnamed;

import com.blankj.utilcode.util.LogUtils;

/** Writes a line to LogUtils' log file (under the app's cache or files dir) when logging is on. */
public final class FileLogger {

    private FileLogger() {
    }

    public static void log(String message) {
        LogUtils.file(message);
    }
}
