/*
 * Receives one formatted string per finished picker, with one method per picker kind.
 */
package unnamed;

/**
 * PickerHelper 的选择结果
 */
public interface PickerCallback {

    void onDateSelected(String date);

    void onTimeSelected(String time);

    void onDateTimeSelected(String dateTime);

    void onAddressSelected(String address);
}
