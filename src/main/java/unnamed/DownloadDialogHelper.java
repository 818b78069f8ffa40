/*
 * One shared instance keeps a list of UpdateBuilder missions. createBuilder only constructs a
 * mission. The package-private add and remove change the list, and cancelAll cancels whatever the
 * list holds at that moment.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates app-update missions and cancels the running ones.
 */
public class DownloadDialogHelper {

    private static final DownloadDialogHelper INSTANCE = new DownloadDialogHelper();

    private final List<UpdateBuilder> missions = new ArrayList<>();

    public static DownloadDialogHelper getInstance() {
        return INSTANCE;
    }

    public UpdateBuilder createBuilder(DialogBuilder dialogBuilder) {
        return new UpdateBuilder(dialogBuilder);
    }

    /**
     * Stops every download, closes its dialogs and its notification.
     */
    public void cancelAll() {
        // Loops over a copy, so the list can change while missions are cancelled without a
        // ConcurrentModificationException.
        for (UpdateBuilder mission : new ArrayList<>(missions)) {
            mission.cancelMission();
        }
    }

    public void cancelAll(Context context) {
        cancelAll();
    }

    void add(UpdateBuilder mission) {
        missions.add(mission);
    }

    void remove(UpdateBuilder mission) {
        missions.remove(mission);
    }
}
