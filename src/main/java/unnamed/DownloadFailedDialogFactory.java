package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * Makes the "download failed" dialog. Buttons with the ids versionchecklib_failed_dialog_retry and
 * versionchecklib_failed_dialog_cancel in it download again and cancel the update.
 */
public interface DownloadFailedDialogFactory {

    Dialog createDialog(Context context, DialogBuilder dialogBuilder);
}
