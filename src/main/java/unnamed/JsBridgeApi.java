/*
 * Exposes native features to web pages through DSBridge JavaScript interface methods. Most methods
 * parse the JavaScript argument into a typed bean with fastjson. They then post an Event to
 * EventDispatcher carrying this instance's eventSource, a fixed event name, the bean and the
 * completion handler, so any reply comes from whoever handles that event. The three storage
 * methods answer at once instead, using a preferences file named "hybrid_sp". They reply with a
 * JSON success envelope whose code is "0".
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.dsBridge.dsBean.BaseBackInfo;
import com.dranolor.learn.dsBridge.dsBean.Event;
import com.dranolor.learn.dsBridge.dsBean.util.FileImageInfo;
import com.dranolor.learn.dsBridge.dsBean.util.FileInfo;
import com.dranolor.learn.dsBridge.dsBean.util.SecretInfo;
import com.dranolor.learn.dsBridge.dsBean.util.ShareInfo;
import com.dranolor.learn.dsBridge.dsBean.util.StorageItemBackInfo;
import com.dranolor.learn.dsBridge.dsBean.util.StorageItemInfo;
import com.dranolor.learn.dsBridge.dsBean.util.WaterMarkInfo;
import com.dranolor.learn.dsBridge.dsBean.util.WebDetailsInfo;
import com.dranolor.learn.model.me.HisLocationBean;

import wendu.dsbridge.CompletionHandler;

public class JsBridgeApi {
    /**
     * Preferences file behind the storage methods. The name is fixed, so every bridge instance
     * reads and writes the same keys.
     */
    public SPUtils storage = SPUtils.getInstance("hybrid_sp");
    /**
     * Source tag copied into every Event this bridge posts.
     */
    public String eventSource;

    public JsBridgeApi(String eventSource) {
        this.eventSource = eventSource;
    }

    /**
     * 打开扫一扫
     */
    @JavascriptInterface
    public void scanQRCode(Object msg, CompletionHandler<String> handler) {
        // Methods without a payload ignore the JavaScript argument. Their event holds only the
        // source, the event name and the handler.
        Event event = new Event(eventSource, "event_util_scan", handler);
        EventDispatcher.post(event);
    }

    /**
     * 安装应用
     */
    @JavascriptInterface
    public void appInstall(Object msg, CompletionHandler<String> handler) {
        // A null argument returns without posting, so the handler is never completed and the page
        // gets no reply.
        if (msg == null) {
            return;
        }
        Event event = new Event(eventSource, "event_util_app_install", msg, handler);
        EventDispatcher.post(event);
    }

    /**
     * 分享内容
     */
    @JavascriptInterface
    public void share(Object msg, CompletionHandler<String> handler) {
        // The argument's string form must be JSON that fastjson can map onto ShareInfo. The parsed
        // bean travels in the event.
        ShareInfo info = JSON.parseObject(msg.toString(), ShareInfo.class);
        Event event = new Event(eventSource, "event_util_share", info, handler);
        EventDispatcher.post(event);
    }

    /**
     * 添加水印
     */
    @JavascriptInterface
    public void showWaterMark(Object msg, CompletionHandler<String> handler) {
        // Watermark settings are parsed into WaterMarkInfo. Hiding the watermark below needs no
        // payload.
        WaterMarkInfo info = JSON.parseObject(msg.toString(), WaterMarkInfo.class);
        Event event = new Event(eventSource, "event_util_show_water_mark", info, handler);
        EventDispatcher.post(event);
    }

    /**
     * 删除水印
     */
    @JavascriptInterface
    public void hideWaterMark(Object msg, CompletionHandler<String> handler) {
        Event event = new Event(eventSource, "event_util_hide_water_mark", handler);
        EventDispatcher.post(event);
    }

    /**
     * 开始设置缓存
     */
    @JavascriptInterface
    public void setStorageItem(Object msg, CompletionHandler<String> handler) {
        // Stores the value under the given name and replies at once. For example,
        // {"name":"token","value":"x"} saves x under the key token.
        StorageItemInfo info = JSON.parseObject(msg.toString(), StorageItemInfo.class);
        storage.put(info.getName(),info.getValue());
        // The success envelope is serialised, logged at error level under the tag "webInfo", and
        // then given to the handler.
        BaseBackInfo backInfo = new BaseBackInfo("0", "Success");
        String json = JSON.toJSONString(backInfo);
        LogUtils.e("webInfo",json);
        handler.complete(json);
    }

    /**
     * 开始获取缓存数据
     */
    @JavascriptInterface
    public void getStorageItem(Object msg, CompletionHandler<String> handler) {
        StorageItemInfo info = JSON.parseObject(msg.toString(), StorageItemInfo.class);
        // The stored string is read by name and sent back wrapped in StorageItemBackInfo inside
        // the success envelope.
        String value = storage.getString(info.getName());
        BaseBackInfo backInfo = new BaseBackInfo("0", "Success",new StorageItemBackInfo(value));
        String json = JSON.toJSONString(backInfo);
        LogUtils.e("webInfo",json);
        handler.complete(json);
    }

    /**
     * 删除缓存数据
     */
    @JavascriptInterface
    public void removeStorageItem(Object msg, CompletionHandler<String> handler) {
        StorageItemInfo info = JSON.parseObject(msg.toString(), StorageItemInfo.class);
        // Removes the key and always replies success, even when the key was not there.
        storage.remove(info.getName()) ;
        BaseBackInfo backInfo = new BaseBackInfo("0", "Success");
        String json = JSON.toJSONString(backInfo);
        LogUtils.e("webInfo",json);
        handler.complete(json);
    }

    /**
     * 日期选择器
     */
    @JavascriptInterface
    public void showDatePicker(Object msg, CompletionHandler<String> handler) {
        // The date, time, date-time and address pickers post only distinct event names. The chosen
        // value reaches the page only through the handler carried in the event.
        Event event = new Event(eventSource, "event_util_select_date", handler);
        EventDispatcher.post(event);
    }

    /**
     * 时间选择器
     */
    @JavascriptInterface
    public void showTimePicker(Object msg, CompletionHandler<String> handler) {
        Event event = new Event(eventSource, "event_util_select_time", handler);
        EventDispatcher.post(event);
    }

    /**
     * 日期加时间选择器
     */
    @JavascriptInterface
    public void showDateTimePicker(Object msg, CompletionHandler<String> handler) {
        Event event = new Event(eventSource, "event_util_select_date_time", handler);
        EventDispatcher.post(event);
    }

    /**
     * 地址选择器
     */
    @JavascriptInterface
    public void showAddressPicker(Object msg, CompletionHandler<String> handler) {
        Event event = new Event(eventSource, "event_util_select_address", handler);
        EventDispatcher.post(event);
    }

    /**
     * 加密信息
     */
    @JavascriptInterface
    public void encrypt(Object msg, CompletionHandler<String> handler) {
        // Encrypt and decrypt parse the same SecretInfo payload and differ only in event name.
        SecretInfo info = JSON.parseObject(msg.toString(), SecretInfo.class);
        Event event = new Event(eventSource, "event_util_encrypt", info, handler);
        EventDispatcher.post(event);
    }

    /**
     * 解密信息
     */
    @JavascriptInterface
    public void decrypt(Object msg, CompletionHandler<String> handler) {
        SecretInfo info = JSON.parseObject(msg.toString(), SecretInfo.class);
        Event event = new Event(eventSource, "event_util_decrypt", info, handler);
        EventDispatcher.post(event);
    }

    /**
     * 下载应用
     */
    @JavascriptInterface
    public void downloadApp(Object msg, CompletionHandler<String> handler) {
        // FileInfo is shared by download, video playback, office preview and nextWeb. Only the
        // event name tells the receiver which action to take.
        FileInfo info = JSON.parseObject(msg.toString(), FileInfo.class);
        Event event = new Event(eventSource, "event_util_download_app", info, handler);
        EventDispatcher.post(event);
    }

    /**
     * 视频播放
     */
    @JavascriptInterface
    public void playVideo(Object msg, CompletionHandler<String> handler) {
        FileInfo info = JSON.parseObject(msg.toString(), FileInfo.class);
        Event event = new Event(eventSource, "event_device_open_file_video", info, handler);
        EventDispatcher.post(event);
    }

    /**
     * 图片预览
     */
    @JavascriptInterface
    public void previewImage(Object msg, CompletionHandler<String> handler) {
        // Image preview uses its own FileImageInfo payload instead of FileInfo.
        FileImageInfo info = JSON.parseObject(msg.toString(), FileImageInfo.class);
        Event event = new Event(eventSource, "event_device_open_file_image", info, handler);
        EventDispatcher.post(event);
    }

    /**
     * office文件预览
     */
    @JavascriptInterface
    public void openFile(Object msg, CompletionHandler<String> handler) {
        FileInfo info = JSON.parseObject(msg.toString(), FileInfo.class);
        Event event = new Event(eventSource, "event_device_open_file_office", info, handler);
        EventDispatcher.post(event);
    }

    /**
     * 地图导航
     */
    @JavascriptInterface
    public void mapNavigation(Object msg, CompletionHandler<String> handler) {
        // Navigation coordinates are parsed into HisLocationBean and passed on unchanged.
        HisLocationBean bean = JSON.parseObject(msg.toString(), HisLocationBean.class);
        Event event = new Event(eventSource, "event_device_map_navigation", bean, handler);
        EventDispatcher.post(event);
    }

    /**
     * 新打开WebView页
     */
    @JavascriptInterface
    public void nextWeb(Object msg, CompletionHandler<String> handler) {
        FileInfo info = JSON.parseObject(msg.toString(), FileInfo.class);
        Event event = new Event(eventSource, "event_util_open_file_web", info, handler);
        EventDispatcher.post(event);
    }
    /**
     * 跳转到新的web详情页
     */
    @JavascriptInterface
    public void nextWebDetails(Object msg, CompletionHandler<String> handler) {
        // Details page parameters are parsed into WebDetailsInfo for the
        // event_util_next_web_details receiver.
        WebDetailsInfo info = JSON.parseObject(msg.toString(), WebDetailsInfo.class);
        Event event = new Event(eventSource, "event_util_next_web_details", info, handler);
        EventDispatcher.post(event);
    }
    /**
     * CourseId
     */
    @JavascriptInterface
    public void getCourseId(Object msg, CompletionHandler<String> handler) {
        // The course payload is parsed into CourseInfo and posted as event_course_info.
        CourseInfo info = JSON.parseObject(msg.toString(), CourseInfo.class);
        Event event = new Event(eventSource, "event_course_info", info, handler);
        EventDispatcher.post(event);
    }
}
