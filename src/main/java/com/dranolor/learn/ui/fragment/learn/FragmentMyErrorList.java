/*
 * Shows the user's wrong-question book as one pager tab per course. initData reads the signed-in
 * user and calls loadCourses, which requests all courses in a single page. On success the course
 * list gets a "全部" entry in front and an "其他" entry at the end. For each entry, an ErrorListBean
 * and a FragmentMyCourse page are appended to the shared errorLists and fragments lists, and the
 * pager adapter, the TabLayout and the custom tab views are all built from those lists in the same
 * order, so tab position, pager position and courseList index point to the same course. Failed or
 * empty loads show the empty overlay, and tapping it runs loadCourses again.
 */
package com.dranolor.learn.ui.fragment.learn;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ThemeUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.common.MyLazyFragment;
import com.dranolor.learn.model.bean.ErrorListBean;
import com.dranolor.learn.model.bean.MyCourseList;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ClickFilter;
import unnamed.LoadingTransformer;
import unnamed.Router;

public class FragmentMyErrorList extends MyLazyFragment {

    @BindView(R.id.tab_activity_layout)
    public TabLayout mTabLayout;

    @BindView(R.id.center_viewpager)
    public ViewPager mViewPager;

    @BindView(R.id.empty_view)
    public RelativeLayout empty_view;

    @BindView(R.id.tv_empty_tips)
    public TextView tv_empty_tips;

    public MyApplication application;
    public UserInfoBean userInfo;

    /**
     * Position of the selected tab, written only by onTabSelected; it starts at 0, matching the
     * tab shown right after a load. onClick uses it as an index into courseList, which works
     * because the tabs are created from courseList in the same order.
     */
    public int selectedIndex;// 选中的index
    /**
     * Preference store opened in initView; its H5_URL value is the base of the web page opened by
     * the practice button.
     */
    public SPUtils authSp;

    /**
     * Pager pages, one FragmentMyCourse per entry of errorLists at the same index; both lists are
     * handed by reference to the pager adapter.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public List<ErrorListBean> errorLists = new ArrayList<>();

    /**
     * Server courses after loadCourses has added "全部" at index 0 and "其他" at the end; null until
     * the first successful non-empty load, which is why onClick checks it.
     */
    public List<MyCourseList.Data> courseList;

    public static FragmentMyErrorList newInstance() {
        return new FragmentMyErrorList();
    }

    @SuppressLint("RestrictedApi")
    private void setupTabListener() {// tablayout 选中状态监听
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());

                selectedIndex = tab.getPosition();

