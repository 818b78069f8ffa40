/*
 * Gives the text a picker shows for one of its items.
 */
package unnamed;

public interface PickerViewData {
    String getPickerViewText();
}
