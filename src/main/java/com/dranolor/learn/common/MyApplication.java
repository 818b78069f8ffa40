/*
 * Application class that keeps a static reference to itself and sets up the app's libraries at
 * start. onCreate first gives WebViewPool a factory for DWebView instances, then stores the
 * instance, user store and device manager before calling initSdks. initSdks configures logging,
 * routing, dialogs, preferences, video playback, toasts, cache clearing, EventBus and crash
 * handling. The X5 web engine and update checker start in initTbs only when a saved flag is set;
 * otherwise AppInitializer.preInit runs instead. onTerminate destroys the router and unloads
 * dialog state.
 */
package com.dranolor.learn.common;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.dranolor.learn.ui.activity.CrashActivity;
import com.dranolor.learn.ui.activity.SplashActivity;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import unnamed.AppConfig;
import unnamed.AppDataCleaner;
import unnamed.AppInitializer;
import unnamed.AppSwitch;
import unnamed.DebugUtil;
import unnamed.DeviceManager;
import unnamed.PlayProgressManager;
import unnamed.EventBusHelper;
import unnamed.PrefsUtils;
import unnamed.Router;
import unnamed.UserInfoStore;
import unnamed.WebViewFactory;
import unnamed.WebViewPool;
import unnamed.ExoMediaPlayerFactory;
import unnamed.ToastInterceptor;
import unnamed.ToastUtils;
import unnamed.IjkPlayerFactory;
import unnamed.VideoViewConfig;
import unnamed.VideoViewManager;
import unnamed.XUpdate;

import wendu.dsbridge.DWebView;

public final class MyApplication extends Application {


    /**
     * Set in onCreate before initSdks, which reads it through getInstance; it is null before
     * onCreate runs.
     */
    public static MyApplication apdtApp;
    public boolean debugEnabled = false;
    public UserInfoStore userStore;
    public DeviceManager deviceManager;

    public static MyApplication getInstance() {
        return apdtApp;
    }

    // 初始化相关Sdks
    public void initSdks(Application app) {

        AppSwitch.enabled = true;
        Utils.init(app);
        // getInstance is non-null here only because onCreate assigns apdtApp before calling
        // initSdks.
        AppConfig.init(getInstance());
        // Debug环境控制
        LogUtils.getConfig().setLogSwitch(DebugUtil.isDebug());
        if (DebugUtil.isDebug()) {
            Router.enableLog();
            Router.enableDebug();
        }
        Router.init(getInstance());

        // Dialog配置
        DialogSettings.init();
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;

        //PrefsUtils初始化
        PrefsUtils.init(app);

        VideoViewManager.setConfig(
                VideoViewConfig.newBuilder()
                        .setLogEnabled(DebugUtil.isDebug())
                        .setPlayerFactory(IjkPlayerFactory.create())
                        .setPlayerFactory(ExoMediaPlayerFactory.create())
                        .setEnableOrientation(false)
                        .setEnableAudioFocus(false)
                        .setScreenScaleType(3)
                        .setAdaptCutout(false)
                        .setPlayOnMobileNetwork(true)
                        .setProgressManager(new PlayProgressManager())
                        .build()
        );

        ToastUtils.setToastInterceptor(new ToastInterceptor() {
            @Override
            public boolean intercept(Toast toast, CharSequence text) {
                // The base interceptor's result is returned unchanged, so this override does not
                // alter which toasts are shown.
                boolean handled = super.intercept(toast, text);
                if (!handled) {
                    text.toString();
                }
                return handled;
            }
        });
        ToastUtils.init(app);

        AppDataCleaner.clearCache(app);

        EventBusHelper.init();
        //判断存取，决定初始化内核时间
        boolean authChoose = SPUtils.getInstance("auth_choose_sp").getBoolean("key_auth_choose", false);
        if (authChoose) {
            initTbs(app);
        } else {
            AppInitializer.preInit(app);
        }

        //异常捕获
        CaocConfig.Builder.create()
                .backgroundMode(1)
                .enabled(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .restartActivity(SplashActivity.class)
                .errorActivity(CrashActivity.class)
                .apply();
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //分包
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        WebViewFactory factory = new WebViewFactory() {
            @Override
            public DWebView create(Context context) {
                return new DWebView(context);
            }

            @Override
            public int getPoolSize() {
                // Size handed to WebViewPool along with the factory.
                return 20;
            }
        };
        WebViewPool.getInstance(this).setFactory(factory);

        // Assigned before initSdks because that method and the stores built next can reach the app
        // through getInstance.
        apdtApp = this;
        userStore = UserInfoStore.getInstance(this);
        deviceManager = DeviceManager.getInstance(this);


        initSdks(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // onTerminate only runs in emulated processes, so this cleanup is not reached on real
        // devices.
        Router.getInstance().destroy();
        BaseDialog.unload();
    }

    public void initTbs(Application app) {
        XUpdate.get()
                .debug(true)
                .isWifiOnly(true)
                .isGet(true)
                .isAutoMode(false)
                .param("appKey", getPackageName())
                .supportSilentInstall(false)
                .init(this);

        AppInitializer.init(app);
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // The settings map is applied before initX5Environment so that it is in place for that
        // initialisation.
        QbSdk.initTbsSettings(map);
        QbSdk.initX5Environment(app, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                // Logs true or false depending on whether the X5 view setup finished successfully.
                LogUtils.e("x5", "onViewInitFinished is " + b);
            }

            @Override
            public void onCoreInitFinished() {

            }
        });
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        // Only stored here; initSdks decides debug behaviour from DebugUtil.isDebug, not from this
        // flag.
        this.debugEnabled = debugEnabled;
    }
}