                // 更换回来
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(14);
                    textView.setTextColor(androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(getContext(), R.attr.colorAccent));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(14);
                    textView.setTextColor(Color.GRAY);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @SuppressLint("RestrictedApi")
    private View buildTabView(final int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_text, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        // Tab 0 is styled as selected here because it is already the current item when the custom
        // views are attached, and the listener only restyles on later selection changes.
        if (position == 0) { // 第一页
            ((TextView) view).setTextSize(14);
            textView.setTextColor(androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(getContext(), R.attr.colorAccent));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        textView.setText(errorLists.get(position).getCourseName() + "");


        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_course_error_list;
    }

    @Override
    public void initData() {
        // getActivity() must be non-null here; userStore supplies the user whose code is sent by
        // loadCourses.
        application = (MyApplication) getActivity().getApplication();
        userInfo = application.userStore.getUserInfoBean();

        loadCourses(true);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void initView() {
        // H5_URL, read in onClick, comes from this store, so this must run before the practice
        // button is tapped.
        authSp = SPUtils.getInstance("auth_choose_sp");

    }

    private void loadCourses(boolean showLoading) {

        // Read again so each load, including retries from the empty overlay, sends the current
        // user's code.
        userInfo = application.userStore.getUserInfoBean();

        JSONObject jo = null;
        try {
            jo = new JSONObject();
            jo.put("useinfoCode", userInfo.getUserCode());
            jo.put("pageNo", 1);
            // Page 1 with a page size of 1000 fetches all courses in one request; no further pages
            // are requested.
            jo.put("pageSize", 1000);
        } catch (Exception ignored) {

        }
        // jo is null only if the JSONObject constructor threw; a failing put leaves a partly
        // filled object that is still sent.
        if (jo == null) {
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jo.toString());
        ApiClient.getApi().getMyCourseList(body)
                .compose(LoadingTransformer.create(this, "加载中...", showLoading))
                .subscribe(new DefaultObserver<MyCourseList>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network or parsing failure: the overlay asks for a tap, which reaches
                        // onClick and calls loadCourses again.
                        empty_view.setVisibility(View.VISIBLE);
                        tv_empty_tips.setText("异常,点击重新加载");

                    }

                    @Override
                    public void onSuccess(MyCourseList myCourseList) {
                        // Hidden first so that a successful retry clears an earlier error overlay;
                        // the else branch shows it again for an empty result.
                        empty_view.setVisibility(View.GONE);
                        if (myCourseList != null && myCourseList.getData() != null && myCourseList.getData().size() > 0) {

                            courseList = myCourseList.getData();// 课程

                            // 最后添加一个其他 : 10000
                            MyCourseList.Data myCourse01 = new MyCourseList.Data();
                            myCourse01.setCourseName("其他");
                            myCourse01.setCourseId("10000");
                            // Synthetic entries: "其他" with id "10000" goes last and "全部" with an
                            // empty id goes first. For three courses A, B, C the tabs become 全部,
                            // A, B, C, 其他, five in total, and index 0 carries the id "".
                            courseList.add(courseList.size(), myCourse01);

                            // 第一个添加一个 全部
                            MyCourseList.Data myCourse02 = new MyCourseList.Data();
                            myCourse02.setCourseName("全部");
                            myCourse02.setCourseId("");
                            courseList.add(0, myCourse02);

                            // Fills errorLists and fragments in courseList order; String.valueOf
                            // turns id and name into strings for the bean, and a null object
                            // becomes the text "null".
                            for (MyCourseList.Data course : courseList) {
                                ErrorListBean errorListBean = new ErrorListBean();
                                errorListBean.setCourseId(String.valueOf(course.getCourseId()));
                                errorListBean.setCourseName(String.valueOf(course.getCourseName()));
                                errorLists.add(errorListBean);
                                fragments.add(FragmentMyCourse.newInstance(errorListBean.getCourseName(), errorListBean.getCourseId()));
                            }

                            // The adapter shares the errorLists and fragments instances, so its
                            // count and pages follow what was just appended; the child fragment
                            // manager scopes the pages to this fragment.
                            MyLeftFragmentPagerAdapter myPagerAdapter = new MyLeftFragmentPagerAdapter(getChildFragmentManager(), errorLists, fragments);
                            mViewPager.setAdapter(myPagerAdapter);

                            setupTabListener();
                            // A limit equal to the page count keeps every course page alive once
                            // created instead of letting the pager destroy distant ones while
                            // swiping.
                            mViewPager.setOffscreenPageLimit(errorLists.size());

                            // 默认选中第一个
                            mViewPager.setCurrentItem(0);
                            // Links the tab bar to the pager, creating one tab per page titled by
                            // getPageTitle; the tabs only exist after this, so the loop below must
                            // come after it.
                            mTabLayout.setupWithViewPager(mViewPager);

                            // 为每个标签设置自定义布局
                            for (int i = 0; i < mTabLayout.getTabCount(); ++i) {
                                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                                if (tab != null) {
                                    // Replaces the default title with the inflated custom view,
                                    // then tags the tab's parent view with its index.
                                    tab.setCustomView(buildTabView(i));

                                    // 记录标签位置
                                    ((View) tab.getCustomView().getParent()).setTag(i);
                                }
                            }
                        } else {
                            // Empty course list: no tabs or pages are built and the overlay shows
                            // the no-data text; tapping it retries.
                            empty_view.setVisibility(View.VISIBLE);
                            tv_empty_tips.setText("暂无数据");
                        }
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        super.onErrorMessage(message);
                        // Server-reported error; the overlay shows the retry prompt rather than
                        // the message.
                        empty_view.setVisibility(View.VISIBLE);
                        tv_empty_tips.setText("异常,点击重新加载");
                    }
                });

    }

    @OnClick({R.id.empty_view, R.id.iv_error})
    public void onClick(View v) {
        // Repeated taps within ClickFilter's window are dropped, so a fast double tap cannot open
        // the page twice or start two loads.
        if (ClickFilter.isFastClick(v)) return;
        switch (v.getId()) {
            case R.id.iv_error:// 错题重练
                // Opens the hybrid web page for the selected course's wrong-question practice with
                // the title bar hidden. For a course with id 7 the URL is H5_URL +
                // "wrongQuestion?id=7"; on the "全部" tab the id is empty and the URL ends in "id=".
                if (courseList != null) {
                    String s = "onClick: " + courseList.get(selectedIndex).getCourseId();
                    Router.getInstance().build("/Activity/HybridActivity").withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                            .withString("mTitle", "错题重练").withBoolean("showTitle", false)
                            .withString("mUrl", authSp.getString("H5_URL") + "wrongQuestion?id=" + courseList.get(selectedIndex).getCourseId()).navigation();
                }
                break;
            case R.id.empty_view:
                // Retry after an error or empty result, with the loading dialog.
                loadCourses(true);
                break;
            default:
                hideEmpty();
                break;
        }
    }

    /**
     * Pager adapter over the two shared lists: the page count comes from errorLists and the pages
     * from fragments, so both must have the same size.
     */
    public class MyLeftFragmentPagerAdapter extends FragmentPagerAdapter {
        public List<ErrorListBean> errorLists;
        public List<Fragment> fragments;

        public MyLeftFragmentPagerAdapter(FragmentManager fm, List<ErrorListBean> errorLists, List<Fragment> fragments) {
            super(fm);
            this.errorLists = errorLists;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return errorLists == null ? 0 : errorLists.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns null only when no pages were built; otherwise position must be below
            // fragments.size().
            return fragments.size() == 0 ? null : fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Title used by setupWithViewPager for the default tab text, which buildTabView then
            // replaces.
            return errorLists.get(position).getCourseName();
        }
    }

}
