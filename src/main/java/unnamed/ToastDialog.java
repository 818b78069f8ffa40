package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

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
}
