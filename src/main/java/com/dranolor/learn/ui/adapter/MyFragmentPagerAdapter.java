/*
 * Feeds a ViewPager with a fixed list of fragments and their tab titles. The page count comes from
 * titles, so titles and fragments need the same length and order.
 */
package com.dranolor.learn.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<String> titles;
    public List<androidx.fragment.app.Fragment> fragments;

    /**
     * @param titles 标题名称
     * @param fragments fragment的页面
     */
    public MyFragmentPagerAdapter(FragmentManager fm, List<String> titles, List<androidx.fragment.app.Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 5) {

            return fragments.get(position);

        } else {
            return fragments.get(position);

        }


    }


    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside titles. For any position below getCount it returns
        // titles.get(position) unchanged, for example 2 % 4 = 2.
        return titles.get(position % titles.size());
    }
}
