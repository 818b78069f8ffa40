package com.dranolor.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.activity.me.AboutAppActivity;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Jobs 2 and 40: app update, crash screen, network notice, account lock-out. */
@RunWith(RobolectricTestRunner.class)
public class Issue15Test {

    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = TestEnv.backend();
        TestEnv.grantPermissions();
        app = RuntimeEnvironment.getApplication();
    }

    /** The version the installed app reports (the manifest says 1.3.0, the newest the stand-in knows). */
    private void installedVersion(String versionName) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
    }

    /** MainActivity after its resume's version check has been answered. */
    private ActivityController<MainActivity> main() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestEnv.waitFor(() -> controller.get().appInfo != null);
        TestEnv.idle();
        return controller;
    }

    /** The dialog on top (the latest one still showing). */
    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void latestVersionIsOfferedNoUpdate() throws Exception {
        MainActivity main = main().get();
        assertFalse(main.appInfo.isNeedUpdate());
        assertNull(dialog());

        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        TestEnv.waitFor(() -> about.appInfo != null);
        assertEquals("已是最新的版本", about.tv_new_version_name.getText().toString());
        about.findViewById(R.id.rl_check_new).performClick();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionalUpdateDownloadsAndInstallsOncePerDay() throws Exception {
        installedVersion("1.2.0");
        ActivityController<MainActivity> controller = main();
        Dialog dialog = dialog();
        assertEquals("新版本更新", text(dialog, R.id.tv_title));
        assertEquals("V1.3.0", text(dialog, R.id.tv_version));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        String url = controller.get().appInfo.getVersionfileurl();
        assertTrue(SPUtils.getInstance("auth_choose_sp").getLong(url, 0) > 0);

        dialog.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        Dialog progress = dialog();
        assertNotNull(progress.findViewById(R.id.pb));
        Intent[] install = new Intent[1];
        TestEnv.waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(app.getFilesDir() + "/VersionPath/", app.getPackageName() + ".apk");
        assertTrue(apk.length() > 0);
        assertEquals(apk.getAbsolutePath(), SPUtils.getInstance("auth_choose_sp").getString("key_download_path"));
        assertFalse(progress.isShowing());

        // offered at most once a day: the next resume asks the server again but shows nothing
        controller.get().appInfo = null;
        controller.pause().resume();
        TestEnv.waitFor(() -> controller.get().appInfo != null);
        TestEnv.idle();
        assertNull(dialog());
    }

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
}
