/*
 * Binds MainActivity's pager and bottom navigation view by id from a source view, failing through
 * Utils.findRequiredViewAsType if either is missing or has the wrong type, and clears both again
 * in unbind.
 */
package com.dranolor.learn.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivity_ViewBinding implements Unbinder {
    public MainActivity activity;

    @UiThread
    public MainActivity_ViewBinding(MainActivity activity) {
        // The one-argument form uses the window's decor view as the source.
        this(activity, activity.getWindow().getDecorView());
    }
    @Override
    public void unbind() {
        MainActivity target = this.activity;
        // A second unbind throws, because the first one clears the activity reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.mViewPager = null;
        target.mBottomNavigationView = null;
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity activity, View source) {
        this.activity = activity;
        activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
        activity.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bv_home_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
    }
}
