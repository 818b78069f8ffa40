/*
 * Binds FragmentMyErrorList's views and click handlers from its inflated layout and clears them
 * again on unbind. The constructor looks up each required view in source and stores it into the
 * target's fields. It routes taps on the empty overlay and the practice button to target.onClick
 * through debouncing listeners, and keeps those two views so unbind can detach the listeners.
 */
package com.dranolor.learn.ui.fragment.learn;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentMyErrorList_ViewBinding implements Unbinder {
    public FragmentMyErrorList target;

    /**
     * Kept only so unbind can remove the click listeners: view2 is the empty overlay, view3 the
     * practice button.
     */
    public View view2;
    public View view3;

    @UiThread
    public FragmentMyErrorList_ViewBinding(final FragmentMyErrorList target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with a message naming the field if the id is missing or has another
        // type, so the layout must contain all of these views.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.center_viewpager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view' and method 'onClick'");
        target.empty_view = Utils.castView(view, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_empty_tips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tv_empty_tips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_error, "method 'onClick'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FragmentMyErrorList target = this.target;
        // A second unbind throws; target is cleared first so later calls can detect it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.empty_view = null;
        target.tv_empty_tips = null;

        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
