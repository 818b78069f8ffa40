/*
 * Static wrappers around one SharedPreferences file named by AppConstants.PREFS_NAME. init must
 * run before any other method, because every read and write goes through the shared prefs field;
 * each write builds an editor and commits it synchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreference 工具类
 *
 */
public class PrefsUtils {

    /**
     * Shared by every method and assigned a file only by init.
     */
    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * 获取用户登录状态
     *
     * @return
     */
    public static boolean isLoggedIn() {

        if (prefs == null) {
            prefs = getPrefs();
        }
        // The login flag lives under "ISLogin" and reads false while the key is absent.
        return prefs.getBoolean("ISLogin",false);

    }

    public static void setLoggedIn() {
        putBoolean("ISLogin", true);
    }

    public static void putString(String key, String value) {
        if (prefs == null) {
            prefs = getPrefs();
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns a success flag that is ignored here.
        editor.commit();
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static void removeKey(String key) {
        if (prefs == null) {
            prefs = getPrefs();
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
    }


    /**
     * Pairs the arrays by index in one editor and one commit; value must be at least as long as
     * key, and extra values are ignored.
     */
    public static void putStrings(String[] key, String[] value) {
        if (prefs == null) {
            prefs = getPrefs();
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (int i = 0; i < key.length; i++) {
            editor.putString(key[i], value[i]);
        }
        editor.commit();
    }

    public static void remove(String key) {
        if (prefs == null) {
            prefs = getPrefs();
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
    }

    public static void putBoolean(String key, boolean value) {
        if (prefs == null) {
            prefs = getPrefs();
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();

    }

    public static void removeKeys(String[] key) {
        if (prefs == null) {
            prefs = getPrefs();
        }
        SharedPreferences.Editor editor = prefs.edit();
        // All keys are removed in a single commit, so the file is written once for the whole
        // batch.
        for (int i = 0; i < key.length; i++) {
            editor.remove(key[i]);
        }
        editor.commit();
    }
}
