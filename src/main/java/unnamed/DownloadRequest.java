package unnamed;

import okhttp3.Request;

/**
 * Builds the GET request that Downloader runs for a file URL.
 */
public class DownloadRequest {

    public static Request create(String url) {
        return new Request.Builder().url(url).build();
    }
}
