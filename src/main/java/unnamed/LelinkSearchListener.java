/*
 * Callbacks carrying LelinkServiceInfo: start, stop, single add or remove, and full list updates.
 */
package unnamed;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface LelinkSearchListener {
    void onStart();
    void onAdd(LelinkServiceInfo info);
    void onListUpdate(List<LelinkServiceInfo> lelinks);
    void onStop();

    void onRemove(LelinkServiceInfo info);
}
