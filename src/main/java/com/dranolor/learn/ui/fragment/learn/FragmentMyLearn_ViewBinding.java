/*
 * Looks up the FragmentMyLearn layout's list, top bar, swipe-refresh container, empty-state view
 * and tip text in the given root view, and stores them in the fragment's fields. A missing
 * required view fails the binding at once. The empty-state view also gets a debounced click
 * listener that forwards to the fragment's onClick. unbind undoes all of this and may run only
 * once.
 */
package com.dranolor.learn.ui.fragment.learn;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public final class FragmentMyLearn_ViewBinding implements Unbinder {
    public FragmentMyLearn target;

    /**
     * Kept here so unbind can still detach the click listener after the fragment's own field has
     * been nulled.
     */
    public View viewEmptyView;

    @UiThread
    public FragmentMyLearn_ViewBinding(final FragmentMyLearn target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.lay_top_state = Utils.findRequiredViewAsType(source, R.id.lay_top_state, "field 'lay_top_state'", RelativeLayout.class);
        // The layout id is sl_list, but the view is stored in the field named sl_news.
        target.sl_news = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'sl_news'", SwipeRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view' and method 'onClick'");
        target.empty_view = Utils.castView(view, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
        viewEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_empty_tips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tv_empty_tips'", TextView.class);
    }

    @Override
    public void unbind() {
        FragmentMyLearn target = this.target;
        // Nulling target on the first call is what makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.lay_top_state = null;
        target.sl_news = null;
        target.empty_view = null;
        target.tv_empty_tips = null;

        viewEmptyView.setOnClickListener(null);
        viewEmptyView = null;
    }
}
