// Stand-in for com.hjq.toast.ToastInterceptor (hjq Toast, not served), under its real class name in package unnamed (R8 name: ab0).
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

public class ToastInterceptor {

    /** true keeps the toast from showing; an empty text is not shown. */
    public boolean intercept(Toast toast, CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
