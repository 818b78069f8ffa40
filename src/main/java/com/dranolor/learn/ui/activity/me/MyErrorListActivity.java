/*
 * Shows a user's courses as swipeable tabs, each tab hosting a FragmentMyCourse for one course id.
 * initData takes the user from the application's store and calls loadErrorList, which posts the
 * user code with page 1 and size 1000 to getMyCourseList. On a reply the course list gets a "全部"
 * entry with an empty id at the front and "其他" with id "10000" at the end, and errorBeans and
 * fragments are filled in that same order. The pager adapter is then set and the TabLayout is
 * bound to the pager with custom text views. The tab listener records the selected index in
 * selectedTab, which the iv_error click uses to pick a course id from courseList; a failed load
 * shows empty_view, and tapping it loads again.
 */
package com.dranolor.learn.ui.activity.me;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.bean.ErrorListBean;
import com.dranolor.learn.model.bean.MyCourseList;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.fragment.learn.FragmentMyCourse;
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
import com.gyf.immersionbar.ImmersionBar;

/**
 * 功能描述：错题重练列表（左右滑动Tab布局）
 */
public class MyErrorListActivity extends MyActivity {
    @BindView(R.id.tab_activity_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.center_viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.empty_view)
    public RelativeLayout empty_view;
    @BindView(R.id.tv_empty_tips)
    public TextView tv_empty_tips;
    /**
     * Set only from a successful reply, so it stays null until the first load succeeds; its order
     * matches errorBeans and the tabs, so a tab index is also an index here.
     */
    public List<MyCourseList.Data> courseList;
    /**
     * Filled in step with fragments, one entry per tab; the adapter's page count and titles come
     * from this list.
     */
    public List<ErrorListBean> errorBeans = new ArrayList<ErrorListBean>();  //bean
    public List<Fragment> fragments = new ArrayList<Fragment>();   //danhsach fm
    /**
     * Updated by the tab listener and read by the iv_error click to choose which course's page to
     * open.
     */
    public int selectedTab; // Tab选中的下标
    /**
     * Bound to the "auth_choose_sp" preferences in initView; the iv_error click reads the "H5_URL"
     * base address from it.
     */
    public SPUtils prefs; //sp
    public UserInfoBean userInfo;
    public MyApplication application;

