// Stand-in for an Alipay SDK internal SharedPreferences helper.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Reads one string from, or writes many strings to, private SharedPreferences.
 */
public class wa {

    public static String a(Context context, String storeName, String key, String defaultValue) {
        return context.getSharedPreferences(storeName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void a(Context context, String storeName, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(storeName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
