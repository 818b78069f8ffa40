// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView, not served by the Maven registry), under its real class name in package unnamed (R8 name: td): a bottom dialog with one NumberPicker.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    private final OptionsPickerBuilder builder;
    private List<?> items = new ArrayList<>();

    OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<?> items) {
        this.items = items;
    }

    public void setPickerData(List<?> items) {
        setPicker(items);
    }

    public void show() {
        Context context = builder.context;
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof PickerViewData ? ((PickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        if (labels.length > 0) {
            picker.setMaxValue(labels.length - 1);
            picker.setDisplayedValues(labels);
            picker.setValue(Math.max(0, Math.min(builder.selectedIndex, labels.length - 1)));
        }
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(builder.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        show(context, picker, builder.title, builder.cancelText, builder.cancelColor, builder.submitText,
                builder.submitColor, builder.dividerColor, v -> {
                    if (builder.cancelListener != null) {
                        builder.cancelListener.onClick(v);
                    }
                }, v -> {
                    if (labels.length > 0) {
                        builder.listener.onOptionsSelect(picker.getValue(), 0, 0, v);
                    }
                });
    }

    /** The picker dialog of both pickers: a bar with cancel, title and submit above the content. */
    static Dialog show(Context context, View content, String title, String cancelText, int cancelColor,
                       String submitText, int submitColor, int dividerColor,
                       View.OnClickListener onCancel, View.OnClickListener onSubmit) {
        Dialog dialog = new Dialog(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(context);
        cancel.setText(cancelText);
        cancel.setTextColor(cancelColor);
        cancel.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText(submitText);
        submit.setTextColor(submitColor);
        submit.setPadding(pad, pad, pad, pad);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        root.addView(bar);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            onCancel.onClick(v);
        });
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit.onClick(v);
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }
}
