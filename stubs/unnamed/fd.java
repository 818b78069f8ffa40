// Stand-in for com.bigkoo.pickerview.builder.OptionsPickerBuilder (Android-PickerView, not served by the Maven registry), under its R8 name fd plus the readable members RefreshHelper calls.
package unnamed;

import android.content.Context;
import android.view.View;

public class fd {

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

    public fd(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setSubmitColor */
    public fd c(int color) {
        submitColor = color;
        return this;
    }

    /** setCancelColor */
    public fd j(int color) {
        cancelColor = color;
        return this;
    }

    /** setTitleText */
    public fd c(String title) {
        this.title = title;
        return this;
    }

    /** setDividerColor */
    public fd e(int color) {
        dividerColor = color;
        return this;
    }

    /** setTextColorCenter */
    public fd k(int color) {
        textColorCenter = color;
        return this;
    }

    /** setContentTextSize (sp) */
    public fd d(int size) {
        contentTextSize = size;
        return this;
    }

    /** build */
    public td a() {
        return new td(this);
    }

    public fd setCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public fd setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public fd setSubmitText(String text) {
        submitText = text;
        return this;
    }

    /** setSelectOptions(option1) */
    public fd setSelectedIndex(int index) {
        selectedIndex = index;
        return this;
    }

    public fd setTitleText(String title) {
        return c(title);
    }

    public td build() {
        return a();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }
}
