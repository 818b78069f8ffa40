// Stand-in for com.kongzue.dialog.interfaces.OnMenuItemClickListener (kongzue DialogV3, not served): a bottom menu item click.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
