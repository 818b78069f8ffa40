package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * Makes the dialog shown while the APK downloads and shows each new percentage in it.
 */
public interface DownloadProgressDialogFactory {

    Dialog createDialog(Context context, int progress, DialogBuilder dialogBuilder);

    void updateProgress(Dialog dialog, int progress, DialogBuilder dialogBuilder);
}
