/*
 * Full-screen pager that shows one PhotoFragment per image string from the intent's "listString"
 * extra, starting at the "pos" extra. initView hides the status bar and links the indicator to the
 * pager before initData installs the fragment adapter. An absent or empty list closes the
 * activity.
 */
package com.dranolor.learn.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.ui.adapter.PhotoFragmentAdapter;
import com.dranolor.learn.ui.fragment.PhotoFragment;
import com.gyf.immersionbar.BarHide;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public final class ImagesActivity extends MyActivity {
    @BindView(R.id.vp_image_pager)
    public ViewPager mViewPager;
    @BindView(R.id.pv_image_indicator)
    public PageIndicatorView mIndicatorView;
    /**
     * Filled in intent order in initData, so each fragment's index matches its page index.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    public void initView() {
        getImmersionBar().fullScreen(true).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).transparentNavigationBar().init();
        mIndicatorView.setViewPager(mViewPager);
    }

    @Override
    public void initData() {
        ArrayList<String> strings = getIntent().getStringArrayListExtra("listString");
        int position = getIntent().getIntExtra("pos", 0);
        if (strings != null && strings.size() > 0) {
            for (String str : strings) {
                fragments.add(PhotoFragment.newInstance(str));
            }
            PhotoFragmentAdapter adapter = new PhotoFragmentAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(adapter);
            // For example, pos 2 with three strings opens the third image, and a missing extra
            // gives 0.
            mViewPager.setCurrentItem(position);
        } else {
            finish();
        }
    }

}
