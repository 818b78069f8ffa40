/*
 * Collects app-wide constants: the access-token parameter name, preference names, folders under
 * external storage and a table that maps file suffixes to MIME types. The folder paths are
 * computed once, when the class loads.
 */
package unnamed;

import android.os.Environment;

public class AppConstants {

    /** Sent as the accessToken query parameter. */
    public static final String ACCESS_TOKEN = "learn-access-token";

    public static final String AUTH_KEY = "key_auth";

    public static final String PREFS_NAME = "learn_prefs";

    /** The app's folder on external storage (downloads, videos, office files, recordings). */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getPath() + "/JSDJY";

    /**
     * Derived from ROOT_DIR when the class loads, so the cache folder always sits inside the app
     * folder as "<root>/cache".
     */
    public static final String CACHE_DIR = ROOT_DIR + "/cache";

    /** File suffix (without the dot, lower case) to MIME type. */
    public static final String[][] MIME_TYPES = {
            {"3gp", "video/3gpp"},
            {"apk", "application/vnd.android.package-archive"},
            {"avi", "video/x-msvideo"},
            {"bmp", "image/bmp"},
            {"doc", "application/msword"},
            {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {"gif", "image/gif"},
            {"htm", "text/html"},
            {"html", "text/html"},
            {"jpeg", "image/jpeg"},
            {"jpg", "image/jpeg"},
            {"mp3", "audio/x-mpeg"},
            {"mp4", "video/mp4"},
            {"pdf", "application/pdf"},
            {"png", "image/png"},
            {"ppt", "application/vnd.ms-powerpoint"},
            {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {"rar", "application/x-rar-compressed"},
            {"txt", "text/plain"},
            {"wav", "audio/x-wav"},
            {"xls", "application/vnd.ms-excel"},
            {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {"zip", "application/zip"},
    };
}
