/*
 * Carries one pay result code string, set in the constructor and read through getCode.
 */
package unnamed;

/**
 * 支付结果："0" 成功, "-1" 异常, "-2" 取消 (HybridActivity.onEventBus(PayResultEvent))
 */
public class PayResultEvent {

    public String code;

    public PayResultEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
