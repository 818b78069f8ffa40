// Stand-in for com.kongzue.dialog.util.BaseDialog (kongzue DialogV3, not served): the common part of the v3 dialogs, each backed by a real Android dialog.
package com.kongzue.dialog.util;

import androidx.appcompat.app.AppCompatDialog;

import com.kongzue.dialog.interfaces.OnDismissListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDialog {

    private static final List<BaseDialog> SHOWING = new ArrayList<>();

    protected AppCompatDialog dialog;
    protected OnDismissListener dismissListener;

    protected void showDialog(AppCompatDialog dialog) {
        this.dialog = dialog;
        dialog.setOnDismissListener(d -> {
            SHOWING.remove(this);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        SHOWING.add(this);
        dialog.show();
    }

    public void doDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Dismisses every dialog still showing. */
    public static void unload() {
        for (BaseDialog showing : new ArrayList<>(SHOWING)) {
            showing.doDismiss();
        }
        SHOWING.clear();
    }
}
