// Stand-in for com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener (kongzue DialogV3, not served): an input dialog button click with the typed text; true keeps the dialog open.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnInputDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v, String inputStr);
}
