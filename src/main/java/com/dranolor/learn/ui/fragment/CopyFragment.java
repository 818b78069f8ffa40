/*
 * A lazily loaded fragment hosted by CopyActivity that only supplies the fragment_copy layout; its
 * view and listener setup hooks do nothing.
 */
package com.dranolor.learn.ui.fragment;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyLazyFragment;
import com.dranolor.learn.ui.activity.CopyActivity;

/**
 *   copy fragment
 */
public final class CopyFragment extends MyLazyFragment<CopyActivity>  {


    /**
     * Takes no arguments, so no Bundle is attached.
     */
    public static CopyFragment newInstance() {
        return new CopyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_copy;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initListener() {

    }
}
