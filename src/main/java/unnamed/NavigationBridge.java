/*
 * A JavaScript bridge for a web page. Each method posts an Event tagged with pageId and an
 * event-name string to EventDispatcher. Some methods answer the page at once with a
 * BaseBackInfo("0", "Success") JSON. Others pass the CompletionHandler along in the Event and
 * leave the reply to whoever handles it.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.dranolor.learn.dsBridge.dsBean.BaseBackInfo;
import com.dranolor.learn.dsBridge.dsBean.Event;
import com.dranolor.learn.dsBridge.dsBean.navigation.TitleRightInfo;

import wendu.dsbridge.CompletionHandler;

public class NavigationBridge{

    /**
     * Attached to every Event this bridge posts.
     */
    public String pageId;

    public NavigationBridge(String pageId) {
        this.pageId=pageId;
    }

    /**
     * 隐藏返回按键
     */
    @JavascriptInterface
    public void hideLeft(Object obj, CompletionHandler<String> handler ) {
        // The handler travels inside the event and is not completed here.
        EventDispatcher.post(new Event(pageId,"event_navigation_hide_title_left",handler));
    }
    /**
     * set title
     */
    @JavascriptInterface
    public void setTitle(Object obj,  CompletionHandler<String> handler) {
        // A null obj skips posting the title event, but the page still gets the success reply.
        if (obj != null) {
            EventDispatcher.post(new Event(pageId,"event_navigation_set_title",obj));
        }
        handler.complete(JSON.toJSONString(new BaseBackInfo("0","Success")));
    }
    /**
     * 销毁该页面
     */
    @JavascriptInterface
    public void close(Object obj,  CompletionHandler<String> handler) {
        EventDispatcher.post(new Event(pageId,"event_navigation_close"));
        handler.complete(JSON.toJSONString(new BaseBackInfo("0","Success")));
    }
    /**
     * 后退
     */
    @JavascriptInterface
    public void goBack(Object obj,  CompletionHandler<String> handler) {
        EventDispatcher.post(new Event(pageId,"event_navigation_go_back"));
        handler.complete(JSON.toJSONString(new BaseBackInfo("0","Success")));
    }
    @JavascriptInterface
    public void showLeft(Object obj, CompletionHandler<String> handler) {
        EventDispatcher.post(new Event(pageId,"event_navigation_show_title_left",handler));
    }


    @JavascriptInterface
    public void comeBackOriginal(Object obj , CompletionHandler<String> handler) {
        // Sends the string form of obj, and the reply is sent right after posting.
        EventDispatcher.post(new Event(pageId,"event_video_projectid",obj.toString()));
        handler.complete(JSON.toJSONString(new BaseBackInfo("0","Success")));
    }

    /**
     * 设置右侧按键
     */
    @JavascriptInterface
    public void setRight(Object Obj, CompletionHandler<String> handler) {
        // The argument is parsed from its string form into TitleRightInfo before posting, and the
        // handler goes with it uncompleted.
        TitleRightInfo rightInfo=JSON.parseObject(Obj.toString(),TitleRightInfo.class);
        EventDispatcher.post(new Event(pageId,"event_navigation_set_title_right",rightInfo,handler));
    }

    @JavascriptInterface
    public void setTitleShow(Object Obj, CompletionHandler<String> handler) {
        // With a null argument nothing is posted and the handler is never completed.
        if (Obj != null) {
            EventDispatcher.post(new Event(pageId,"event_navigation_set_show",Obj,handler));
        }
    }

    @JavascriptInterface
    public void hideRight(Object obj, CompletionHandler<String> handler) {
        EventDispatcher.post(new Event(pageId,"event_navigation_hide_title_right",handler));
    }
}
