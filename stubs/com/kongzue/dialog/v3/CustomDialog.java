// Stand-in for com.kongzue.dialog.v3.CustomDialog (kongzue DialogV3, not served): shows a layout in a dialog and hands its view to onBind.
package com.kongzue.dialog.v3;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.kongzue.dialog.interfaces.OnBackClickListener;
import com.kongzue.dialog.util.BaseDialog;

/**
 * Inflates the layout, calls onBind, then shows an untitled dialog with a transparent window;
 * releasing the back key asks the back listener. setCancelable uses the shown dialog, so it only
 * works after show returns.
 */
public class CustomDialog extends BaseDialog {

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private OnBackClickListener onBackClickListener;

    public static CustomDialog show(AppCompatActivity activity, int layoutId, OnBindView onBindView) {
        CustomDialog customDialog = new CustomDialog();
        View view = LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);
        AppCompatDialog dialog = new AppCompatDialog(activity);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // back key: the listener answers true to keep the dialog
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP
                && customDialog.onBackClickListener != null
                && customDialog.onBackClickListener.onBackClick());
        onBindView.onBind(customDialog, view);
        customDialog.showDialog(dialog);
        return customDialog;
    }

    public CustomDialog setOnBackClickListener(OnBackClickListener listener) {
        onBackClickListener = listener;
        return this;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }
}