    //将滑动选中标签文字的UI处理放在这个方法里，外部调用这个方法
    private void setupTabListener() {
        // Styles a tab's custom TextView when it is selected or deselected; tabs without a
        // TextView custom view are left as they are.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 当点击某个标签时，设置ViewPager的选中项与该标签一致
                mViewPager.setCurrentItem(tab.getPosition());
                // Keeps selectedTab equal to the tab position, so the iv_error click opens the
                // course the user is looking at.
                setSelectedTab(MyErrorListActivity.this, tab.getPosition());
                // 需要为选中的标签设置特殊的样式
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(14);
                    // Selected tabs use the theme's colorAccent and bold text, and deselected tabs
                    // go back to gray, normal text at the same 14 size.
                    textView.setTextColor(ThemeUtils.getThemeAttrColor(MyErrorListActivity.this,R.attr.colorAccent));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 需要把未选中的标签设置为原样式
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
                // 已选中的标签再次被点击时不做处理
            }
        });
    }
    // 当需要自定义Tab文字样式（大小、颜色等）时，可以为每一个Tab标签设置自定义的文字样式
    @SuppressLint("RestrictedApi")
    private View getTabView(int position) {
        // Each call inflates a new tab_item_text view, one per tab, from the loop that runs after
        // setupWithViewPager.
        View view = null;
        view = LayoutInflater.from(this).inflate(R.layout.tab_item_text, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        // Tab 0 is styled as selected here because the custom views are attached only after
        // setupWithViewPager has already selected it, so the listener found no TextView for that
        // tab.
        if (position == 0) {
            ((TextView) view).setTextSize(14);
            textView.setTextColor(ThemeUtils.getThemeAttrColor(MyErrorListActivity.this,R.attr.colorAccent));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // Indexes errorBeans by tab position, so this must be called only after errorBeans holds
        // one entry per tab.
        textView.setText(String.valueOf(errorBeans.get(position).getCourseName()));
        return view;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {
        // Must run before any iv_error click, which reads H5_URL from these preferences.
        prefs = SPUtils.getInstance("auth_choose_sp");
    }

    @OnClick({R.id.icon_left, R.id.empty_view, R.id.iv_error})
    public void onClick(View view) {
        // A click is dropped when ClickFilter.isFastClick reports true for this view.
        if (ClickFilter.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.empty_view:
                // Tapping the empty view, shown after a failed load, runs the request again with
                // the loading dialog.
                loadErrorList(true);
                break;
            case R.id.icon_left:
                finish();
                break;
            case R.id.iv_error:
                // Nothing happens until a load has succeeded and set courseList.
                if (courseList != null) {
                    String message = "onClick: "+courseList.get(selectedTab).getCourseId();
                    // Opens the hybrid page for the selected course. With H5_URL as the base and
                    // the "其他" tab selected, the URL is the base + "wrongQuestion?id=10000"; on
                    // the "全部" tab the id is empty, giving "wrongQuestion?id=".
                    Router.getInstance().build("/Activity/HybridActivity")
                            .withTransition(R.anim.mode_activity_in,R.anim.mode_activity_out) //右进
                            .withString("mTitle", "错题重练")
                            .withBoolean("showTitle",false)
                            .withString("mUrl",prefs.getString("H5_URL") + "wrongQuestion"+"?id="+courseList.get(selectedTab).getCourseId())
                            .navigation();
                }
                break;
            default:
                onOtherClick();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_course_error_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)            //状态栏字体是深色
                .statusBarColor(R.color.white)  //状态栏颜色
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
    }

    @Override
    public void initData() {
        // The application must be a MyApplication; its userStore supplies the user whose code goes
        // into the request.
        application= (MyApplication) getActivity().getApplication();
        userInfo=application.userStore.getUserInfoBean();
        loadErrorList(true);
    }

    /*-------load数据-------*/

    //请求
    private void loadErrorList(boolean loadingInDialog) {
        // Read again on every load so that a reload sends the current user's code.
        userInfo=application.userStore.getUserInfoBean();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("useinfoCode",userInfo.getUserCode() );
            jsonObject.put("pageNo",1);
            // A page size of 1000 with page 1 fetches the whole list in one request; no further
            // pages are requested.
            jsonObject.put("pageSize",1000);
        } catch (Exception e) {
        }
        if (jsonObject == null) {
            return;
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        // The loadingInDialog flag is passed through to LoadingTransformer along with the "加载中..."
        // text.
        ApiClient.getApi().getMyCourseList(json)
                .compose(LoadingTransformer.create(this, "加载中...", loadingInDialog))
                .subscribe(new DefaultObserver<MyCourseList>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both failure paths, onError and onErrorMessage, show the same retry tip
                        // on the empty view.
                        empty_view.setVisibility(View.VISIBLE);
                        tv_empty_tips.setText("异常,点击重新加载");
                    }
                    @Override
                    public void onSuccess(MyCourseList data) {
                        empty_view.setVisibility(View.GONE);
                        MyCourseList.Data courseOther=new MyCourseList.Data();
                        MyCourseList.Data courseAll=new MyCourseList.Data();
                        // Branches on whether any courses came back; both branches build the tabs
                        // the same way, and the only difference is where the course list comes
                        // from.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            setCourseList(MyErrorListActivity.this, data.getData());
                            courseOther.setCourseName("其他");
                            courseOther.setCourseId("10000");
                            // Appending at index size() puts "其他" last, and inserting at 0 below
                            // puts "全部" first. Example: courses A and B give the order 全部, A, B,
                            // 其他.
                            getCourseList(MyErrorListActivity.this).add(getCourseList(MyErrorListActivity.this).size(), courseOther);
                            courseAll.setCourseName("全部");
                            courseAll.setCourseId("");
                            getCourseList(MyErrorListActivity.this).add(0, courseAll);
                            // Builds one ErrorListBean and one FragmentMyCourse per entry in the
                            // same pass, keeping errorBeans and fragments index-aligned with
                            // courseList.
                            for (MyCourseList.Data res:(List<MyCourseList.Data>) getCourseList(MyErrorListActivity.this)) {
                                ErrorListBean bean = new ErrorListBean();
                                bean.setCourseId(String.valueOf(res.getCourseId()));
                                bean.setCourseName(String.valueOf(res.getCourseName()));
                                getErrorBeans(MyErrorListActivity.this).add(bean);
                                getFragments(MyErrorListActivity.this).add(FragmentMyCourse.newInstance(bean.getCourseName(), bean.getCourseId()));
                            }

                            // 设置适配器
                            MyLeftFragmentPagerAdapter adapter = new MyLeftFragmentPagerAdapter(getSupportFragmentManager(),getErrorBeans(MyErrorListActivity.this),getFragments(MyErrorListActivity.this));
                            // Setting the adapter before setupWithViewPager lets the TabLayout
                            // take its tabs and titles from getPageTitle.
                            mViewPager.setAdapter(adapter);
                            // Tab选中项的监听
                            initTabListener(MyErrorListActivity.this);
                            // 预加载全部页面
                            mViewPager.setOffscreenPageLimit(getErrorBeans(MyErrorListActivity.this).size());
                            // 首次进入时选中第一个Tab项
                            mViewPager.setCurrentItem(0);
                            // 为TabLayout绑定ViewPager
                            mTabLayout.setupWithViewPager(mViewPager);
                            //使用自定义Tab view
                            for (int i = 0;i < mTabLayout.getTabCount();i++){
                                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                                if (tab != null) {
                                    tab.setCustomView(getTabView(i));
                                    ((View)tab.getCustomView().getParent()).setTag(i);
                                }
                            }
                        } else {
                            // With a null or empty reply an empty list is used, so the screen
                            // still shows exactly two tabs, 全部 and 其他.
                            setCourseList(MyErrorListActivity.this, data != null && data.getData() != null ? data.getData() : new ArrayList<MyCourseList.Data>());
                            courseOther.setCourseName("其他");
                            courseOther.setCourseId("10000");
                            getCourseList(MyErrorListActivity.this).add(getCourseList(MyErrorListActivity.this).size(), courseOther);
                            courseAll.setCourseName("全部");
                            courseAll.setCourseId("");
                            getCourseList(MyErrorListActivity.this).add(0, courseAll);
                            for (MyCourseList.Data res:(List<MyCourseList.Data>) getCourseList(MyErrorListActivity.this)) {
                                ErrorListBean bean = new ErrorListBean();
                                bean.setCourseId(String.valueOf(res.getCourseId()));
                                bean.setCourseName(String.valueOf(res.getCourseName()));
                                getErrorBeans(MyErrorListActivity.this).add(bean);
                                getFragments(MyErrorListActivity.this).add(FragmentMyCourse.newInstance(bean.getCourseName(), bean.getCourseId()));
                            }

                            // 设置适配器
                            MyLeftFragmentPagerAdapter adapter = new MyLeftFragmentPagerAdapter(getSupportFragmentManager(),getErrorBeans(MyErrorListActivity.this),getFragments(MyErrorListActivity.this));
                            mViewPager.setAdapter(adapter);
                            // Tab选中项的监听
                            initTabListener(MyErrorListActivity.this);
                            // 预加载全部页面
                            mViewPager.setOffscreenPageLimit(getErrorBeans(MyErrorListActivity.this).size());
                            // 首次进入时选中第一个Tab项
                            mViewPager.setCurrentItem(0);
                            // 为TabLayout绑定ViewPager
                            mTabLayout.setupWithViewPager(mViewPager);
                            //使用自定义Tab view
                            for (int i = 0;i < mTabLayout.getTabCount();i++){
                                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                                if (tab != null) {
                                    tab.setCustomView(getTabView(i));
                                    ((View)tab.getCustomView().getParent()).setTag(i);
                                }
                            }
                        }
                    }
                    @Override
                    public void onErrorMessage(String message) {
                        super.onErrorMessage(message);
                        empty_view.setVisibility(View.VISIBLE);
                        tv_empty_tips.setText("异常,点击重新加载");
                    }
                });
    }
    /* 错题重练Tab布局左右滑动所需-适配器 */
    public class MyLeftFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Both lists are the activity's own lists, passed in by reference, so the adapter sees
         * what the activity adds to them.
         */
        public List<ErrorListBean> errorBeans;
        public  List<Fragment> fragments;
        public MyLeftFragmentPagerAdapter(FragmentManager fm, List<ErrorListBean> errorBeans,List<Fragment> fragments) {
            super(fm);
            this.errorBeans=errorBeans;
            this.fragments= fragments;
        }
        @Override
        public int getCount() {
            // The page count comes from errorBeans; getItem indexes fragments, which are added in
            // the same loop, so both lists have the same size.
            return errorBeans == null ? 0 : errorBeans.size();
        }
        @Override
        public Fragment getItem(int position) {
            // An empty fragments list makes getItem return null rather than index into it.
            if (fragments.size() == 0) {
                return null;
            } else {
                return fragments.get(position);
            }
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // The tab titles are the course names, including the added 全部 and 其他 entries.
            return errorBeans.get(position).getCourseName();
        }
    }

    /* 供内部类访问字段和私有方法的静态方法 */
    public static List getCourseList(MyErrorListActivity activity) {
        return activity.courseList;
    }
    /**
     * Replaces the activity's course list with the given list and returns that same list.
     */
    public static List setCourseList(MyErrorListActivity activity, List cList) {
        activity.courseList = cList;
        return cList;
    }
    public static List getFragments(MyErrorListActivity activity) {
        return activity.fragments;
    }
    public static List getErrorBeans(MyErrorListActivity activity) {
        return activity.errorBeans;
    }
    /**
     * Returns the index it stored, in the way a Java assignment expression does.
     */
    public static int setSelectedTab(MyErrorListActivity activity, int p) {
        return activity.selectedTab = p;
    }
    public static View getTabView(MyErrorListActivity activity, int position) {
        return activity.getTabView(position);
    }
    public static void initTabListener(MyErrorListActivity activity) {
        activity.setupTabListener();
    }
}
