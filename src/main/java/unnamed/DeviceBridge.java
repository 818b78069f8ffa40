/*
 * Serves the page's "device" calls in two ways. Six methods parse the JSON argument into an info
 * object where one is needed. They post an Event carrying this bridge's pageId, an event name and
 * the completion handler, so the event's handler sends the reply. getPhoneInfo and getMemorySize
 * gather the device data themselves. They complete the handler at once with a JSON BaseBackInfo
 * whose code is "0" and message "Success".
 */
package unnamed;

import android.os.Build;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dranolor.learn.dsBridge.dsBean.BaseBackInfo;
import com.dranolor.learn.dsBridge.dsBean.Event;
import com.dranolor.learn.dsBridge.dsBean.device.MailInfo;
import com.dranolor.learn.dsBridge.dsBean.device.MemorySizeBackInfo;
import com.dranolor.learn.dsBridge.dsBean.device.OrientationInfo;
import com.dranolor.learn.dsBridge.dsBean.device.PhoneBackInfo;
import com.dranolor.learn.dsBridge.dsBean.device.PhoneInfo;
import com.dranolor.learn.dsBridge.dsBean.device.ScreenShotInfo;

import wendu.dsbridge.CompletionHandler;

/**
 * "device" 对象：横竖屏、截屏、电话短信邮件交给页面处理 (RefreshHelper.deviceRegister 或宿主)；
 * 手机信息和剩余空间在这里直接回复。
 */
public class DeviceBridge {

    /**
     * Put into every Event this bridge posts, so each event carries the page it came from.
     */
    public String pageId;

    public DeviceBridge(String pageId) {
        this.pageId = pageId;
    }

    /**
     * 横屏
     */
    @JavascriptInterface
    public void rotateView(Object obj, CompletionHandler<String> handler) {
        OrientationInfo info = JSON.parseObject(obj.toString(), OrientationInfo.class);
        EventDispatcher.post(new Event(pageId, "event_device_rotate_view", info, handler));
    }

    /**
     * 恢复竖屏
     */
    @JavascriptInterface
    public void resetView(Object obj, CompletionHandler<String> handler) {
        // No payload is parsed here: obj is ignored and the Event is built without an info object.
        EventDispatcher.post(new Event(pageId, "event_device_reset_view", handler));
    }

    /**
     * 允许 / 禁止截屏
     */
    @JavascriptInterface
    public void screenShotEnable(Object obj, CompletionHandler<String> handler) {
        ScreenShotInfo info = JSON.parseObject(obj.toString(), ScreenShotInfo.class);
        EventDispatcher.post(new Event(pageId, "event_device_screen_shot_enable", info, handler));
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    public void callPhone(Object obj, CompletionHandler<String> handler) {
        PhoneInfo info = JSON.parseObject(obj.toString(), PhoneInfo.class);
        EventDispatcher.post(new Event(pageId, "event_device_call_phone", info, handler));
    }

    /**
     * 发送短信
     */
    @JavascriptInterface
    public void sendMessage(Object obj, CompletionHandler<String> handler) {
        // Text messages reuse PhoneInfo, the same type as callPhone; only the event name tells the
        // two apart.
        PhoneInfo info = JSON.parseObject(obj.toString(), PhoneInfo.class);
        EventDispatcher.post(new Event(pageId, "event_device_send_message", info, handler));
    }

    /**
     * 发送邮件
     */
    @JavascriptInterface
    public void sendMail(Object obj, CompletionHandler<String> handler) {
        MailInfo info = JSON.parseObject(obj.toString(), MailInfo.class);
        EventDispatcher.post(new Event(pageId, "event_device_send_mail", info, handler));
    }

    /**
     * 手机信息
     */
    @JavascriptInterface
    public void getPhoneInfo(Object obj, CompletionHandler<String> handler) {
        PhoneBackInfo info = new PhoneBackInfo();
        info.setBrand(Build.BRAND);
        info.setModel(DeviceUtils.getModel());
        // Only Wi-Fi is detected; any other connection, or none, is reported as "unknown".
        info.setNetInfo(NetworkUtils.isWifiConnected() ? "wifi" : "unknown");
        info.setOperatorType(NetworkUtils.getNetworkOperatorName());
        info.setScreenWidth(ScreenUtils.getScreenWidth());
        info.setScreenHeight(ScreenUtils.getScreenHeight());
        // Reads like "Android_" followed by DeviceUtils' SDK version name.
        info.setVersion("Android_" + DeviceUtils.getSDKVersionName());
        info.setWifiName(NetworkUtils.getSSID());
        handler.complete(JSON.toJSONString(new BaseBackInfo("0", "Success", info)));
    }

    /**
     * 手机剩余存储空间 (MB)
     */
    @JavascriptInterface
    public void getMemorySize(Object obj, CompletionHandler<String> handler) {
        // Available internal bytes divided by 1,048,576 and truncated: 3,221,225,472 bytes gives
        // 3072.
        int size = (int) (SDCardUtils.getInternalAvailableSize() / (1024 * 1024));
        // The number goes back with the unit string "MB" inside a MemorySizeBackInfo.
        handler.complete(JSON.toJSONString(new BaseBackInfo("0", "Success", new MemorySizeBackInfo(size, "MB"))));
    }
}
