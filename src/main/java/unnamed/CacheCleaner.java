package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

/** Clears the web views' cookies, so no web session outlives a logout or a cache clear. */
public final class CacheCleaner {

    private CacheCleaner() {
    }

    public static void clearCache(Context context) {
        CookieManager cookies = CookieManager.getInstance();
        cookies.removeAllCookies(null);
        cookies.flush();
    }
}
