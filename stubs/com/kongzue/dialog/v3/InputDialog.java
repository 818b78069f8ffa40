// Stand-in for com.kongzue.dialog.v3.InputDialog (kongzue DialogV3, not served): an alert dialog with a text field.
package com.kongzue.dialog.v3;

import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.util.TextInfo;

/**
 * Collects settings, then show builds a plain AlertDialog around an EditText; each button passes
 * the typed text to its listener and dismisses unless that listener returns true. Unlike the
 * library, this stub ignores DialogSettings style and theme, and of each TextInfo applies only the
 * font colour, not size or boldness.
 */
public class InputDialog extends BaseDialog {

    private final AppCompatActivity activity;
    private String title;
    private String message;
    private String inputText;
    private String hintText;
    private String okButton;
    private String cancelButton;
    private OnInputDialogButtonClickListener onOkButtonClickListener;
    private OnInputDialogButtonClickListener onCancelButtonClickListener;
    private TextInfo buttonTextInfo;
    private InputInfo inputInfo;
    private boolean cancelable = true;
    private EditText editText;

    private InputDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static InputDialog build(AppCompatActivity activity) {
        return new InputDialog(activity);
    }

    public InputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InputDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public InputDialog setInputText(String inputText) {
        this.inputText = inputText;
        return this;
    }

    public InputDialog setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public InputDialog setOkButton(String text, OnInputDialogButtonClickListener listener) {
        okButton = text;
        onOkButtonClickListener = listener;
        return this;
    }

    public InputDialog setCancelButton(String text, OnInputDialogButtonClickListener listener) {
        cancelButton = text;
        onCancelButtonClickListener = listener;
        return this;
    }

    public InputDialog setButtonTextInfo(TextInfo textInfo) {
        buttonTextInfo = textInfo;
        return this;
    }

    public InputDialog setInputInfo(InputInfo inputInfo) {
        this.inputInfo = inputInfo;
        return this;
    }

    public InputDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public InputDialog show() {
        editText = new EditText(activity);
        editText.setText(inputText);
        editText.setHint(hintText);
        if (inputInfo != null) {
            editText.setInputType(inputInfo.getInputType());
            if (inputInfo.getMAX_LENGTH() > 0) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputInfo.getMAX_LENGTH())});
            }
            if (inputInfo.getTextInfo() != null) {
                editText.setTextColor(inputInfo.getTextInfo().getFontColor());
            }
        }
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setView(editText)
                .setPositiveButton(okButton, null)
                .setNegativeButton(cancelButton, null)
                .setCancelable(cancelable)
                .create();
        showDialog(alertDialog);
        // set after show so that a listener answering true keeps the dialog open
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> click(onOkButtonClickListener, v));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> click(onCancelButtonClickListener, v));
        if (buttonTextInfo != null) {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonTextInfo.getFontColor());
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonTextInfo.getFontColor());
        }
        return this;
    }

    private void click(OnInputDialogButtonClickListener listener, View v) {
        if (listener == null || !listener.onClick(this, v, editText.getText().toString())) {
            doDismiss();
        }
    }
}
