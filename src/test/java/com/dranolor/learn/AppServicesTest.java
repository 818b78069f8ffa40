/*
 * Drives the app's update offer, crash screen, connectivity toast and disabled-account logout end
 * to end under Robolectric, against the backend that TestEnv starts. setUp fixes free storage and
 * disallows unknown-source installs. Each test then changes the reported version name or the
 * backend state before it builds activities. Helpers build MainActivity and wait until its version
 * answer is in and no loading dialog shows, find the topmost dialog still showing, and drain
 * started intents looking for MainActivity. settle runs after each test.
 */
package com.dranolor.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.CrashActivity;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.activity.SplashActivity;
import com.dranolor.learn.ui.activity.me.AboutAppActivity;

import java.io.File;
import java.security.Permission;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import cat.ereza.customactivityoncrash.provider.CaocInitProvider;
import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.RsaUtil;

/** App update, crash screen, network notice, account lock-out. */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {

    /**
     * The backend for this test. Tests remove its files and disable its users to steer the app's
     * answers.
     */
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The backend is started first so that every later request in the test reaches it.
        backend = TestEnv.backend();
        TestEnv.grantPermissions();
        app = RuntimeEnvironment.getApplication();
        // free storage (MainActivity warns and closes every screen below 30 MB)
        ShadowStatFs.registerStats(AppConstants.ROOT_DIR, 100000, 100000, 100000);
        // installing from unknown sources starts off not allowed (a test may allow it)
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
    }

    /** The version the installed app reports (the manifest says 1.3.0, the newest the stand-in knows). */
    private void installedVersion(String versionName) {
        // Writes the version name straight into Robolectric's package info, and the app reads it
        // at its next version check. In these tests 1.2.0 produces an optional update and 1.0.0 a
        // forced one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
    }

    /** MainActivity after its resume's version check has been answered and its tabs' first pages have loaded. */
    private ActivityController<MainActivity> main() throws InterruptedException {
        // setup runs create, start and resume, so the version check made on resume is already
        // under way when the wait starts.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // the tabs' loading dialogs would cover the update dialog
        TestEnv.waitFor(() -> controller.get().appInfo != null && !TestEnv.loading());
        // A final idle runs whatever the answer queued on the main looper, such as showing the
        // update dialog, before the caller looks.
        TestEnv.idle();
        return controller;
    }

    /** The dialog on top (the latest one still showing). */
    private static Dialog dialog() {
        // ShadowDialog keeps every dialog shown so far, dismissed ones included, in the order they
        // were shown. The list is searched from its end for one still showing, and null means none
        // is up.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private boolean mainStarted() {
        // Each call consumes intents from the application's queue, so a later call sees only
        // activities started after this one.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(MainActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    private static String text(Dialog dialog, int id) {
        // Fails the test with an exception if the id is missing from the dialog or the view is not
        // a TextView.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * With the manifest's version equal to the newest the backend knows, MainActivity shows no
     * dialog and the about screen's check only toasts.
     */
    @Test
    public void latestVersionIsOfferedNoUpdate() throws Exception {
        MainActivity main = main().get();
        assertFalse(main.appInfo.isNeedUpdate());
        assertNull(dialog());

        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        TestEnv.waitFor(() -> about.appInfo != null);
        assertEquals("已是最新的版本", about.tv_new_version_name.getText().toString());
        about.findViewById(R.id.rl_check_new).performClick();
        TestEnv.idle();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    /**
     * An optional update shows a cancel button and stores the time of the offer. Confirming shows
     * a progress dialog, downloads the APK and fires an install intent.
     */
    @Test
    public void optionalUpdateDownloadsAndInstallsOncePerDay() throws Exception {
        installedVersion("1.2.0");
        ActivityController<MainActivity> controller = main();
        Dialog dialog = dialog();
        assertEquals("新版本更新", text(dialog, R.id.tv_title));
        assertEquals("V1.3.0", text(dialog, R.id.tv_version));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        String url = controller.get().appInfo.getVersionfileurl();
        // The key is the download URL itself, and a positive long means the offer was recorded.
        // The second resume below relies on it.
        assertTrue(SPUtils.getInstance("auth_choose_sp").getLong(url, 0) > 0);

        dialog.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        Dialog progress = dialog();
        assertNotNull(progress.findViewById(R.id.pb));
        Intent[] install = new Intent[1];
        // The one-element array keeps the intent the lambda consumed, because
        // getNextStartedActivity removes it from the queue.
        TestEnv.waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is expected in filesDir/VersionPath, named after the package, and non-empty. Its
        // absolute path is saved under key_download_path.
        File apk = new File(app.getFilesDir() + "/VersionPath/", app.getPackageName() + ".apk");
        assertTrue(apk.length() > 0);
        assertEquals(apk.getAbsolutePath(), SPUtils.getInstance("auth_choose_sp").getString("key_download_path"));
        assertFalse(progress.isShowing());

        // offered at most once a day: the next resume asks the server again but shows nothing
        controller.get().appInfo = null;
        controller.pause().resume();
        TestEnv.waitFor(() -> controller.get().appInfo != null && !TestEnv.loading());
        TestEnv.idle();
        assertNull(dialog());
    }

    /**
     * While unknown-source installs are not allowed, check-new starts an activity for result with
     * code 9013 instead of showing a dialog. Once installs are allowed, the same tap shows the
     * update dialog.
     */
    @Test
    public void aboutScreenOffersTheNewVersionAfterTheInstallPermission() throws Exception {
        installedVersion("1.2.0");
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        TestEnv.waitFor(() -> about.appInfo != null);
        assertEquals("新版本:V1.3.0", about.tv_new_version_name.getText().toString());
        about.findViewById(R.id.rl_check_new).performClick();
        TestEnv.idle();
        assertEquals(9013, shadowOf(about).getNextStartedActivityForResult().requestCode);
        assertNull(dialog());

        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        about.findViewById(R.id.rl_check_new).performClick();
        TestEnv.idle();
        assertEquals("新版本更新", text(dialog(), R.id.tv_title));
    }

    /**
     * A forced update hides cancel. Pressing back both dismisses the dialog and finishes
     * MainActivity.
     */
    @Test
    public void forcedUpdateCannotBeDismissedAndClosesMain() throws Exception {
        installedVersion("1.0.0");
        MainActivity main = main().get();
        Dialog dialog = dialog();
        assertEquals("重大版本更新", text(dialog, R.id.tv_title));
        assertEquals(View.GONE, dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        dialog.onBackPressed();
        TestEnv.idle();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    /**
     * From the splash, with consent preset and an old version, the app first starts the
     * unknown-sources settings for result with code 9013 and does not start MainActivity.
     */
    @Test
    public void forcedUpdateAtStartKeepsMainClosed() throws Exception {
        installedVersion("1.0.0");
        SPUtils.getInstance("auth_choose_sp").put("key_auth_choose", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.IntentForResult[] settings = new ShadowActivity.IntentForResult[1];
        TestEnv.waitFor(() -> (settings[0] = shadowOf(splash).getNextStartedActivityForResult()) != null);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings[0].intent.getAction());
        assertEquals(9013, settings[0].requestCode);
        assertFalse(mainStarted());

        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // Delivers the settings result as if the user came back. With installs now allowed, the
        // splash shows the forced dialog and still does not start MainActivity.
        shadowOf(splash).receiveResult(settings[0].intent, Activity.RESULT_OK, null);
        TestEnv.idle();
        assertEquals("重大版本更新", text(dialog(), R.id.tv_title));
        assertFalse(mainStarted());

        // a failed download offers a retry; cancelling a forced update closes the app
        backend.removeFile("learn-1.3.0.apk");
        dialog().findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        // dialog() is evaluated afresh on each poll because the top dialog changes from progress
        // to failure during the wait.
        TestEnv.waitFor(() -> dialog() != null && dialog().findViewById(R.id.versionchecklib_failed_dialog_retry) != null);
        dialog().findViewById(R.id.versionchecklib_failed_dialog_cancel).performClick();
        TestEnv.idle();
        assertTrue(splash.isFinishing());
        assertFalse(mainStarted());
    }

    /**
     * With installs already allowed, no settings screen is needed and the forced dialog comes
     * straight from the splash.
     */
    @Test
    public void forcedUpdateAtStartWithInstallsAllowedShowsItsDialog() throws Exception {
        installedVersion("1.0.0");
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        SPUtils.getInstance("auth_choose_sp").put("key_auth_choose", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestEnv.waitFor(() -> dialog() != null);
        assertEquals("重大版本更新", text(dialog(), R.id.tv_title));
        assertFalse(mainStarted());
    }

    /** Runs r while System.exit throws instead of ending the test JVM (the crash library ends the process). */
    private static void withoutExit(Runnable r) {
        // The previous manager is restored in finally, so the no-exit rule lasts only while r
        // runs.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every permission, so installing the manager blocks nothing but exit.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turns System.exit into an exception that unwinds r. The catch below swallows it,
                // so code after the exit call in r does not run.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            r.run();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(old);
        }
    }

    /**
     * Calls the crash library's handler directly with an exception. It then checks that the crash
     * screen shows the stack trace, copies it to the clipboard and restarts at the splash.
     */
    @Test
    public void uncaughtErrorShowsTheCrashScreen() throws Exception {
        // The JVM's handler is saved and restored so that the crash library's handler does not
        // stay installed for later tests.
        Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // Android creates the manifest's providers at start (the crash library's installs its handler);
            // Robolectric creates them only when asked
            Robolectric.setupContentProvider(CaocInitProvider.class, app.getPackageName() + ".customactivityoncrashinitprovider");
            main();
            // Read after the provider has run, so this is the handler that provider installed.
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            withoutExit(() -> handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom")));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        }
        // The crash handler starts CrashActivity, and TestEnv.next returns it.
        Activity crash = TestEnv.next();
        assertTrue(crash instanceof CrashActivity);

        crash.findViewById(R.id.btn_crash_log).performClick();
        TestEnv.idle();
        AlertDialog log = (AlertDialog) dialog();
        String details = ((TextView) log.findViewById(android.R.id.message)).getText().toString();
        assertTrue(details.contains("IllegalStateException: boom"));
        // The neutral button copies the details to the clipboard, as the next assertion checks.
        log.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        TestEnv.idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("IllegalStateException: boom"));

        // Restart also calls exit, so it runs under withoutExit. The intent it starts is still
        // recorded.
        withoutExit(() -> crash.findViewById(R.id.btn_crash_restart).performClick());
        TestEnv.idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(crash.isFinishing());
    }

    /**
     * Neither the first broadcast with a connected Wi-Fi network nor a repeat of it toasts. Only
     * the change to no active network does.
     */
    @Test
    public void networkChangeToastsOnlyAChange() throws Exception {
        main();
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Arguments are detailed state, type, subtype, available and state.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestEnv.idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestEnv.idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        // A null active network info is how ConnectivityManager reports no connection.
        network.setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestEnv.idle();
        assertEquals("网络已断开", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Logs in through the real API and stores the user, then disables that user in the backend, so
     * the home screen's requests for the user come back as disabled.
     */
    @Test
    public void disabledAccountIsLoggedOutAndEveryScreenCloses() throws Exception {
        // The password is encrypted with RsaUtil, so the body has the shape loginByType expects.
        String body = "{\"loginName\":\"xiaoming\",\"userPwd\":\"" + RsaUtil.encrypt("Learn@2024") + "\",\"unlocktype\":\"P\"}";
        UserInfoBean user = ApiClient.getApi().loginByType("mobileLogin", AppConstants.ACCESS_TOKEN, TestEnv.json(body))
                .blockingFirst().getUserInfo();
        MyApplication.getInstance().userStore.saveUserInfoBean(user);
        SPUtils.getInstance("login_sp").put("key_login_phone", "xiaoming");
        backend.disableUser(user.getUserCode());
        // the home screen's requests for the user are answered "account disabled"
        MainActivity main = main().get();
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        // Logout shows as the stored user becoming null. The dialog then on top must contain
        // dialog_pb.
        TestEnv.waitFor(() -> MyApplication.getInstance().userStore.getUserInfoBean() == null && !TestEnv.loading());
        assertNotNull(dialog().findViewById(R.id.dialog_pb));
        // The whole login store is wiped, not only the phone key set above.
        assertTrue(SPUtils.getInstance("login_sp").getAll().isEmpty());

        // The main looper's clock is moved forward by hand. The screens are still open after 2 s
        // and both have finished by 4.1 s, so closing is delayed to a point between those times.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofSeconds(2));
        assertFalse(main.isFinishing());
        looper.idleFor(Duration.ofMillis(2100));
        assertTrue(main.isFinishing());
        assertTrue(about.isFinishing());
    }

    /**
     * Hands cleanup to TestEnv.settle after every test.
     */
    @org.junit.After
    public void settle() throws Exception {
        TestEnv.settle();
    }
}
