// Stand-in for com.kongzue.dialog.v3.BottomMenu (kongzue DialogV3, not served): a list of choices in a dialog at the bottom of the screen.
package com.kongzue.dialog.v3;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

import java.util.List;

/**
 * Builds a plain white list of centred text rows, with a title row hidden until setTitle gets text
 * and a cancel row last, in a bottom-aligned AppCompatDialog; a tapped item calls the listener,
 * then dismisses. Unlike the library, whose menus follow DialogSettings style and theme, this stub
 * ignores them.
 */
public class BottomMenu extends BaseDialog {

    private TextView titleView;
    private TextView cancelView;

    public static BottomMenu show(AppCompatActivity activity, List<String> menuList, OnMenuItemClickListener listener) {
        BottomMenu menu = new BottomMenu();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, activity.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        menu.titleView = menu.addRow(root, null, padding);
        menu.titleView.setVisibility(View.GONE);
        for (int i = 0; i < menuList.size(); i++) {
            String text = menuList.get(i);
            int index = i;
            menu.addRow(root, text, padding).setOnClickListener(v -> {
                listener.onClick(text, index);
                menu.doDismiss();
            });
        }
        menu.cancelView = menu.addRow(root, "取消", padding);
        menu.cancelView.setOnClickListener(v -> menu.doDismiss());

        AppCompatDialog dialog = new AppCompatDialog(activity);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        menu.showDialog(dialog);
        return menu;
    }

    private TextView addRow(LinearLayout root, String text, int padding) {
        TextView row = new TextView(root.getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setPadding(padding, padding, padding, padding);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public BottomMenu setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public BottomMenu setCancelButtonText(String text) {
        cancelView.setText(text);
        return this;
    }

    public BottomMenu setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }
}
