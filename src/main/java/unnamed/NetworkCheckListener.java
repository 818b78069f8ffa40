package unnamed;

/**
 * Told by NetBroadcastReceiver before it reads the network state.
 */
public interface NetworkCheckListener {

    void onStart();
}
