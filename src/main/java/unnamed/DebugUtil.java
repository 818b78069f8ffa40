package unnamed;

/** Debug mode (debug badge, logs, router log, Alipay entry): off unless -Dlearn.debug=true is set. */
public final class DebugUtil {

    private DebugUtil() {
    }

    public static boolean isDebug() {
        return Boolean.getBoolean("learn.debug");
    }
}
