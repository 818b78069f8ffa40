// Stand-in for com.xuexiang.xupdate.XUpdate (XUpdate, not served by the Maven registry), under its real class name in package unnamed (R8 name: uk0): the init chain, which keeps the settings.
package unnamed;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * A lazily created shared instance keeps settings from chained setters, each returning the same
 * object; init only records the application.
 */
public class XUpdate {

    private static XUpdate instance;

    public Application context;
    public boolean isDebug;
    public boolean isWifiOnly;
    public boolean isGet;
    public boolean isAutoMode;
    public boolean isSupportSilentInstall;
    public final Map<String, Object> params = new HashMap<>();

    public static XUpdate get() {
        if (instance == null) {
            instance = new XUpdate();
        }
        return instance;
    }

    public XUpdate debug(boolean isDebug) {
        this.isDebug = isDebug;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        this.isWifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate isAutoMode(boolean isAutoMode) {
        this.isAutoMode = isAutoMode;
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate supportSilentInstall(boolean isSupportSilentInstall) {
        this.isSupportSilentInstall = isSupportSilentInstall;
        return this;
    }

    public void init(Application application) {
        context = application;
    }
}
