package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * Makes the "new version" dialog. Buttons with the ids versionchecklib_version_dialog_commit and
 * versionchecklib_version_dialog_cancel in it start the download and cancel the update.
 */
public interface UpdateDialogFactory {

    Dialog createDialog(Context context, DialogBuilder dialogBuilder);
}
