package unnamed;

import android.content.Context;
import android.os.StatFs;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;

/** The FileProvider authority, storage sizes, and a small key/value store ({@code authority_sp}). */
public final class AuthorityProvider {
    private static final String PREFS_NAME = "authority_sp";

    private AuthorityProvider() {
    }

    /** The authority of the app's androidx FileProvider: {@code <package>.fileprovider}. */
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    public static void remove(String key) {
        SPUtils.getInstance(PREFS_NAME).remove(key);
    }

    /** Free space, in MB, of the storage holding this path. */
    public static int getFreeSpaceMb(Context context, String path) {
        return (int) (new StatFs(path).getAvailableBytes() / (1024 * 1024));
    }

    /** Total size, in bytes, of the files under this directory. */
    public static int getDirSize(Context context, String path) {
        return (int) Math.min(sizeOf(new File(path)), Integer.MAX_VALUE);
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
