package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Downloader's callbacks. onResponse runs on the download thread and reads the body, which reports
 * onProgress while it is read; the other three run on the main thread.
 */
public interface DownloadListener {

    void onProgress(int progress);

    void onResponse(ResponseBody body) throws IOException;

    void onComplete();

    void onFail(String errorInfo);
}
