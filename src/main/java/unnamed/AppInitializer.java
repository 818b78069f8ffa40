package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dranolor.umeng.Platform;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Umeng statistics: pre-initialised before the user accepts the privacy policy, initialised after,
 * and told of screens and pages. The app key and channel come from the manifest's meta-data
 * {@code UMENG_APPKEY} / {@code UMENG_CHANNEL}; without a key Umeng stays off.
 */
public final class AppInitializer {
    private static boolean started;

    private AppInitializer() {
    }

    public static void preInit(Application app) {
        String appKey = metaData(app, "UMENG_APPKEY");
        if (appKey != null) {
            UMConfigure.preInit(app, appKey, channel(app));
        }
    }

    public static void init(Application app) {
        String appKey = metaData(app, "UMENG_APPKEY");
        if (appKey == null || started) {
            return;
        }
        UMConfigure.init(app, appKey, channel(app), UMConfigure.DEVICE_TYPE_PHONE, null);
        started = true;
    }

    public static void onActivityResume(Activity activity) {
        if (started) {
            MobclickAgent.onResume(activity);
        }
    }

    public static void onResume(Fragment fragment) {
        if (started) {
            MobclickAgent.onPageStart(fragment.getClass().getSimpleName());
        }
    }

    public static void onPause(Fragment fragment) {
        if (started) {
            MobclickAgent.onPageEnd(fragment.getClass().getSimpleName());
        }
    }

    /** Tells Umeng who signed in (while Umeng is off, nothing to tell). */
    public static void onProfileSignIn(String id) {
        if (started) {
            MobclickAgent.onProfileSignIn(id);
        }
    }

    /**
     * Third-party sign-in goes through the sign-in service stand-in.
     */
    public static void login(Activity activity, Platform platform, ThirdPartyLogin.OnLoginListener listener) {
        ThirdPartyLogin.login(activity, platform, listener);
    }

    public static boolean isAppInstalled(Context context, Platform platform) {
        String packageName = platform == Platform.WECHAT ? "com.tencent.mm" : "com.eg.android.AlipayGphone";
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The sign-in stand-in answers through a dialog, not through an activity result.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    private static String channel(Context context) {
        String channel = metaData(context, "UMENG_CHANNEL");
        return channel != null ? channel : "umeng";
    }

    private static String metaData(Context context, String name) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null ? metaData.getString(name) : null;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
