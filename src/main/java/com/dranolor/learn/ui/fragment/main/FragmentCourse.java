/*
 * Builds the course tab of the main screen: a tab strip above a ViewPager, with one
 * FragmentCourseType page per course category fetched from the server. loadCourseTypes posts a
 * JSON request. On success it drops unusable categories, builds the pages, links the tabs to the
 * pager and replaces each tab with a custom text view; the tab listener then restyles those views
 * as the selection changes. Any failure or empty reply shows rl_empty, and tapping it loads again.
 * courseTypes and fragments are shared with the pager adapter by reference, so their order and
 * length must match.
 */
package com.dranolor.learn.ui.fragment.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ThemeUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.common.MyLazyFragment;
import com.dranolor.learn.model.course.CourseType;
import com.dranolor.learn.model.course.CourseTypeBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.activity.SearchActivity;
import com.dranolor.learn.ui.activity.course.CourseNextTypeListActivity;
import com.dranolor.learn.ui.activity.course.CourseTypeActivity;
import com.dranolor.learn.ui.fragment.course.FragmentCourseType;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import q.rorbin.badgeview.QBadgeView;

import unnamed.ApiClient;
import unnamed.ClickFilter;
import unnamed.LoadingTransformer;
import unnamed.StringUtils2;
import unnamed.ToastDialog;

public final class FragmentCourse extends MyLazyFragment<MainActivity> {
    @BindView(R.id.lay_top_state)
    public RelativeLayout lay_top_state;

    @BindView(R.id.tab_activity_layout)
    public TabLayout mTabLayout;

    @BindView(R.id.center_viewpager)
    public ViewPager mViewPager;

    @BindView(R.id.rl_empty)
    public RelativeLayout rl_empty;

    /**
     * Handed to MyFragmentPagerAdapter as the same list objects. getCount reads courseTypes while
     * getItem reads fragments, so entry i of each must describe the same page.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<CourseType> courseTypes = new ArrayList<>();
    public QBadgeView badgeView;
    public ToastDialog tipHelper;
    public MyApplication myApplication;
    /**
     * Read again from the user store on each guarded click; null means no user is logged in.
     */
    public UserInfoBean userInfo;
    public static FragmentCourse newInstance() {
        return new FragmentCourse();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_course;
    }

    @Override
    public boolean isImmersive() {
        return super.isImmersive();
    }


    @Override
    public void initData() {
        courseTypes = new ArrayList<>();
        fragments = new ArrayList<>();
        loadCourseTypes();//获取课程分类
        setupTabListener();
    }

    @Override
    public void initView() {
        myApplication = (MyApplication) getActivity().getApplication();
        userInfo = myApplication.userStore.getUserInfoBean();
        tipHelper = new ToastDialog((MyActivity) getActivity());
        setStatusBarHeight(lay_top_state);
        // Applies to the whole host activity window: it pans rather than resizes when the soft
        // keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);



        badgeView = new QBadgeView(getHostActivity());
        badgeView.setShowShadow(false)
                .setBadgeGravity(Gravity.END|Gravity.TOP )
                .setGravityOffset(1, true)
                .setBadgePadding(1, true)
                .setBadgeTextSize(14,true)
                .setExactMode(true);
    }


