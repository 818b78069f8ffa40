// Stand-in for com.kongzue.dialog.interfaces.OnDismissListener (kongzue DialogV3, not served): a dialog went away.
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {
    void onDismiss();
}
