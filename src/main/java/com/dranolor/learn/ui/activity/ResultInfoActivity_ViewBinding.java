/*
 * Binds a ResultInfoActivity's views with ButterKnife. The constructor looks up the result text
 * and the OK button under a source view, by default the window's decor view, and stores the text
 * view in the activity's field. OK clicks are passed through a debouncing listener to the
 * activity's onClick. unbind undoes all of this once; a second call throws IllegalStateException.
 */
package com.dranolor.learn.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public class ResultInfoActivity_ViewBinding implements Unbinder {
    public ResultInfoActivity target;

    /**
     * Kept only so unbind can detach the click listener it installed on the OK button.
     */
    public View btnOkView;

    @UiThread
    public ResultInfoActivity_ViewBinding(ResultInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResultInfoActivity_ViewBinding(final ResultInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field when the layout has no view
        // with this id or the view is not a TextView.
        target.text_result_info = Utils.findRequiredViewAsType(source, R.id.text_result_info, "field 'text_result_info'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind reaches the null check above and
        // throws.
        this.target = null;

        target.text_result_info = null;

        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
