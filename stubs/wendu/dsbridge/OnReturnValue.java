// Stand-in for wendu.dsbridge.OnReturnValue (DSBridge-Android, not served by the Maven registry).
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
