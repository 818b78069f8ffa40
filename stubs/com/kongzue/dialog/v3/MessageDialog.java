// Stand-in for com.kongzue.dialog.v3.MessageDialog (kongzue DialogV3, not served): a title / message / buttons alert dialog.
package com.kongzue.dialog.v3;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

/**
 * Shows a plain AlertDialog; each button calls its listener and dismisses unless it returns true,
 * and with no listener it just dismisses. Unlike the library, DialogSettings style and theme are
 * ignored here.
 */
public class MessageDialog extends BaseDialog {

    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnDialogButtonClickListener onCancelButtonClickListener;

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton) {
        return show(activity, title, message, okButton, null);
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton, String cancelButton) {
        MessageDialog messageDialog = new MessageDialog();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, null)
                .setNegativeButton(cancelButton, null)
                .create();
        messageDialog.showDialog(dialog);
        // set after show so that a listener answering true keeps the dialog open
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                v -> messageDialog.click(messageDialog.onOkButtonClickListener, v));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(
                v -> messageDialog.click(messageDialog.onCancelButtonClickListener, v));
        return messageDialog;
    }

    private void click(OnDialogButtonClickListener listener, View v) {
        if (listener == null || !listener.onClick(this, v)) {
            doDismiss();
        }
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        onCancelButtonClickListener = listener;
        return this;
    }
}