    private void setupTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager on the tapped tab. Tab positions equal page indexes because the
                // tabs are built by setupWithViewPager.
                mViewPager.setCurrentItem(tab.getPosition());
                View mView = tab.getCustomView();
                // Only custom views that are TextViews, as set by createTabView, get restyled.
                // Tabs without one are left as they are.
                if(mView instanceof TextView){
                    TextView mTextView = (TextView) mView;
                    mTextView.setTextSize(14);
                    mTextView.setTextColor(ThemeUtils.getThemeAttrColor(getContext(),R.attr.colorAccent));
                    mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View mView = tab.getCustomView();
                if(mView instanceof TextView){
                    TextView mTextView = (TextView) mView;
                    mTextView.setTextSize(14);
                    mTextView.setTextColor(Color.GRAY);
                    mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Inflates one tab label with the category name as its text. Position 0 is styled as selected,
     * since a fresh ViewPager shows page 0 first; every other position is styled as unselected.
     * The inflated root is cast to TextView to set its size, so the root of tab_item_text must be
     * a TextView. position must be a valid index into courseTypes.
     */
    @SuppressLint("RestrictedApi")
    private View createTabView(int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_text, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        if(position == 0){
            ((TextView) view).setTextSize(14);
            textView.setTextColor(ThemeUtils.getThemeAttrColor(getContext(),R.attr.colorAccent));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            ((TextView) view).setTextSize(14);
            textView.setTextColor(Color.GRAY);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        textView.setText(courseTypes.get(position).getName() + "");
        return view;
    }

    private void loadCourseTypes() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("sortType", 1);
            jsonObject.put("parentId", "");
        } catch (Exception e) {
        }

        if (jsonObject == null) {
            return;
        }
        // The charset in the media type makes okhttp encode the JSON text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        ApiClient.getApi().getCourseTypeList(body)
                .compose(LoadingTransformer.create(this,"加载中...", true))
                .subscribe(new DefaultObserver<CourseTypeBean>() {

                    // Each failure callback runs the default handling in super first, then shows
                    // rl_empty so the user can tap it to retry.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rl_empty.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(CourseTypeBean response) {
                        // A null response, null data or an empty list counts as having no
                        // categories and goes to the else branch.
                        if(response != null && response.getData() != null && response.getData().size()>0){
                            rl_empty.setVisibility(View.GONE);
                            //加载所有课程分类信息
                            courseTypes.clear();
                            courseTypes.addAll( response.getData());
                            for (int i=0 ;i<courseTypes.size();i++){
                                // A category with an empty name or id is dropped and gets no page fragment.
                                if(StringUtils2.isEmpty(courseTypes.get(i).getName())) {
                                    // Removing an item shifts the later ones down by one, so i--
                                    // makes the loop check the same index again. With [A, blank,
                                    // B]: at i=1 blank is removed and i drops to 0, then i++ gives
                                    // 1, which is now B.
                                    courseTypes.remove(i--);
                                    continue;
                                }
                                if(StringUtils2.isEmpty(String.valueOf(courseTypes.get(i).getId()))) {
                                    courseTypes.remove(i--);
                                    continue;
                                }
                                // A page is created only after both checks pass, so each kept
                                // category gets exactly one fragment, in the same order.
                                FragmentCourseType	fragmentCourseType = FragmentCourseType.newInstance(courseTypes.get(i).getName(),String.valueOf(courseTypes.get(i).getId()));
                                fragments.add(fragmentCourseType);
                            }
                            // getChildFragmentManager is used because the pages are nested inside
                            // this fragment. The adapter keeps these same list objects.
                            MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(),courseTypes,fragments);
                            mViewPager.setAdapter(myFragmentPagerAdapter);
                            // setupWithViewPager builds the tabs from the adapter's page titles,
                            // so it has to follow setAdapter. The loop below then replaces each
                            // tab's content with a custom view.
                            mTabLayout.setupWithViewPager(mViewPager);

                            setupTabListener();
                            for (int i = 0; i < mTabLayout.getTabCount(); i++){
                                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                                //自定义TabItem UI
                                if (tab != null) {
                                    tab.setCustomView(createTabView(i));
                                    // The custom view's parent is the view that holds the tab. Its
                                    // tag is set to the tab's index.
                                    View textView =(View)tab.getCustomView().getParent();
                                    textView.setTag(i);//位置
                                }
                            }
                        }else {
                            rl_empty.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onErrorMessage(String errorMsg) {
                        super.onErrorMessage(errorMsg);
                        rl_empty.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void showReasonToast(DefaultObserver.ExceptionReason reason) {
                        super.showReasonToast(reason);
                        rl_empty.setVisibility(View.VISIBLE);
                    }
                });
    }


    @OnClick({R.id.edit_search, R.id.iv_class_type, R.id.rl_empty, R.id.iv_class_type1})
    public void onClick(View v) {
        // Taps that ClickFilter judges too fast are ignored.
        if (ClickFilter.isFastClick(v)) {
            return;
        }
        switch (v.getId()){
            case R.id.edit_search://搜索
                // Read again on each tap so a login or logout since initView is seen. With no
                // user, tipHelper shows the login-required message and no screen opens.
                userInfo = myApplication.userStore.getUserInfoBean();
                if (userInfo == null) {
                    tipHelper.show( getString(R.string.the_current_operation_requires_a_login_account));
                    return;
                }
                getHostActivity().startActivity(SearchActivity.class);
                break;
            case R.id.iv_class_type://课程分类跳转
                userInfo = myApplication.userStore.getUserInfoBean();
                if (userInfo == null) {
                    tipHelper.show( getString(R.string.the_current_operation_requires_a_login_account));
                    return;
                }
                startActivity(new Intent(getActivity(), CourseTypeActivity.class));
                break;
            case R.id.iv_class_type1://课程二级分类
                userInfo = myApplication.userStore.getUserInfoBean();
                if (userInfo == null) {
                    tipHelper.show( getString(R.string.the_current_operation_requires_a_login_account));
                    return;
                }
                startActivity(new Intent(getActivity(),CourseNextTypeListActivity.class));
                break;
            case R.id.rl_empty:
                // Retries the category request; rl_empty is made visible on every failed or empty
                // load.
                loadCourseTypes();
                break;
            default:
                break;
        }
    }


    /**
     * Pager adapter over the two shared lists. Page count comes from courseTypes, so fragments
     * needs at least as many entries, or getItem goes out of range.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public List<CourseType> courseTypes;
        public List<Fragment> fragments;
        public MyFragmentPagerAdapter(FragmentManager fm,List<CourseType> titles,List<Fragment> fragments) {
            super(fm);
            this.courseTypes = titles;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return courseTypes.size();
        }

        @Override
        public Fragment getItem(int index) {
            return fragments.get(index);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Appending "" turns a null name into the text "null" instead of passing null on.
            return courseTypes.get(position).getName()+"";
        }
    }

}
