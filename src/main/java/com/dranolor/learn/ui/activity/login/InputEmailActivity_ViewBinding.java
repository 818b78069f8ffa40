/*
 * Binds InputEmailActivity's et_account and bt_next from a root view, which defaults to the
 * window's decor view. Clicks on bt_next and lay_back go to onClick through debouncing listeners.
 * unbind nulls both view fields and detaches both listeners. Calling unbind twice throws
 * IllegalStateException.
 */
package com.dranolor.learn.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public class InputEmailActivity_ViewBinding implements Unbinder {
    public InputEmailActivity target;

    public View btNextView;

    public View layBackView;

    @UiThread
    public InputEmailActivity_ViewBinding(InputEmailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputEmailActivity_ViewBinding(final InputEmailActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails here, naming the quoted field, so the
        // layout must keep an EditText with this id.
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onClick'");
        target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
        btNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // lay_back needs only a click listener, so it is found with findRequiredView and is never
        // cast or stored on the activity.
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
        InputEmailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first so a repeated unbind hits the null check instead of touching the
        // fields again.
        this.target = null;

        target.et_account = null;
        target.bt_next = null;

        btNextView.setOnClickListener(null);
        btNextView = null;
        layBackView.setOnClickListener(null);
        layBackView = null;
    }
}
