// Stand-in for the Alipay sign-in SDK's authorisation (a sign-in service, not rebuilt): a dialog asks for the account
// name; OK answers an auth code made from that name, cancel or an empty name answers as the user cancelling, and
// without an auth string it authorises nothing and answers failure.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Base64;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;

public class AlipayAuthHelper {

    public interface AuthCallback {
        void onSuccess(String authCode);

        void onFailure();
    }

    public static void auth(Activity activity, String authInfo, AuthCallback callback) {
        if (authInfo == null || authInfo.isEmpty()) {
            callback.onFailure();
            return;
        }
        EditText nameView = new EditText(activity);
        nameView.setHint("支付宝账号");
        new AlertDialog.Builder(activity)
                .setTitle("支付宝授权")
                .setView(nameView)
                .setPositiveButton("确定", (dialog, which) -> {
                    String name = nameView.getText().toString().trim();
                    if (name.isEmpty()) {
                        callback.onFailure();
                        return;
                    }
                    callback.onSuccess(Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8),
                            Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
                })
                .setNegativeButton("取消", (dialog, which) -> callback.onFailure())
                .setOnCancelListener(dialog -> callback.onFailure())
                .show();
    }
}
