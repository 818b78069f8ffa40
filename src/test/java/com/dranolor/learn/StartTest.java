package com.dranolor.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.activity.SplashActivity;
import com.dranolor.learn.ui.activity.web.LoadFirstWebActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestEnv.backend();
        TestEnv.grantPermissions();
    }

    /**
     * Builds SplashActivity through its whole start-up; on a first launch, with no stored choice,
     * it also waits up to 15 s for the agreement dialog, so callers can use TestEnv.dialog at
     * once.
     */
    private Activity launch() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        if (!SPUtils.getInstance("auth_choose_sp").getBoolean("key_auth_choose")) {
            TestEnv.waitFor(() -> TestEnv.dialog() != null);
        }
        return splash;
    }

    @Test
    public void firstStartAgreeRecordsTheChoiceAndOpensMain() throws Exception {
        launch();
        Dialog dialog = TestEnv.dialog();
        // The service-agreement link must start LoadFirstWebActivity with the title "服务协议" and a
        // page ending in serviceAgreement.html.
        dialog.findViewById(R.id.tv_service_agreement).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("服务协议", page.getStringExtra(LoadFirstWebActivity.TITLE_EXTRA));
        assertTrue(page.getStringExtra(LoadFirstWebActivity.URL_EXTRA).endsWith("serviceAgreement.html"));
        // Runs what the first click left queued on the main looper before the dialog is read and
        // clicked again.
        TestEnv.idle();
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.btn_ok)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        // The choice is stored and the main screen started after the click, so the main looper
        // runs for half a second while other threads work.
        TestEnv.idle(500);
        assertTrue(SPUtils.getInstance("auth_choose_sp").getBoolean("key_auth_choose"));
        assertTrue(TestEnv.next() instanceof MainActivity);
    }

    @Test
    public void firstStartCancelEndsTheApp() throws Exception {
        Activity splash = launch();
        TestEnv.dialog().findViewById(R.id.btn_cancel).performClick();
        TestEnv.idle();
        // Cancel finishes the splash screen without storing a choice or starting any activity.
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance("auth_choose_sp").getBoolean("key_auth_choose"));
        assertNull(TestEnv.next());
    }

    @Test
    public void laterStartGoesToMainAndGuestsAreStoppedAtTabsTwoToFour() throws Exception {
        // Storing the choice beforehand makes this a later launch, so launch returns at once and
        // no dialog shows.
        SPUtils.getInstance("auth_choose_sp").put("key_auth_choose", true);
        launch();
        assertNull(TestEnv.dialog());
        // the splash screen stays for 2.8 s on a timer thread
        TestEnv.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) TestEnv.next();
        ViewPager pager = main.findViewById(R.id.vp_home_pager);
        BottomNavigationView navigation = main.findViewById(R.id.bv_home_navigation);
        assertEquals(5, pager.getAdapter().getCount());

        // The class tab is the one a guest may open; it moves the pager to page 1.
        navigation.setSelectedItemId(R.id.home_class);
        assertEquals(1, pager.getCurrentItem());
        // Each of the other three tabs leaves the pager on page 1 and raises an alert with the
        // login-required message.
        for (int tab : new int[]{R.id.home_learn, R.id.home_lianxi, R.id.home_me}) {
            navigation.setSelectedItemId(tab);
            assertEquals(1, pager.getCurrentItem());
            assertEquals(main.getString(R.string.the_current_operation_requires_a_login_account),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
    }

    @Test
    public void laterStartWithOnePermissionRefusedOpensMainOnce() throws Exception {
        SPUtils.getInstance("auth_choose_sp").put("key_auth_choose", true);
        // Only phone state is refused; the storage permissions stay granted from setUp.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity splash = launch();
        // The splash screen asks on its own, so the test waits for the request and answers it in
        // the request's order: refused for phone state, granted for the rest.
        TestEnv.waitFor(() -> shadowOf(splash).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            boolean phone = Manifest.permission.READ_PHONE_STATE.equals(request.requestedPermissions[i]);
            results[i] = phone ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        TestEnv.idle();
        assertTrue(TestEnv.next() instanceof MainActivity);
        // A second next returning null shows the main screen was started only once despite the
        // refusal.
        assertNull(TestEnv.next());
    }

    @Test
    public void agreementPageHandsATelLinkToThePhone() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoadFirstWebActivity.class)
                .putExtra(LoadFirstWebActivity.URL_EXTRA, "file:///android_asset/html/development.html")
                .putExtra(LoadFirstWebActivity.TITLE_EXTRA, "服务协议");
        LoadFirstWebActivity page = Robolectric.buildActivity(LoadFirstWebActivity.class, start).setup().get();
        // The web view's client must take over a tel: link by returning true and hand it on as a
        // browsable ACTION_VIEW intent with the same URI.
        assertTrue(shadowOf(page.web_view).getWebViewClient().shouldOverrideUrlLoading(page.web_view, ScreenSupport.link("tel:4001234567")));
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:4001234567", call.getDataString());
        assertTrue(call.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    /**
     * Lets requests the test left running answer while its application still exists.
     */
    @org.junit.After
    public void settle() throws Exception {
        TestEnv.settle();
    }
}
