package unnamed;

import android.content.Context;

import wendu.dsbridge.DWebView;

/**
 * Makes the web views of WebViewPool and says how many it may keep.
 */
public interface WebViewFactory {

    DWebView create(Context context);

    int getPoolSize();
}
