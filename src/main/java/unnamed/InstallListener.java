package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Installs the downloaded APK in place of ApkInstaller; apk is its content:// (or file://) URI.
 */
public interface InstallListener {

    void install(Context context, Uri apk);
}
