// Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served by the Maven registry): there is no caching proxy,
// getProxyUrl hands back the URL itself, so the player streams it directly.
package unnamed;

public class ProxyCacheServer {

    public String getProxyUrl(String url) {
        return url;
    }
}
