// Stand-in for com.hjq.bar.OnTitleBarListener (com.hjq:titlebar, not served): the clicks a TitleBar reports.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
