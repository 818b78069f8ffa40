// Stand-in for com.bigkoo.pickerview.builder.OptionsPickerBuilder (Android-PickerView, not served by the Maven registry), under its real class name in package unnamed (R8 name: fd).
package unnamed;

import android.content.Context;
import android.view.View;

public class OptionsPickerBuilder {

    final Context context;
    final OnOptionsSelectListener listener;
    View.OnClickListener cancelListener;
    String title;
    String submitText = "确定";
    String cancelText = "取消";
    int submitColor = 0xFF057DFF;
    int cancelColor = 0xFF057DFF;
    int dividerColor = 0xFFD5D5D5;
    int textColorCenter = 0xFF2A2A2A;
    int contentTextSize = 18;
    int selectedIndex;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    /** size in sp */
    public OptionsPickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    /** setSelectOptions(option1) */
    public OptionsPickerBuilder setSelectedIndex(int index) {
        selectedIndex = index;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }
}
