package unnamed;

/**
 * Stands where AndroidVideoCache's HttpProxyCacheServer was (not served by the Maven registry).
 * There is no caching proxy: getProxyUrl hands back the URL itself, so the player streams it directly.
 */
public class ProxyCacheServer {

    public String getProxyUrl(String url) {
        return url;
    }
}
