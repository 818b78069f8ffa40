// Stand-in for the Alipay sign-in SDK's authorisation (a sign-in service, not rebuilt): it answers as the user cancelling.
package unnamed;

import android.app.Activity;

public class AlipayAuthHelper {

    public interface AuthCallback {
        void onSuccess(String authCode);

        void onFailure();
    }

    public static void auth(Activity activity, String authInfo, AuthCallback callback) {
        activity.runOnUiThread(callback::onFailure);
    }
}
