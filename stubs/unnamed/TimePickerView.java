// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, not served by the Maven registry), under its real class name in package unnamed (R8 name: ud): a bottom dialog with a DatePicker.
package unnamed;

import android.widget.DatePicker;

import java.util.Calendar;

public class TimePickerView {

    private final TimePickerBuilder builder;
    private String title;

    TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void show() {
        DatePicker picker = new DatePicker(builder.context);
        if (builder.startDate != null) {
            picker.setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            picker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        OptionsPickerView.show(builder.context, picker, title, "取消", 0xFF057DFF, "确定", 0xFF057DFF, 0xFFD5D5D5, v -> {
        }, v -> {
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            builder.listener.onTimeSelect(date.getTime(), v);
        });
    }
}
