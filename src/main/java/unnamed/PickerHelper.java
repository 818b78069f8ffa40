/*
 * Opens platform date, time and list dialogs on the stored activity, each starting at the current
 * date or time, and passes the choice as a string to the matching PickerCallback method. Dates
 * come out zero-padded as year-month-day and times as 24-hour hour:minute; the date-time picker
 * opens a time dialog only once a date is set.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期、时间、日期+时间、省份选择器，结果交给 PickerCallback
 */
public class PickerHelper {

    public static final String[] PROVINCES = {"北京市", "天津市", "河北省", "山西省", "内蒙古自治区", "辽宁省", "吉林省",
            "黑龙江省", "上海市", "江苏省", "浙江省", "安徽省", "福建省", "江西省", "山东省", "河南省", "湖北省", "湖南省",
            "广东省", "广西壮族自治区", "海南省", "重庆市", "四川省", "贵州省", "云南省", "西藏自治区", "陕西省", "甘肃省",
            "青海省", "宁夏回族自治区", "新疆维吾尔自治区", "台湾省", "香港特别行政区", "澳门特别行政区"};

    public Activity activity;
    public PickerCallback callback;

    public PickerHelper(Activity activity, PickerCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void showDatePicker() {
        Calendar now = Calendar.getInstance();
        // The listener's month is zero-based, as Calendar's is, and formatDate adds one before
        // printing.
        new DatePickerDialog(activity, (view, year, month, day) ->
                callback.onDateSelected(formatDate(year, month, day)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void showTimePicker() {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(activity, (view, hour, minute) ->
                callback.onTimeSelected(formatTime(hour, minute)),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    public void showDateTimePicker() {
        Calendar now = Calendar.getInstance();
        // The time dialog opens only after a date is chosen, and its start time is the one
        // captured when the date dialog opened, not the moment the date was picked.
        new DatePickerDialog(activity, (view, year, month, day) ->
                new TimePickerDialog(activity, (timeView, hour, minute) ->
                        callback.onDateTimeSelected(formatDate(year, month, day) + " " + formatTime(hour, minute)),
                        now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void showAddressPicker() {
        new AlertDialog.Builder(activity)
                .setTitle("选择地区")
                .setItems(PROVINCES, (dialog, which) -> callback.onAddressSelected(PROVINCES[which]))
                .show();
    }

    private static String formatDate(int year, int month, int day) {
        // month is zero-based, so month 0 prints as 01; each field is zero-padded to its width
        // (year to four digits).
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
    }

    private static String formatTime(int hour, int minute) {
        // hour runs 0 to 23 because both dialogs use 24-hour mode; for example hour 9 and minute 5
        // give 09:05.
        return String.format(Locale.CHINA, "%02d:%02d", hour, minute);
    }
}
