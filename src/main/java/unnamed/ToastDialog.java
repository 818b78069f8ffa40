package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.dranolor.learn.common.MyActivity;

/**
 * The "please log in" hint, with a button to the login screen.
 */
public class ToastDialog {

    private static final String LOGIN_ACTIVITY = "com.dranolor.learn.ui.activity.login.LoginActivity";

    private final Activity activity;

    public ToastDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String msg) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("去登录", (dialog, which) ->
                        activity.startActivity(new Intent().setClassName(activity, LOGIN_ACTIVITY)))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * WeChat sign-in: log in by the WeChat id, or bind a phone when the account is new.
     */
    public void loginWithWeChat(String name, String unionId) {
        new AuthBindPresenter((MyActivity) activity).bindThirdPartyAccount(name, unionId);
    }

    public void loginWithAlipay() {
        AlipayAuthHelper.auth(activity, "", new AlipayAuthHelper.AuthCallback() {
            @Override
            public void onSuccess(String authCode) {
            }

            @Override
            public void onFailure() {
                Toast.makeText(activity, "支付宝授权已取消", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
