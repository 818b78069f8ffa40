package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

public class ApkChecker {

    /**
     * True if path holds an APK of this app with the given version code, or, without one, with a
     * higher version code than the installed app.
     */
    public static boolean isValidApk(Context context, String path, Integer versionCode) {
        if (!new File(path).isFile()) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(path, 0);
        if (archive == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        if (versionCode != null) {
            return archive.versionCode == versionCode;
        }
        try {
            return archive.versionCode > pm.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
