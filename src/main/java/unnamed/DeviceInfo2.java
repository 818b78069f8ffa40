/*
 * Reports facts about the device and its connection as plain values: Build strings, the app cache
 * size, short labels for network type and SIM carrier, a UUID derived from Build fields, the Wi-Fi
 * SSID, SIM presence, an emulator guess and the mobile data switch. All methods are static and
 * keep no state; some take their Context from MyApplication.getInstance(), others as a parameter.
 * getCarrierName checks hasSimCard before it reads the operator code.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.dranolor.learn.common.MyApplication;

import java.lang.reflect.Method;
import java.util.UUID;

public class DeviceInfo2 {
    public static String getBrand() { // 获取android系统定制商
        return Build.BRAND;
    }

    public static String getModel() { // 获取手机的型号
        // Removes the brand text wherever it appears in the model and trims the rest, so BRAND
        // "Foo" and MODEL "Foo X1" give "X1"; the match is case-sensitive, so a model that spells
        // the brand differently comes back whole.
        return Build.MODEL.replace(Build.BRAND, "").trim();
    }

    public static String getOsVersion() { // 获取手机的操作系统版本
        return android.os.Build.VERSION.RELEASE;
    }

    public static int getCacheDirSize() { // 获取缓存目录大小

        int size = 0;

        // Returns 0 when the cache directory neither exists nor can be created; otherwise the size
        // comes from AuthorityProvider.getDirSize with the application context.
        if (!FileUtils.createOrExistsDir(AppConstants.CACHE_DIR)) {
            return size;
        }
        Context context = MyApplication.getInstance().getApplicationContext();
        return AuthorityProvider.getDirSize(context, AppConstants.CACHE_DIR);
    }

    public static String getNetworkTypeName() { // 获取网络类型
        String result = "unknown";
        // Maps the NetworkUtils enum name to a short label; NETWORK_UNKNOWN and any name not
        // listed below both yield "unknown".
        String netTypeName = NetworkUtils.getNetworkType().name();
        if (netTypeName.equals("NETWORK_4G")) {
            result = "4g";
        } else if (netTypeName.equals("NETWORK_3G")) {
            result = "3g";
        } else if (netTypeName.equals("NETWORK_2G")) {
            result = "2g";
        } else if (netTypeName.equals("NETWORK_WIFI")) {
            result = "wifi";
        } else if (netTypeName.equals("NETWORK_UNKNOWN")) {
            result = "unknown";
        }
        return result;
    }

    /**
     * 获取运营商名称
     */
    public static String getCarrierName() {

        String result = "unknown";

        /*
        * 中国移动 46000、46002、46004、46007
        * 中国联通 46001、46006、46009
        * 中国电信 46003、46005、46011
        */
        if (!hasSimCard(MyApplication.getInstance().getApplicationContext())) {
            // Without a SIM no operator code can be read, so "unknown" is returned early.
            return result;
        }

        TelephonyManager telManager = (TelephonyManager) MyApplication.getInstance().getApplicationContext().getSystemService( Context.TELEPHONY_SERVICE);

        // getSimOperator gives the SIM's MCC+MNC as a numeric string; a code outside the three
        // groups below leaves the result "unknown".
        String imsi = telManager.getSimOperator();

        if ("46001".equals(imsi) || "46006".equals(imsi) || "46009".equals(imsi)) {
            //中国联通

            result = "中国联通";
        } else if ("46000".equals(imsi) || "46002".equals(imsi) || "46004".equals(imsi) || "46007".equals(imsi)) {
            //中国移动
            result = "中国移动";
        } else if ("46003".equals(imsi) || "46005".equals(imsi) || "46011".equals(imsi)) {
            //中国电信
            result = "中国电信";
        }
        return result;
    }

    /**
     * 获取设备id
     */
    public static String getDeviceId() {
        // Builds a 15-character string: "35" followed by thirteen digits, each the length of a
        // Build field modulo 10, so a BRAND of length 6 adds 6 and one of length 12 adds 2; only
        // the lengths count, not the contents.
        String DEVICE_ID = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
        //使用serial号
        String serial = null;
        try {
            // The UUID takes the digit string's hash as its high 64 bits and the serial's hash as
            // its low 64 bits, each int sign-extended to a long; if the reflective read or
            // toString throws, the literal "serial" is hashed instead, so such devices depend on
            // the digit string alone.
            serial = Build.class.getField("SERIAL").get(null).toString();
            return new UUID(DEVICE_ID.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            serial = "serial";
            return new UUID(DEVICE_ID.hashCode(), serial.hashCode()).toString();
        }
    }

    /**
     * 获取手机的SSID名称
     */
    public static String getWifiSsid() {
        WifiManager wifiManager = (WifiManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        // getSSID wraps a UTF-8 name in double quotes, so "\"Home\"" becomes Home; every quote
        // character is removed.
        String ssid = connectionInfo.getSSID();
        return ssid.replace("\"", "");
    }

    /**
     * 是否有sim卡
     *
     * @param context
     * @return
     */
    public static boolean hasSimCard(Context context) {
        boolean result = true;
        TelephonyManager mgr = (TelephonyManager) context.getSystemService( Context.TELEPHONY_SERVICE);
        String operatorName = mgr.getSimOperator();
        // An empty or null operator code counts as no SIM; any non-empty code counts as present.
        if (TextUtils.isEmpty(operatorName)) {
            result = false;
        }
        return result;
    }

    public static boolean isEmulator(Context context) {
        //拨号Intent判断 + Build信息判断 + TelephonyManager判断
        Intent intent = new Intent();
        intent.setData(Uri.parse("tel:123456"));
        intent.setAction("android.intent.action.DIAL");
        // activityCount stays 0 when no app can handle the dial intent, and the final check counts
        // that as an emulator sign.
        int activityCount = 0;
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            activityCount = 1;
        }

        boolean fpFake = Build.FINGERPRINT.startsWith("generic");
        boolean fpTest = Build.FINGERPRINT.toLowerCase().contains("vbox");
        boolean fpLocal = Build.FINGERPRINT.toLowerCase().contains("test-keys");

        boolean modelGoogle = Build.MODEL.contains("google_sdk");
        boolean modelSdk = Build.MODEL.contains("Emulator");

        boolean serialUnknown = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                && Build.SERIAL.equalsIgnoreCase("unknown");
        boolean serialAddrd = Build.SERIAL.equalsIgnoreCase("android");
        boolean model = Build.MODEL.contains("Android SDK built for x86");
        boolean manufacturer = Build.MANUFACTURER.contains("Genymotion");
        boolean brand = Build.BRAND.startsWith("generic")
                && Build.DEVICE.startsWith("generic");
        boolean device = Build.PRODUCT.equals("google_sdk");

        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operatorName = manager.getNetworkOperatorName();
        boolean networkOperator = operatorName.equalsIgnoreCase("android");

        // Any single true heuristic marks the device as an emulator; none is weighted above
        // another.
        return fpFake || fpTest || fpLocal || modelGoogle || modelSdk || serialUnknown
                || serialAddrd || model || manufacturer || brand || device
                || networkOperator || activityCount == 0;
    }

    public static boolean isMobileDataEnabled(Context context) {
        boolean isEnabled = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getMobileDataEnabled is not public API, so it is found by reflection and made
            // accessible; any Throwable, including a missing method, is swallowed and the result
            // stays false.
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            isEnabled = (Boolean) method.invoke(cm);
        } catch (Throwable t) {
        }
        return isEnabled;
    }
}
