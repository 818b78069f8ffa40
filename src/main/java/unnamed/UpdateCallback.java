package unnamed;

/**
 * Called when the user cancels the update (set for forced updates).
 */
public interface UpdateCallback {

    void onShouldForceUpdate();
}
