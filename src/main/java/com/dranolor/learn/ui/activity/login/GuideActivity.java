/*
 * Shows a four-page image guide in a ViewPager with a row of grey points and a red point that
 * slides along them as the pages scroll. initView builds one ImageView and one point per drawable,
 * then measures the point spacing after the first layout. onPageScrolled uses that spacing to
 * place the red point. Pages before the last show a next button and the last shows a start button,
 * which stores a flag in the login_sp preferences before opening MainActivity.
 */
package com.dranolor.learn.ui.activity.login;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.ui.activity.MainActivity;

import java.util.ArrayList;

import unnamed.DensityUtils;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Registered under this route path so it can be opened through ARouter.
 */
@Route(path = "/Activity/GuideActivity")
public class GuideActivity extends MyActivity {

    @BindView(R.id.vp_guide)
    public ViewPager mViewPager;

    @BindView(R.id.ll_container)
    public LinearLayout llContainer;

    @BindView(R.id.iv_red_point)
    public ImageView ivRedPoint;

    @BindView(R.id.btn_start)
    public Button btnStart;

    @BindView(R.id.btn_next_page)
    public Button btnNextPage;

    public SPUtils spUtils;

    /**
     * Page order and count come from this array; getCount, the point row and the last-page check
     * all read its length.
     */
    public int[] guideImages = {
            R.drawable.img_guide_1,
            R.drawable.img_guide_2,
            R.drawable.img_guide_3,
            R.drawable.img_guide_4
    };

    /**
     * Built once in initView and reused by the adapter, which adds and removes the same instances.
     */
    public ArrayList<ImageView> pageViews;
    // Distance in px between two neighbouring indicator points
    public int pointSpacing;

    public GuideActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        activity = this;
        spUtils = SPUtils.getInstance("login_sp");

        pageViews = new ArrayList<>();

        for (int i = 0; i < guideImages.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(guideImages[i]);
            pageViews.add(imageView);

            // One grey indicator point per page
            ImageView point = new ImageView(this);
            point.setImageResource(R.drawable.shape_point_normal);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only points after the first get a 10dp left margin, so the row starts flush and the
            // gaps fall between points.
            if (i > 0) {
                params.leftMargin = DensityUtils.dp2px(activity, 10);
            }
            point.setLayoutParams(params);
            llContainer.addView(point);
        }

        // Set after pageViews is filled, since instantiateItem reads it by position.
        mViewPager.setAdapter(new GuidePagerAdapter());

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                System.out.println("\u5f53\u524d\u4f4d\u7f6e:" + i + ";\u504f\u79fb\u767e\u5206\u6bd4:" + v);

                // Move the red point along with the scroll offset
                int width = (int) (pointSpacing * v + i * pointSpacing + 0.5f);

                // width is the page index plus the offset, times pointSpacing, rounded by adding
                // 0.5. With spacing 40, page 1 and offset 0.5 it is 60.5, giving 60 px.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivRedPoint.getLayoutParams();
                layoutParams.leftMargin = width;
                ivRedPoint.setLayoutParams(layoutParams);

            }

            @Override
            public void onPageSelected(int position) {
                // Only the last page shows the start button
                if (position == guideImages.length - 1) {
                    btnStart.setVisibility(View.VISIBLE);
                    btnNextPage.setVisibility(View.GONE);
                } else {
                    btnStart.setVisibility(View.GONE);
                    btnNextPage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // This callback runs after layout, when the points in llContainer have real positions.
        ivRedPoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Measure the spacing once the points have been laid out
                pointSpacing = llContainer.getChildAt(1).getLeft() - llContainer.getChildAt(0).getLeft();
                // Spacing is child 1's left minus child 0's, which covers one point width plus the
                // 10dp margin, so at least two points are needed. The listener removes itself so
                // the measurement happens only once.
                ivRedPoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @OnClick({R.id.btn_start, R.id.btn_next_page})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // The start button ends the guide. The flag is stored before leaving so the guide is
                // not shown again.
                spUtils.put("key_login_guide_show", true);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.btn_next_page:
                // Advances one page. This button is hidden on the last page, and ViewPager clamps
                // the index to the last item anyway.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                break;
            default:
                onOtherViewClick();
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests a translucent status bar so the guide images can draw beneath it.
        setTranslucentStatus(true);
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Serves the prebuilt ImageViews. instantiateItem returns the view itself as the page key,
     * which is why isViewFromObject compares by identity.
     */
    public class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return guideImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = pageViews.get(position);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view on destroy lets the same ImageView be added again when the page
            // returns, since adding a view that still has a parent fails.
            container.removeView((View) object);
        }
    }
}
