/*
 * Supplies a fixed list of fragments as preview pages, one page per entry, in list order; the page
 * count is the list size.
 */
package com.dranolor.learn.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @Description: 图片预览
 */
public class PhotoFragmentAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public PhotoFragmentAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie within the list, or get throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
