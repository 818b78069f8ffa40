/*
 * Binds ActivityListActivity's header, recycler and refresh layout by id and forwards back-button
 * clicks to its setOnClick method. The one-argument constructor searches the window's decor view,
 * so the content view must already be set. Every lookup fails if the view is missing or has the
 * wrong type, and the failure names the field. unbind nulls each bound field and removes the click
 * listener; a second call throws because target has already been cleared.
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

public class ActivityListActivity_ViewBinding implements Unbinder {
    public ActivityListActivity target;

    /**
     * Held only so unbind can remove its click listener.
     */
    public View layBackView;

    @UiThread
    public ActivityListActivity_ViewBinding(ActivityListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityListActivity_ViewBinding(final ActivityListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'setOnClick'");
        target.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
        layBackView = view;
        // The debouncing listener drops rapid repeat clicks before calling setOnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnClick(v);
            }
        });
        target.icon_right = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icon_right'", ImageView.class);
        target.text_context = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'text_context'", TextView.class);
        target.rv_activity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rv_activity'", RecyclerView.class);
        target.srl_activity = Utils.findRequiredViewAsType(source, R.id.srl_activity, "field 'srl_activity'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any repeated unbind fails the check above.
        this.target = null;

        target.lay_back = null;
        target.icon_right = null;
        target.text_context = null;
        target.rv_activity = null;
        target.srl_activity = null;

        layBackView.setOnClickListener(null);
        layBackView = null;
    }
}
