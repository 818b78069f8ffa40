/*
 * share() turns the builder's fields into a plain-text ACTION_SEND intent and starts the system
 * chooser from the stored activity. The title serves as both the intent subject and the chooser
 * title, and the body is the content and url joined by a newline, leaving out whichever is empty.
 * The outcome reaches the listener, when one is set, straight from share(); the setters may be
 * called in any order before it.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 分享：系统分享面板 (ACTION_SEND)。面板打开即回调 onSuccess，没有可用应用时回调 onError；平台未知，传 null。
 */
public class ShareHelper {

    public static class ShareBuilder {

        public Activity activity;
        public String title;
        public String content;
        public String url;
        public int icon;
        public ShareListener.ShareCallback listener;

        /**
         * 后两个参数调用方都传 ""，系统分享面板用不到。
         */
        public ShareBuilder(Activity activity, String image, String path) {
            this.activity = activity;
        }

        public ShareBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ShareBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ShareBuilder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public ShareBuilder setListener(ShareListener.ShareCallback listener) {
            this.listener = listener;
            return this;
        }

        public void share() {
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(content)) {
                text.append(content);
            }
            if (!TextUtils.isEmpty(url)) {
                // The newline is added only when content was written first, so a url alone goes
                // out with no leading blank line.
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(url);
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, text.toString());
            try {
                activity.startActivity(Intent.createChooser(intent, title));
            } catch (ActivityNotFoundException e) {
                if (listener != null) {
                    listener.onError(null, e);
                }
                // Returning here keeps onSuccess from also firing after onError.
                return;
            }
            if (listener != null) {
                // Success means only that the chooser opened; whether the user then shared or
                // backed out is not known here, and share() never calls onCancel.
                listener.onSuccess(null);
            }
        }
    }
}
