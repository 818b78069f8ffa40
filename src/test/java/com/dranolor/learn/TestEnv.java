package com.dranolor.learn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.common.MyApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import backend.BackendServer;
import unnamed.AppConstants;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The host's part for tests and the start: one backend stand-in on 127.0.0.1, the app pointed at it, and one RSA
 * key pair handed to both sides.
 */
public final class TestEnv {

    private static BackendServer backend;

    public static synchronized BackendServer backend() throws Exception {
        if (backend == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            KeyPair pair = generator.generateKeyPair();
            System.setProperty("learn.rsa.publicKey", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
            System.setProperty("learn.rsa.privateKey", Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));
            backend = BackendServer.start();
            System.setProperty("learn.baseUrl", backend.baseUrl());
            System.setProperty("learn.uploadUrl", backend.baseUrl());
        }
        backend.reset();
        forgetEarlierTests();
        // the device has free storage (MainActivity closes the app below 30 MB)
        ShadowStatFs.registerStats(AppConstants.ROOT_DIR, 100000, 100000, 100000);
        return backend;
    }

    /**
     * Each test gets a new application, but static caches of the app and its libraries still hold the previous
     * tests' preferences, session and subscribers: empty them.
     */
    private static void forgetEarlierTests() throws Exception {
        for (Object prefs : ((Map<?, ?>) field(SPUtils.class, "SP_UTILS_MAP").get(null)).values()) {
            ((SPUtils) prefs).clear();
        }
        MyApplication.getInstance().userStore.setUserInfo(null);
        MyApplication.getInstance().userStore.setUserInfoBean(null);
        field(EventBus.class, "defaultInstance").set(null, null);
        // as on a device, external storage stays where AppConstants.ROOT_DIR was taken from, and the
        // FileProvider reads its roots again
        ShadowEnvironment.setExternalStorageDirectory(new File(AppConstants.ROOT_DIR).getParentFile().toPath());
        ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
        // ButterKnife re-enables clicks by a message on the main looper, which a test may end before running.
        field(DebouncingOnClickListener.class, "enabled").set(null, true);
    }

    /** The stand-in's data, for a test that needs the server to answer otherwise than its seed does. */
    public static com.alibaba.fastjson.JSONObject data(BackendServer backend) throws Exception {
        return (com.alibaba.fastjson.JSONObject) field(BackendServer.class, "db").get(backend);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /** Runs the main looper until the condition holds; requests finish on background threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            Thread.sleep(20);
        }
    }

    /**
     * Call after each test: lets the requests it left running answer while its application is still there. An
     * answer that comes later runs in the next test's start-up, before that test has an application.
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(20);
            quiet = requestRunning() ? 0 : quiet + 1;
        }
        idle();
    }

    /** A request on RxJava's io threads (OkHttp calls run there, blocking) is still on its way. */
    private static boolean requestRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("RxCachedThreadScheduler") && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper for a while: timers and requests run on other threads. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user allows what the app asks for (storage, phone state). */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE");
    }

    /** Starts, as Android would, the next activity the app asked for; null when it asked for none. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * True while a request's loading dialog shows (unnamed.LoadingTransformer: a plain AlertDialog around a
     * ProgressBar). Screens with several requests may show one after their own dialog, on top of it.
     */
    public static boolean loading() {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.getClass() == android.app.AlertDialog.class
                    && hasProgressBar(shown.getWindow().getDecorView())) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasProgressBar(android.view.View view) {
        if (view instanceof android.widget.ProgressBar) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasProgressBar(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
