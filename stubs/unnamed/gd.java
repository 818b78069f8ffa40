// Stand-in for com.bigkoo.pickerview.builder.TimePickerBuilder (Android-PickerView, not served by the Maven registry), under its R8 name gd.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class gd {

    final Context context;
    final OnTimeSelectListener listener;
    Calendar startDate;
    Calendar endDate;

    public gd(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setRangDate; either end may be null */
    public gd a(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** build */
    public ud a() {
        return new ud(this);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }
}
