/*
 * Lazily creates a single ProxyCacheServer on the first call and returns that same instance
 * afterwards; synchronized keeps concurrent first calls from making two.
 */
package unnamed;

import android.content.Context;

/**
 * The one ProxyCacheServer of the app.
 */
public class ProxyCacheUtils {

    private static ProxyCacheServer proxy;

    public static synchronized ProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = new ProxyCacheServer();
        }
        return proxy;
    }
}
