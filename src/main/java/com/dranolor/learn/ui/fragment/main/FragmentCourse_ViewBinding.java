/*
 * Looks up the FragmentCourse layout's top bar, tab strip, pager and empty-state view in the given
 * root view, and assigns them to the fragment's fields. Any missing required view fails at once.
 * The empty view, the search field and the two category icons each get a debounced click listener
 * that forwards to the fragment's single onClick, which tells them apart by view id. unbind clears
 * the fields and detaches every listener, and may be called only once.
 */
package com.dranolor.learn.ui.fragment.main;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCourse_ViewBinding implements Unbinder {
    public FragmentCourse target;

    /**
     * These references let unbind remove the listeners even though the fragment has no field for
     * three of these views.
     */
    public View viewRlEmpty;

    public View viewEditSearch;

    public View viewIvClassType;

    public View viewIvClassType1;

    @UiThread
    public FragmentCourse_ViewBinding(final FragmentCourse target, View source) {
        this.target = target;

        target.lay_top_state = Utils.findRequiredViewAsType(source, R.id.lay_top_state, "field 'lay_top_state'", RelativeLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.center_viewpager, "field 'mViewPager'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.rl_empty, "field 'rl_empty' and method 'onClick'");
        target.rl_empty = Utils.castView(view, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        viewRlEmpty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The same local is reused; this view is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.edit_search, "method 'onClick'");
        viewEditSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_class_type, "method 'onClick'");
        viewIvClassType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_class_type1, "method 'onClick'");
        viewIvClassType1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FragmentCourse target = this.target;
        // target is nulled on the first call, so calling unbind again throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lay_top_state = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.rl_empty = null;

        // Each listener is detached before its reference is dropped, so the views no longer call
        // into the unbound fragment.
        viewRlEmpty.setOnClickListener(null);
        viewRlEmpty = null;
        viewEditSearch.setOnClickListener(null);
        viewEditSearch = null;
        viewIvClassType.setOnClickListener(null);
        viewIvClassType = null;
        viewIvClassType1.setOnClickListener(null);
        viewIvClassType1 = null;
    }
}
