// Stand-in for the WeChat/Alipay sign-in services (not rebuilt): a dialog asks for the account name; OK signs in with an id
// derived from that name, cancel answers as the user cancelling.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.dranolor.umeng.Platform;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class ThirdPartyLogin {

    public interface OnLoginListener {
        void onSucceed(Platform platform, LoginData data);

        void onError(Platform platform, Throwable t);

        void onCancel(Platform platform);
    }

    public static class LoginData {
        private final String id;
        private final String name;
        private final String token;

        public LoginData(String id, String name, String token) {
            this.id = id;
            this.name = name;
            this.token = token;
        }

        public String getId() {
            return id;
        }

        public String getOpenId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getToken() {
            return token;
        }
    }

    public static void login(Activity activity, Platform platform, OnLoginListener listener) {
        EditText nameView = new EditText(activity);
        nameView.setHint("账号名称");
        new AlertDialog.Builder(activity)
                .setTitle(platform + " 登录")
                .setView(nameView)
                .setPositiveButton("确定", (dialog, which) -> {
                    String name = nameView.getText().toString().trim();
                    String id = UUID.nameUUIDFromBytes((platform + ":" + name).getBytes(StandardCharsets.UTF_8)).toString();
                    listener.onSucceed(platform, new LoginData(id, name, UUID.randomUUID().toString()));
                })
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel(platform))
                .setOnCancelListener(dialog -> listener.onCancel(platform))
                .show();
    }
}
