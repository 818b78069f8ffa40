/*
 * Static shortcuts that each fetch AppConfigProvider.getInstance(context) and return one of its
 * values, so callers never hold the provider themselves.
 */
package unnamed;

import android.content.Context;

/**
 * 设置辅助类
 * <p>
 * 提供便捷的方法访问应用设置
 */
public class SettingsHelper {

    /**
     * 检查功能是否开启
     */
    public static boolean isFeatureEnabled(Context context) {
        return AppConfigProvider.getInstance(context).isEnabled();
    }

    /**
     * 获取渠道ID
     */
    public static String getChannelId(Context context) {
        return AppConfigProvider.getInstance(context).getChannelId();
    }

    /**
     * 获取应用版本
     */
    public static String getAppVersion(Context context) {
        return AppConfigProvider.getInstance(context).getAppVersion();
    }

    /**
     * 获取配置项
     */
    public static String getConfigValue(Context context, String key) {
        // Keys are passed unchanged to the provider; getConfigValue and getConfigFlag differ only
        // in which provider method answers.
        return AppConfigProvider.getInstance(context).getConfigValue(key);
    }

    /**
     * 获取配置标志
     */
    public static String getConfigFlag(Context context, String key) {
        return AppConfigProvider.getInstance(context).getConfigFlag(key);
    }
}
