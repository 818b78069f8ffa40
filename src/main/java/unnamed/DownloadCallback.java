package unnamed;

import okhttp3.ResponseBody;

/**
 * A DownloadListener whose body callback is named onSuccess (WebOfficeActivity).
 */
public interface DownloadCallback extends DownloadListener {

    void onSuccess(ResponseBody result);

    @Override
    default void onResponse(ResponseBody body) {
        onSuccess(body);
    }
}
