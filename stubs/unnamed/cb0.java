// Stand-in for com.hjq.toast.ToastUtils (hjq Toast, not served), under its R8 name cb0: one toast at a time, shown on the main thread.
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class cb0 {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;
    private static ab0 interceptor;
    private static Toast toast;

    private cb0() {
    }

    /** init */
    public static void a(Application app) {
        application = app;
    }

    /** setToastInterceptor */
    public static void a(ab0 toastInterceptor) {
        interceptor = toastInterceptor;
    }

    /** show */
    public static void a(CharSequence text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> a(text));
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        if (interceptor != null && interceptor.a(toast, text)) {
            return;
        }
        toast.show();
    }

    /** show(@StringRes) */
    public static void b(int id) {
        a(application.getText(id));
    }

    /** show(Object) */
    public static void b(Object object) {
        a(object != null ? object.toString() : "null");
    }
}
