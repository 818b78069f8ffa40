// Stand-in for com.hjq.widget.view.CountdownView (hjq AndroidProject widget module, never published): only a field type in two orphan view bindings.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView {

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
