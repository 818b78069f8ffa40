// Stand-in for com.kongzue.dialog.interfaces.OnBackClickListener (kongzue DialogV3, not served): back key on a dialog; true keeps the dialog.
package com.kongzue.dialog.interfaces;

public interface OnBackClickListener {
    boolean onBackClick();
}
