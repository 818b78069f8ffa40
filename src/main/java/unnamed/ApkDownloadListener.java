package unnamed;

import java.io.File;

/**
 * Reports the APK download of an UpdateBuilder, on the main thread.
 */
public interface ApkDownloadListener {

    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}
