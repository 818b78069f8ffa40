/*
 * Runs one update mission, which moves itself onto the main thread if needed. executeMission
 * registers the builder with DownloadDialogHelper, then either shows the update dialog or, in
 * silent mode, downloads at once. download reuses a valid APK in apkPath unless forceRedownload is
 * set; otherwise it streams the response into the file while onProgress feeds the listener, the
 * progress dialog and the notification. onDownloaded installs the file, or asks first in silent
 * mode; onFailed can offer a retry that calls download again. The fields dialog and progressDialog
 * hold whatever is showing, so dismissDialogs and cancelMission can close it.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.app.NotificationCompat;

import com.dranolor.learn.R;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * One app-update mission: shows the update dialog; on confirm downloads the APK into the download
 * folder (reusing an already downloaded valid one unless told to download again), with a progress
 * dialog and notification; then installs it, or offers a retry when the download failed.
 */
public class UpdateBuilder {

    /**
     * Told when the user cancels. It runs after forceUpdateListener and before the mission is torn
     * down.
     */
    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * Channel and id are fixed, so each progress update replaces the same notification, and
     * cancelNotification removes it by that id.
     */
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 9012;

    /**
     * Supplies the title, content and download URL for every dialog and for the download.
     */
    private final DialogBuilder dialogBuilder;
    /**
     * One downloader per mission; cancelMission cancels it.
     */
    private final Downloader downloader = new Downloader();
    /**
     * Null until executeMission sets it. cancelNotification checks for that; the other users of
     * this field run only after executeMission.
     */
    private Context context;
    /**
     * A folder, not a file; getApkFile adds the file name.
     */
    private String apkPath;
    private Integer newestVersionCode;
    private boolean silentDownload;
    private boolean forceRedownload;
    private boolean backgroundDownload = true;
    private boolean showNotification = true;
    private boolean showDownloadingDialog = true;
    private boolean showDownloadFailDialog = true;
    private UpdateUiConfig notificationConfig = UpdateUiConfig.create();
    private ApkDownloadListener apkDownloadListener;
    private InstallListener installListener;
    private UpdateCallback forceUpdateListener;
    private OnCancelListener onCancelListener;
    private UpdateDialogFactory updateDialogFactory;
    private DownloadProgressDialogFactory downloadingDialogFactory;
    private DownloadFailedDialogFactory downloadFailedDialogFactory;
    /**
     * The update or failure dialog that showDialog showed last. dismissDialogs clears it together
     * with progressDialog.
     */
    private Dialog dialog;
    private Dialog progressDialog;

    UpdateBuilder(DialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    public UpdateBuilder setDownloadApkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    /**
     * The version code an already downloaded APK must have to be installed without downloading.
     */
    public UpdateBuilder setNewestVersionCode(Integer newestVersionCode) {
        this.newestVersionCode = newestVersionCode;
        return this;
    }

    /**
     * Download at once without dialogs, then ask with the update dialog whether to install.
     */
    public UpdateBuilder setSilentDownload(boolean silentDownload) {
        this.silentDownload = silentDownload;
        return this;
    }

    public UpdateBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    /**
     * Whether the download goes on when the progress dialog is closed with the back key.
     */
    public UpdateBuilder setBackgroundDownload(boolean backgroundDownload) {
        this.backgroundDownload = backgroundDownload;
        return this;
    }

    public UpdateBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public UpdateBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        this.showDownloadFailDialog = showDownloadFailDialog;
        return this;
    }

    public UpdateBuilder setNotificationBuilder(UpdateUiConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
        return this;
    }

    public UpdateBuilder setApkDownloadListener(ApkDownloadListener apkDownloadListener) {
        this.apkDownloadListener = apkDownloadListener;
        return this;
    }

    public UpdateBuilder setInstallListener(InstallListener installListener) {
        this.installListener = installListener;
        return this;
    }

