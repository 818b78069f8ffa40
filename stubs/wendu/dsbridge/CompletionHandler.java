// Stand-in for DSBridge's wendu.dsbridge.CompletionHandler (com.github.wendux:DSBridge-Android, not served).
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void setProgressData(T value);
}
