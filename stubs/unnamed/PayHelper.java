// Payment service stand-in (no WeChat/Alipay payment SDK here): every payment ends as cancelled, never as paid.
package unnamed;

import android.app.Activity;

/**
 * 原生支付助手：channel "22" / "21"，结果经 EventBus 发出 PayResultEvent。
 */
public class PayHelper {

    public Activity activity;

    public PayHelper(Activity activity) {
        this.activity = activity;
    }

    public void pay(String userCode, String orderId, String channel) {
        EventDispatcher.post(new PayResultEvent("-2"));
    }
}
