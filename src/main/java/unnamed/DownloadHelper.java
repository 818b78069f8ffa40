/*
 * One shared instance keeps the registered activities in registration order. finishAll finishes
 * each one and empties the list. isActivityExist looks for an exact class match.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens: every MyActivity registers itself on create and leaves on destroy.
 */
public class DownloadHelper {

    private static final DownloadHelper INSTANCE = new DownloadHelper();

    private final List<Activity> activities = new ArrayList<>();

    public static DownloadHelper getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
        activities.add(activity);
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }

    public void finishAll() {
        // Walks a copy, so unregister calls made while activities finish cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public boolean isActivityExist(Class<?> cls) {
        for (Activity activity : activities) {
            // Exact class comparison, so a subclass of cls does not count.
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }
}
