/*
 * Binds InputEmailCodeActivity's views from a root view and sends clicks on bt_next, text_times
 * and lay_back to its onClick through debouncing listeners. The one-argument constructor uses the
 * window's decor view as that root. unbind nulls the activity's four view fields and removes all
 * three listeners. A second call throws IllegalStateException.
 */
package com.dranolor.learn.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.dranolor.learn.widget.vcode.VerifyCodeView;

public class InputEmailCodeActivity_ViewBinding implements Unbinder {
    public InputEmailCodeActivity target;

    public View btNextView;

    public View textTimesView;

    public View layBackView;

    @UiThread
    public InputEmailCodeActivity_ViewBinding(InputEmailCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputEmailCodeActivity_ViewBinding(final InputEmailCodeActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails here with the quoted field description,
        // so this layout must provide every id bound below.
        target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
        target.text_tips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'text_tips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onClick'");
        target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
        // The clicked views are kept here so unbind can detach their listeners after the
        // activity's fields are nulled.
        btNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_times, "field 'text_times' and method 'onClick'");
        target.text_times = Utils.castView(view, R.id.text_times, "field 'text_times'", TextView.class);
        textTimesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // lay_back is looked up only to attach a listener and is never stored on the activity.
        view = Utils.findRequiredView(source, R.id.lay_back, "method 'onClick'");
        layBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InputEmailCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind fail at the null check instead of touching
        // fields that are already cleared.
        this.target = null;

        target.verifyCodeView = null;
        target.text_tips = null;
        target.bt_next = null;
        target.text_times = null;

        btNextView.setOnClickListener(null);
        btNextView = null;
        textTimesView.setOnClickListener(null);
        textTimesView = null;
        layBackView.setOnClickListener(null);
        layBackView = null;
    }
}
