/*
 * Keeps the activity it was built with in a public field and offers nothing else.
 */
package unnamed;

import android.app.Activity;

/**
 * 混合页面的媒体助手 (HybridActivity 只创建它，不调用任何方法)
 */
public class MediaHelper {

    public Activity activity;

    public MediaHelper(Activity activity) {
        this.activity = activity;
    }
}
