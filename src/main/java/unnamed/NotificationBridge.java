/*
 * Each method exposed to the page follows one pattern: the argument's string form is parsed with
 * fastjson into a bean, then wrapped with pageId, an event name and the CompletionHandler in an
 * Event that goes to EventDispatcher.post. None of these methods replies itself; the code that
 * handles the event must call the handler to answer the page. hidePreloader and reload read no
 * argument and post an Event without a bean, and actionSelect reuses the action-sheet bean, so
 * only its event name sets it apart.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.dranolor.learn.dsBridge.dsBean.Event;
import com.dranolor.learn.dsBridge.dsBean.notification.ActionSheetInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.AlertInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.ConfirmInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.PreloaderInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.PromptInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.SendMsgInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.ToastInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.VibrateInfo;

import wendu.dsbridge.CompletionHandler;

/**
 * "notification" 对象：每个方法把参数和 handler 交给页面 (RefreshHelper.navigationRegister 或宿主) 处理并回复。
 */
public class NotificationBridge {

    /**
     * Put into every Event this bridge posts, next to the event name.
     */
    public String pageId;

    public NotificationBridge(String pageId) {
        this.pageId = pageId;
    }

    /**
     * 提示
     */
    @JavascriptInterface
    public void toast(Object obj, CompletionHandler<String> handler) {
        // obj must render as JSON text for ToastInfo; a null obj throws here, before any event is
        // posted.
        ToastInfo info = JSON.parseObject(obj.toString(), ToastInfo.class);
        // The handler travels inside the Event, so whoever handles event_navigation_toast has to
        // call it to answer the page; this method returns without replying.
        EventDispatcher.post(new Event(pageId, "event_navigation_toast", info, handler));
    }

    /**
     * 警告框
     */
    @JavascriptInterface
    public void alert(Object obj, CompletionHandler<String> handler) {
        // Same parse-then-post shape as toast; the methods differ only in the bean class and the
        // event name.
        AlertInfo info = JSON.parseObject(obj.toString(), AlertInfo.class);
        EventDispatcher.post(new Event(pageId, "event_navigation_alert", info, handler));
    }

    /**
     * 确认框
     */
    @JavascriptInterface
    public void confirm(Object obj, CompletionHandler<String> handler) {
        ConfirmInfo info = JSON.parseObject(obj.toString(), ConfirmInfo.class);
        EventDispatcher.post(new Event(pageId, "event_navigation_confirm", info, handler));
    }

    /**
     * 输入框
     */
    @JavascriptInterface
    public void prompt(Object obj, CompletionHandler<String> handler) {
        PromptInfo info = JSON.parseObject(obj.toString(), PromptInfo.class);
        EventDispatcher.post(new Event(pageId, "event_navigation_prompt", info, handler));
    }

    /**
     * 底部菜单
     */
    @JavascriptInterface
    public void actionSheet(Object obj, CompletionHandler<String> handler) {
        ActionSheetInfo info = JSON.parseObject(obj.toString(), ActionSheetInfo.class);
        EventDispatcher.post(new Event(pageId, "event_navigation_action_sheet", info, handler));
    }

    /**
     * 滚轮选择
     */
    @JavascriptInterface
    public void actionSelect(Object obj, CompletionHandler<String> handler) {
        // Parses into the same ActionSheetInfo as actionSheet, so a handler can tell the wheel
        // picker from the bottom menu only by event_navigation_action_select.
        ActionSheetInfo info = JSON.parseObject(obj.toString(), ActionSheetInfo.class);
        EventDispatcher.post(new Event(pageId, "event_navigation_action_select", info, handler));
    }

    /**
     * 震动
     */
    @JavascriptInterface
    public void vibrate(Object obj, CompletionHandler<String> handler) {
        VibrateInfo info = JSON.parseObject(obj.toString(), VibrateInfo.class);
        EventDispatcher.post(new Event(pageId, "event_navigation_vibrate", info, handler));
    }

    /**
     * 发送消息
     */
    @JavascriptInterface
    public void sendMsg(Object obj, CompletionHandler<String> handler) {
        SendMsgInfo info = JSON.parseObject(obj.toString(), SendMsgInfo.class);
        EventDispatcher.post(new Event(pageId, "event_navigation_send_msg", info, handler));
    }

    /**
     * 显示加载框
     */
    @JavascriptInterface
    public void showPreloader(Object obj, CompletionHandler<String> handler) {
        PreloaderInfo info = JSON.parseObject(obj.toString(), PreloaderInfo.class);
        EventDispatcher.post(new Event(pageId, "event_navigation_show_preloader", info, handler));
    }

    /**
     * 隐藏加载框
     */
    @JavascriptInterface
    public void hidePreloader(Object obj, CompletionHandler<String> handler) {
        // obj is not read: the Event carries only the page id, the event name and the handler.
        EventDispatcher.post(new Event(pageId, "event_navigation_hide_preloader", handler));
    }

    /**
     * 重新加载页面
     */
    @JavascriptInterface
    public void reload(Object obj, CompletionHandler<String> handler) {
        // Same shape as hidePreloader: no bean, only the page id, the event name and the handler
        // are sent.
        EventDispatcher.post(new Event(pageId, "event_navigation_reload", handler));
    }
}
