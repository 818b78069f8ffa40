package unnamed;

/**
 * Handed to LoadCallback.onLoaded once the services are loaded.
 */
public interface ServiceManager {
}
