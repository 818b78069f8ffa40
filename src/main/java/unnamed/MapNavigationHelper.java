/*
 * Opens a map app at a saved location by sending a geo: view intent, after checking that some
 * installed app can handle it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dranolor.learn.model.me.HisLocationBean;

/**
 * 地图导航：交给能处理 geo: 地址的应用
 */
public class MapNavigationHelper {

    public Activity activity;

    public MapNavigationHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isNavigationAvailable(HisLocationBean location) {
        // resolveActivity returns null when no app handles the intent, so startNavigation returns
        // false instead of failing in startActivity.
        return buildIntent(location).resolveActivity(activity.getPackageManager()) != null;
    }

    public boolean startNavigation(HisLocationBean location) {
        if (!isNavigationAvailable(location)) {
            return false;
        }
        activity.startActivity(buildIntent(location));
        return true;
    }

    private Intent buildIntent(HisLocationBean location) {
        // For example, lat 31.2 and lon 121.5 give geo:31.2,121.5?q=31.2,121.5, where the query
        // repeats the point.
        String latLon = location.getLat() + "," + location.getLon();
        return new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latLon + "?q=" + latLon));
    }
}
