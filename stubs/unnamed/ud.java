// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, not served by the Maven registry), under its R8 name ud: a bottom dialog with a DatePicker.
package unnamed;

import android.widget.DatePicker;

import java.util.Calendar;

public class ud {

    private final gd builder;
    private String title;

    ud(gd builder) {
        this.builder = builder;
    }

    /** setTitleText */
    public void a(String title) {
        this.title = title;
    }

    /** show */
    public void l() {
        DatePicker picker = new DatePicker(builder.context);
        if (builder.startDate != null) {
            picker.setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            picker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        td.show(builder.context, picker, title, "取消", 0xFF057DFF, "确定", 0xFF057DFF, 0xFFD5D5D5, v -> {
        }, v -> {
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            builder.listener.onTimeSelect(date.getTime(), v);
        });
    }
}
