/*
 * Binds AboutVersionActivity's views by id and routes back-button clicks to its onClick, then
 * releases them in unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. Each lookup fails if the view is missing or has the wrong
 * type, and the failure names the field. unbind clears every bound field and the click listener; a
 * second call throws because target is already null.
 */
package com.dranolor.learn.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AboutVersionActivity_ViewBinding implements Unbinder {
    public AboutVersionActivity target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    public View layBackView;

    @UiThread
    public AboutVersionActivity_ViewBinding(AboutVersionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutVersionActivity_ViewBinding(final AboutVersionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'onClick'");
        target.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
        layBackView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.icon_right = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icon_right'", ImageView.class);
        target.text_context = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'text_context'", TextView.class);
        target.rv_version = Utils.findRequiredViewAsType(source, R.id.rv_version, "field 'rv_version'", RecyclerView.class);
        target.srl_version = Utils.findRequiredViewAsType(source, R.id.srl_version, "field 'srl_version'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutVersionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind fails the check above.
        this.target = null;

        target.lay_back = null;
        target.icon_right = null;
        target.text_context = null;
        target.rv_version = null;
        target.srl_version = null;

        layBackView.setOnClickListener(null);
        layBackView = null;
    }
}
