/*
 * Callback that receives the ServiceManager once it has finished loading.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface LoadCallback {

    void onLoaded(@NonNull ServiceManager serviceManager);

}
