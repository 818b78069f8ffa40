/*
 * Shows a toast on the application context from Utils, so callers need no Context of their own.
 */
package unnamed;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

public class ToastHelper {

    public static void show(@StringRes int resId, int duration) {
        Toast.makeText(Utils.getApp(), resId, duration).show();
    }
}
