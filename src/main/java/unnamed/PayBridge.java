/*
 * Exposes otherPay to the page: the argument is parsed into PayInfo and posted with pageId and the
 * handler as an event_pay_other_pay Event.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.dranolor.learn.dsBridge.dsBean.Event;
import com.dranolor.learn.dsBridge.dsBean.pay.PayInfo;

import wendu.dsbridge.CompletionHandler;

/**
 * "pay" 对象：支付由宿主 (PayHelper) 处理，结果经 PayResultEvent 回复。
 */
public class PayBridge {

    public String pageId;

    public PayBridge(String pageId) {
        this.pageId = pageId;
    }

    /**
     * 原生支付 (type "1" / "2", orderId)
     */
    @JavascriptInterface
    public void otherPay(Object obj, CompletionHandler<String> handler) {
        // obj must render as JSON text; a null obj throws before any event is posted.
        PayInfo info = JSON.parseObject(obj.toString(), PayInfo.class);
        EventDispatcher.post(new Event(pageId, "event_pay_other_pay", info, handler));
    }
}
