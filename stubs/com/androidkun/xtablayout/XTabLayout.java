// Stand-in for com.androidkun.xtablayout.XTabLayout (XTabLayout, not served by the Maven registry): a plain tab strip bound to a ViewPager.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private Tab selectedTab;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position < tabs.size()) {
                select(tabs.get(position));
            }
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    /**
     * This stub does not read any tab attributes from attrs, and it draws no selection indicator.
     * XTabLayout takes its own styling from layout XML, such as indicator and text colours and the
     * tab mode.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        strip.removeAllViews();
        tabs.clear();
        selectedTab = null;
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = new Tab(i, adapter.getPageTitle(i));
            tabs.add(tab);
            // Each tab gets an equal share of the width, so the tabs never scroll, whatever tab
            // mode the layout asks for.
            strip.addView(tab.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        pager.addOnPageChangeListener(pageListener);
        if (count > 0) {
            select(tabs.get(pager.getCurrentItem()));
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    private void onTabClick(Tab tab) {
        if (tab == selectedTab) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(tab);
            }
        } else if (viewPager != null) {
            viewPager.setCurrentItem(tab.position);
        } else {
            select(tab);
        }
    }

    private void select(Tab tab) {
        if (tab == selectedTab) {
            return;
        }
        Tab old = selectedTab;
        selectedTab = tab;
        if (old != null) {
            old.view.setSelected(false);
        }
        tab.view.setSelected(true);
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (old != null) {
                l.onTabUnselected(old);
            }
            l.onTabSelected(tab);
        }
    }

    public final class Tab {
        private final int position;
        private final FrameLayout view;
        private View customView;

        Tab(int position, CharSequence text) {
            this.position = position;
            view = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(text);
            view.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> onTabClick(this));
        }

        public Tab setCustomView(View customView) {
            this.customView = customView;
            view.removeAllViews();
            view.addView(customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public int getPosition() {
            return position;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
