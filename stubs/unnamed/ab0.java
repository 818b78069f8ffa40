// Stand-in for com.hjq.toast.ToastInterceptor (hjq Toast, not served), under its R8 name ab0.
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

public class ab0 {

    /** intercept: true keeps the toast from showing; an empty text is not shown. */
    public boolean a(Toast toast, CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
