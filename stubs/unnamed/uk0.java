// Stand-in for com.xuexiang.xupdate.XUpdate (XUpdate, not served by the Maven registry), under its R8 name uk0: the init chain, which keeps the settings.
package unnamed;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class uk0 {

    private static uk0 instance;

    public Application context;
    public boolean isDebug;
    public boolean isWifiOnly;
    public boolean isGet;
    public boolean isAutoMode;
    public boolean isSupportSilentInstall;
    public final Map<String, Object> params = new HashMap<>();

    /** get */
    public static uk0 a() {
        if (instance == null) {
            instance = new uk0();
        }
        return instance;
    }

    /** debug */
    public uk0 a(boolean isDebug) {
        this.isDebug = isDebug;
        return this;
    }

    /** isWifiOnly */
    public uk0 d(boolean isWifiOnly) {
        this.isWifiOnly = isWifiOnly;
        return this;
    }

    /** isGet */
    public uk0 c(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    /** isAutoMode */
    public uk0 b(boolean isAutoMode) {
        this.isAutoMode = isAutoMode;
        return this;
    }

    /** param */
    public uk0 a(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** supportSilentInstall */
    public uk0 e(boolean isSupportSilentInstall) {
        this.isSupportSilentInstall = isSupportSilentInstall;
        return this;
    }

    /** init */
    public void a(Application application) {
        context = application;
    }
}