    /**
     * Called when the user cancels: a forced update ends the app there.
     */
    public UpdateBuilder setForceUpdateListener(UpdateCallback forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public UpdateBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public UpdateBuilder setUpdateDialogFactory(UpdateDialogFactory updateDialogFactory) {
        this.updateDialogFactory = updateDialogFactory;
        return this;
    }

    public UpdateBuilder setDownloadingDialogFactory(DownloadProgressDialogFactory downloadingDialogFactory) {
        this.downloadingDialogFactory = downloadingDialogFactory;
        return this;
    }

    public UpdateBuilder setDownloadFailedDialogFactory(DownloadFailedDialogFactory downloadFailedDialogFactory) {
        this.downloadFailedDialogFactory = downloadFailedDialogFactory;
        return this;
    }

    /**
     * Ends a setter chain (MainActivity); the mission starts with executeMission.
     */
    public UpdateBuilder build() {
        return this;
    }

    /**
     * Called off the main thread, it reposts itself to the main looper and returns at once, so the
     * mission starts later. All the dialog and view work below needs the main thread.
     */
    public void executeMission(Context context) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> executeMission(context));
            return;
        }
        this.context = context;
        // Only a null path is filled in; a caller's path is used as given. Example: package a.b
        // with no path set gives the file <files dir>/VersionPath/a.b.apk.
        if (apkPath == null) {
            apkPath = context.getFilesDir() + "/VersionPath/";
        }
        // Registered before any dialog appears, so install, cancelMission and onFailed can remove
        // it again.
        DownloadDialogHelper.getInstance().add(this);
        if (silentDownload) {
            download();
        } else {
            showUpdateDialog(null);
        }
    }

    /**
     * The file name depends only on the package, so each download replaces the previous one in the
     * same folder.
     */
    private File getApkFile() {
        return new File(apkPath, context.getPackageName() + ".apk");
    }

    /**
     * Confirming downloads the APK, or installs it when it is already downloaded.
     */
    private void showUpdateDialog(File downloaded) {
        // A factory dialog is used as given; showDialog looks for its buttons by the two
        // version-dialog ids.
        Dialog d = updateDialogFactory != null
                ? updateDialogFactory.createDialog(context, dialogBuilder)
                : createDefaultDialog(dialogBuilder.getTitle(), dialogBuilder.getContent(), "立即更新", "以后再说");
        showDialog(d, R.id.versionchecklib_version_dialog_commit, R.id.versionchecklib_version_dialog_cancel,
                () -> {
                    // downloaded is null on the first dialog and is the APK when silent mode asks
                    // after downloading, so confirm either downloads or installs.
                    if (downloaded == null) {
                        download();
                    } else {
                        install(downloaded);
                    }
                });
    }

    private void download() {
        File file = getApkFile();
        // A valid existing file skips the network and goes straight to onDownloaded, which in
        // silent mode still asks before installing.
        if (!forceRedownload && ApkChecker.isValidApk(context, file.getPath(), newestVersionCode)) {
            onDownloaded(file);
            return;
        }
        // Removes any stale or partial file before a fresh download; when no file exists, delete
        // simply returns false.
        file.delete();
        // Silent mode never shows the progress dialog, whatever showDownloadingDialog says.
        if (showDownloadingDialog && !silentDownload) {
            showProgressDialog();
        }
        // Sends 0 first, so the listener, the dialog and the notification start from an empty bar.
        onProgress(0);
        downloader.download(DownloadRequest.create(dialogBuilder.getDownloadUrl()), new DownloadListener() {
            @Override
            public void onProgress(int progress) {
                UpdateBuilder.this.onProgress(progress);
            }

            @Override
            public void onResponse(ResponseBody body) throws IOException {
                // Creates the folder on first use. The try-with-resources closes the sink even
                // when writeAll throws part way through the body.
                file.getParentFile().mkdirs();
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(body.source());
                }
            }

            @Override
            public void onComplete() {
                onDownloaded(file);
            }

            @Override
            public void onFail(String errorInfo) {
                // Deletes the partial file, so a retry does not find a half-written APK.
                file.delete();
                onFailed();
            }
        });
    }

    private void showProgressDialog() {
        DownloadProgressDialogFactory factory = downloadingDialogFactory != null
                ? downloadingDialogFactory : new DefaultProgressDialogFactory();
        // Stored so that onProgress updates the dialog through the same factory that made it.
        downloadingDialogFactory = factory;
        progressDialog = factory.createDialog(context, 0, dialogBuilder);
        // Back or an outside touch cancels this dialog. The field is cleared first so onProgress
        // stops updating it. A forced update, or backgroundDownload set to false, ends the whole
        // mission; otherwise the download goes on without the dialog.
        progressDialog.setOnCancelListener(d -> {
            progressDialog = null;
            if (forceUpdateListener != null || !backgroundDownload) {
                cancel();
            }
        });
        progressDialog.show();
    }

    /**
     * Called with 0 before the request, then with each value the downloader reports. Each of the
     * three outputs is optional.
     */
    private void onProgress(int progress) {
        if (apkDownloadListener != null) {
            apkDownloadListener.onDownloading(progress);
        }
        if (progressDialog != null) {
            downloadingDialogFactory.updateProgress(progressDialog, progress, dialogBuilder);
        }
        if (showNotification) {
            showNotification(progress);
        }
    }

    /**
     * Reached from a completed download or from a valid existing file. It clears dialogs and the
     * notification before handing the file on.
     */
    private void onDownloaded(File file) {
        dismissDialogs();
        cancelNotification();
        if (apkDownloadListener != null) {
            apkDownloadListener.onDownloadSuccess(file);
        }
        if (silentDownload) {
            showUpdateDialog(file);
        } else {
            install(file);
        }
    }

    private void onFailed() {
        dismissDialogs();
        cancelNotification();
        if (apkDownloadListener != null) {
            apkDownloadListener.onDownloadFail();
        }
        // With the failure dialog turned off, the mission ends here and removes itself, and
        // nothing retries.
        if (!showDownloadFailDialog) {
            DownloadDialogHelper.getInstance().remove(this);
            return;
        }
        Dialog d = downloadFailedDialogFactory != null
                ? downloadFailedDialogFactory.createDialog(context, dialogBuilder)
                : createDefaultDialog(dialogBuilder.getTitle(), "下载失败，是否重试？", "重试", "取消");
        // Retry runs download again with the same settings, so forceRedownload and silent mode
        // still apply.
        showDialog(d, R.id.versionchecklib_failed_dialog_retry, R.id.versionchecklib_failed_dialog_cancel, this::download);
    }

    /**
     * A custom installListener gets the Uri that ApkInstaller.getUri builds for the file, not the
     * file itself.
     */
    private void install(File file) {
        DownloadDialogHelper.getInstance().remove(this);
        if (installListener != null) {
            installListener.install(context, ApkInstaller.getUri(context, file));
        } else {
            ApkInstaller.install(context, file);
        }
    }

    /**
     * Shows d and wires its confirm and cancel buttons: the given ids in a custom layout, else the
     * AlertDialog's positive and negative buttons. Back or cancel cancels the update.
     */
    private void showDialog(Dialog d, int confirmId, int cancelId, Runnable onConfirm) {
        dialog = d;
        // Set before show, so back or an outside touch goes through cancel() just like the cancel
        // button.
        d.setOnCancelListener(x -> cancel());
        d.show();
        // For an AlertDialog the views exist only after show(), so the lookups must follow it. The
        // fallback ids button1 and button2 are the AlertDialog's positive and negative buttons.
        View confirm = d.findViewById(confirmId);
        if (confirm == null) {
            confirm = d.findViewById(android.R.id.button1);
        }
        View cancel = d.findViewById(cancelId);
        if (cancel == null) {
            cancel = d.findViewById(android.R.id.button2);
        }
        if (confirm != null) {
            // Replaces the AlertDialog's own button handling, so the dialog closes only through
            // this dismiss. dismiss does not fire the cancel listener, so confirming never counts
            // as a cancel.
            confirm.setOnClickListener(v -> {
                d.dismiss();
                onConfirm.run();
            });
        }
        if (cancel != null) {
            // Uses cancel rather than dismiss, so the OnCancelListener set above runs.
            cancel.setOnClickListener(v -> d.cancel());
        }
    }

    /**
     * Built with null button listeners; showDialog attaches the real ones after the dialog is
     * shown.
     */
    private Dialog createDefaultDialog(String title, String message, String confirm, String cancel) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirm, null)
                .setNegativeButton(cancel, null)
                .create();
    }

    /**
     * The user cancelled: tell the listeners, then stop.
     */
    private void cancel() {
        // Reached from a cancelled update or failure dialog and, for forced or foreground
        // downloads, from the progress dialog.
        if (forceUpdateListener != null) {
            forceUpdateListener.onShouldForceUpdate();
        }
        if (onCancelListener != null) {
            onCancelListener.onCancel();
        }
        cancelMission();
    }

    /**
     * Also the last step of cancel(), but it calls no listener itself, so stopping a mission from
     * elsewhere in the package notifies nobody.
     */
    void cancelMission() {
        downloader.cancel();
        dismissDialogs();
        cancelNotification();
        DownloadDialogHelper.getInstance().remove(this);
    }

    private void dismissDialogs() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Nulling both fields after dismissing keeps onProgress from updating a dismissed progress
        // dialog.
        dialog = null;
        progressDialog = null;
    }

    private void showNotification(int progress) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O on. The importance comes from the
        // ringtone setting: default when it is on, low when it is off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "App update",
                    notificationConfig.ringtone ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW));
        }
        // setOnlyAlertOnce lets only the first notify with this id make a sound, so later progress
        // updates stay quiet. With the text Downloading at 42, the notification reads Downloading
        // 42%.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(notificationConfig.icon)
                .setTicker(notificationConfig.ticker)
                .setContentTitle(notificationConfig.contentTitle)
                .setContentText(notificationConfig.contentText + " " + progress + "%")
                .setProgress(100, progress, false)
                .setOnlyAlertOnce(true)
                .setDefaults(notificationConfig.ringtone ? Notification.DEFAULT_SOUND : 0)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    private void cancelNotification() {
        // context is still null when a mission is cancelled before executeMission has run.
        if (context != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        }
    }

    /**
     * A progress bar in an AlertDialog, for callers that set no factory.
     */
    static class DefaultProgressDialogFactory implements DownloadProgressDialogFactory {

        @Override
        public Dialog createDialog(Context context, int progress, DialogBuilder dialogBuilder) {
            // Given the id android.R.id.progress so updateProgress can find the bar again. The 0
            // to 100 range matches the percent values that onProgress passes in.
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setId(android.R.id.progress);
            bar.setMax(100);
            bar.setProgress(progress);
            return new AlertDialog.Builder(context).setTitle(dialogBuilder.getTitle()).setView(bar).create();
        }

        @Override
        public void updateProgress(Dialog dialog, int progress, DialogBuilder dialogBuilder) {
            ProgressBar bar = dialog.findViewById(android.R.id.progress);
            bar.setProgress(progress);
        }
    }
}
