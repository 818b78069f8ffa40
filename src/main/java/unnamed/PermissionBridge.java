/*
 * Exposes getUserInfo to the page; it ignores the argument and posts an
 * event_permission_get_user_info Event carrying only pageId and the handler that must reply.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.dranolor.learn.dsBridge.dsBean.Event;

import wendu.dsbridge.CompletionHandler;

/**
 * "permission" 对象：用户信息由 RefreshHelper.permissionRegister 回复。
 */
public class PermissionBridge {

    public String pageId;

    public PermissionBridge(String pageId) {
        this.pageId = pageId;
    }

    /**
     * 获取当前用户信息
     */
    @JavascriptInterface
    public void getUserInfo(Object obj, CompletionHandler<String> handler) {
        EventDispatcher.post(new Event(pageId, "event_permission_get_user_info", handler));
    }
}
