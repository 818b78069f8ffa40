/*
 * Groups the three share outcomes, each given a Platform, which ShareHelper passes as null.
 */
package unnamed;

import com.dranolor.umeng.Platform;

/**
 * 分享结果回调
 */
public interface ShareListener {

    interface ShareCallback {

        void onSuccess(Platform platform);

        void onError(Platform platform, Throwable throwable);

        void onCancel(Platform platform);
    }
}
