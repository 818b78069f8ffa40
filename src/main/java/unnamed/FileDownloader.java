package unnamed;

/**
 * Downloads a file by URL; the callback's onSuccess writes the body where the caller keeps its files.
 */
public class FileDownloader extends Downloader {

    public void download(String url, DownloadCallback callback) {
        download(DownloadRequest.create(url), callback);
    }
}
