/*
 * Shows a paged, filterable course list with a name search box and a drop-down menu of four filter
 * tabs. initView builds the list views, the adapter, pull-to-refresh and load-more. loadData then
 * fetches course types to build the filter tabs and requests the first page. Filter state lives in
 * string fields, where an empty string means no filter, and every tab, the search button, refresh,
 * retry and load-more send those fields to requestFirstPage or requestNextPage. requestFirstPage
 * resets paging and advances requestGeneration, and updateList moves pageNo forward and ends
 * load-more on a short page.
 */
package com.dranolor.learn.ui.activity.course;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ThemeUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.course.CourseBean;
import com.dranolor.learn.model.course.CourseList;
import com.dranolor.learn.model.course.CourseType;
import com.dranolor.learn.model.course.CourseTypeBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.adapter.course.ClassNextTypeListAdapter;
import com.dranolor.learn.widget.DropDownMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ClickFilter;
import unnamed.CourseTypeAdapter;
import unnamed.LoadingTransformer;
import unnamed.StringDropAdapter;
import unnamed.StringUtils2;
import com.gyf.immersionbar.ImmersionBar;

public final class CourseNextTypeListActivity extends MyActivity {

    /**
     * Serves as the pageSize sent with every list request and as the threshold in updateList: a
     * page with fewer items than this ends load-more.
     */
    public static final int PAGE_SIZE = 10;

    @BindView(value = R.id.icon_right)
    public ImageView icon_right;
    @BindView(value = R.id.lay_back)
    public RelativeLayout lay_back;
    @BindView(value = R.id.text_context)
    public TextView text_context;
    @BindView(R.id.edit_search)
    public EditText edit_search;
    @BindView(value = R.id.drop_down_menu)
    public DropDownMenu mDropDownMenu;
    public CourseNextTypeListActivity activity;
    public MyApplication application;
    public UserInfoBean userInfo;

    public SwipeRefreshLayout     refreshLayout;
    public RecyclerView           recyclerView;
    public RelativeLayout         emptyView;
    public TextView               emptyTips;
    public ClassNextTypeListAdapter courseAdapter;

    /**
     * Holds the refresh layout, the recycler and the error view, and is passed to mDropDownMenu as
     * its content once, either in loadCourseTypes' success path or in onFinished.
     */
    public View dropContentView;

    /**
     * After a non-empty first page this refers to the returned list, and requestNextPage appends
     * each later page to it.
     */
    public List<CourseBean> courses = new ArrayList<>();

    /**
     * Holds the page number the next request sends. requestFirstPage sets it to 1, and updateList
     * adds one after each handled page.
     */
    public int pageNo = 1;

    /**
     * Advanced by requestFirstPage, so a next page requested for an earlier list is dropped.
     */
    private int requestGeneration;


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_next_type_list;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void initView() {
        // The anonymous listeners below use this self-reference as their Context.
        activity = this;
        application = (MyApplication) getActivity().getApplication();
        userInfo = application.userStore.getUserInfoBean();

        lay_back.setVisibility(View.VISIBLE);
        icon_right.setVisibility(View.INVISIBLE);


        // Sets the title bar text.
        text_context.setText("高级搜索");

        dropContentView = LayoutInflater.from(this).inflate(R.layout.view_drop_list, null, false);

        // Views are looked up in dropContentView, not the activity layout, because this inflated
        // tree becomes the menu's content view.
        refreshLayout = dropContentView.findViewById(R.id.sl_list);
        recyclerView = dropContentView.findViewById(R.id.rv_list);
        emptyView = dropContentView.findViewById(R.id.empty_view);
        // This view is shown when a first-page request fails, and tapping it retries with the
        // current filters.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFirstPage(courseSpeed, price, priceStart, priceEnd, education, courseName, courseType);
            }
        });
        emptyTips = dropContentView.findViewById(R.id.tv_empty_tips);
        refreshLayout.setColorSchemeColors(
                ThemeUtils.getThemeAttrColor(activity, R.attr.colorAccent),
                ThemeUtils.getThemeAttrColor(activity, R.attr.colorPrimaryDark)
        );

        // Shows the spinner at once. Each first-page outcome except onError stops it.
        refreshLayout.setRefreshing(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Declares that the RecyclerView's own size does not change with its adapter contents.
        recyclerView.setHasFixedSize(true);

        // setupAdapter must run before setupLoadMore, which reads courseAdapter, and before
        // loadData, whose callbacks use the adapter and refreshLayout.
        setupAdapter();
        setupRefresh();
        setupLoadMore();

    }

    @OnClick(value = {R.id.lay_back,R.id.btn_ok})
    public void onClick(View view) {
        // A click is dropped when ClickFilter.isFastClick returns true for this view.
        if (ClickFilter.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back: {
                finish();
                break;
            }
            case R.id.btn_ok: {
                // Search by name sends the stored filter values together with the name, the same
                // as a later pull-to-refresh or load-more does.
                courseName = edit_search.getText().toString().trim();
                // An empty or whitespace-only name shows a toast and sends no request. The trimmed
                // value has already been stored in courseName.
                if(StringUtils2.isEmpty(courseName)){
                    showTextToast("请输入搜索的内容!");
                    return;
                }
                requestFirstPage(courseSpeed, price, priceStart, priceEnd, education, courseName, courseType);
                break;
            }
            default: {
                // Only the two bound ids reach this method, so this branch is not expected to run.
                hideLoadingView();
                break;
            }
        }
    }

    private void setupAdapter() {
        courseAdapter = new ClassNextTypeListAdapter(getActivity());
        recyclerView.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions index the adapter's current data, so a tap maps straight to the bean
                // that is shown.
                CourseBean course = (CourseBean) adapter.getData().get(position);
                if (course != null) {
                    // Opens the player with the course id converted to a string.
                    ClassPlayerActivity.start(getActivity(), String.valueOf(course.getCourseId()));
                }
            }
        });
    }

    private void setupRefresh() {
        // A pull always reloads page 1 with the current filters.
        refreshLayout.setOnRefreshListener(() -> {
            requestFirstPage(courseSpeed, price, priceStart, priceEnd, education, courseName, courseType);
        });
    }

    private void setupLoadMore() {
        // Load-more reads the same filter fields as the first page, so pages of one list share one
        // filter set as long as no filter changes in between.
        courseAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestNextPage(courseSpeed, price, priceStart, priceEnd, education, courseName, courseType);
            }
        });
        // With auto load-more the next page is requested when the list scrolls to its end. Not
        // loading when the page doesn't fill the screen avoids asking for more right after a short
        // first page.
        courseAdapter.getLoadMoreModule().setAutoLoadMore(true);
        courseAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void setupPlaceholder() {
    }

    public CourseTypeAdapter courseTypeAdapter;
    public List<CourseType> courseTypes;

    /**
     * 课程类型
     */
    private void loadCourseTypes() {
        // Builds the course-type request body. The catch is empty, so a put failure still sends
        // whatever was added.
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("sortType", 1);
            object.put("parentId", "");
        } catch (Exception e) {

        }

        if (object == null) {
            return;
        }
        // Sends the JSON as the body with an explicit UTF-8 charset, the same as both list
        // requests.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

        ApiClient.getApi().getCourseTypeList(body).compose(LoadingTransformer.create(this, "加载中...", true))
                .subscribe(new DefaultObserver<CourseTypeBean>() {
                    @Override
                    public void onSuccess(CourseTypeBean courseTypeBean) {
                        // The menu is built only for a non-null, non-empty type list. Otherwise
                        // onFinished attaches the list without tabs.
                        if (courseTypeBean != null
                                && courseTypeBean.getData() != null
                                && courseTypeBean.getData().size() > 0) {
                            CourseType unlimitedType = new CourseType();
                            unlimitedType.setName("不限");
                            unlimitedType.setId("");
                            // Inserting a "不限" entry with an empty id at index 0 shifts every
                            // server type down by one. For server types [A, B] the list becomes
                            // [不限, A, B], and tapping position 2 selects B.
                            courseTypeBean.getData().add(0,unlimitedType);
                            //左1
                            final ListView courseTypeView = new ListView(CourseNextTypeListActivity.this);
                            courseTypeView.setDividerHeight(0);
                            // The adapter receives the same list the click listener indexes, so
                            // the inserted entry and the positions stay in step.
                            courseTypeAdapter = new CourseTypeAdapter(CourseNextTypeListActivity.this, courseTypeBean.getData());
                            courseTypeView.setAdapter(courseTypeAdapter);
                            dropViews.add(courseTypeView);
                            courseTypeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    courseTypeAdapter.setSelectedPosition(position);
                                    // This tab shows the chosen name, "不限" included, while the
                                    // other three tabs revert to their sortOptions heading at
                                    // position 0.
                                    mDropDownMenu.setTabText(courseTypeBean.getData().get(position).getName());

                                    if (position == 0) {
                                        courseType = "";
                                    } else {
                                        // Position 0 clears the filter. Any other position sends
                                        // that type's id as "courseSort" in the list request.
                                        courseType = String.valueOf(courseTypeBean.getData().get(position).getId());
                                    }


                                    // Every tab change reloads from page 1, which also advances
                                    // requestGeneration so any load-more still in flight is
                                    // ignored.
                                    requestFirstPage(courseSpeed, price, priceStart, priceEnd, education, courseName, courseType);
                                    mDropDownMenu.closeMenu();
                                }
                            });

                            //左2
                            final ListView titleView = new ListView(CourseNextTypeListActivity.this);
                            titleView.setDividerHeight(0);
                            titleAdapter = new StringDropAdapter(CourseNextTypeListActivity.this, Arrays.asList(titleOptions));
                            titleView.setAdapter(titleAdapter);
                            dropViews.add(titleView);
                            titleView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    titleAdapter.setSelectedPosition(position);
                                    // Position 0 restores the tab's heading, sortOptions[1],
                                    // instead of showing "不限".
                                    mDropDownMenu.setTabText(position == 0 ? sortOptions[1] : titleOptions[position]);
                                    if (position == 0) {
                                        education = "";
                                    } else {
                                        // Education is sent as the option index, so "副教授" at
                                        // position 2 sends "2".
                                        education = String.valueOf(position);
                                    }

                                    requestFirstPage(courseSpeed, price, priceStart, priceEnd, education, courseName, courseType);

                                    mDropDownMenu.closeMenu();
                                }
                            });

                            //右1
                            final ListView priceView = new ListView(CourseNextTypeListActivity.this);
                            priceView.setDividerHeight(0);
                            priceAdapter = new StringDropAdapter(CourseNextTypeListActivity.this, Arrays.asList(priceOptions));
                            priceView.setAdapter(priceAdapter);
                            dropViews.add(priceView);
                            priceView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    priceAdapter.setSelectedPosition(position);
                                    mDropDownMenu.setTabText(position == 0 ? sortOptions[2] : priceOptions[position]);
                                    // Each choice sets price to "1" along with a start and end
                                    // bound, and position 0 clears all three. For example,
                                    // "200～300" at position 3 sends price "1", priceStart "200"
                                    // and priceEnd "300". The top choice, position 5, uses 999 as
                                    // its upper bound.
                                    switch (position) {
                                        case 0:
                                            price = "";
                                            priceStart = "";
                                            priceEnd = "";
                                            break;
                                        case 1:
                                            price = "1";
                                            priceStart = "0";
                                            priceEnd = "100";
                                            break;
                                        case 2:
                                            price = "1";
                                            priceStart = "100";
                                            priceEnd = "200";
                                            break;
                                        case 3:
                                            price = "1";
                                            priceStart = "200";
                                            priceEnd = "300";
                                            break;
                                        case 4:
                                            price = "1";
                                            priceStart = "300";
                                            priceEnd = "400";
                                            break;
                                        case 5:
                                            price = "1";
                                            priceStart = "400";
                                            priceEnd = "999";
                                            break;
                                    }

                                    requestFirstPage(courseSpeed, price, priceStart, priceEnd, education, courseName, courseType);
                                    mDropDownMenu.closeMenu();
                                }
                            });

                            //右2
                            final ListView timeView = new ListView(CourseNextTypeListActivity.this);
                            timeView.setDividerHeight(0);
                            timeAdapter = new StringDropAdapter(CourseNextTypeListActivity.this, Arrays.asList(timeOptions));
                            timeView.setAdapter(timeAdapter);
                            dropViews.add(timeView);
                            timeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    timeAdapter.setSelectedPosition(position);
                                    mDropDownMenu.setTabText(position == 0 ? sortOptions[3] : timeOptions[position]);
                                    if (position == 0) {
                                        courseSpeed = "";
                                    } else {
                                        // Course speed is sent as the option index, so "一个月内" at
                                        // position 2 sends "2".
                                        courseSpeed = String.valueOf(position);
                                    }

                                    requestFirstPage(courseSpeed, price, priceStart, priceEnd, education, courseName, courseType);

                                    mDropDownMenu.closeMenu();
                                }
                            });
                            // The menu is built here, after all four lists have been added, when
                            // the course type call returns at least one type (else onFinished
                            // shows the list alone). The order of dropViews must match
                            // sortOptions, one tab per list. The order is type, title, price, time.
                            mDropDownMenu.setDropDownMenu(Arrays.asList(sortOptions), dropViews, dropContentView);
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                    }

                    @Override
                    public void onFinished() {
                        // Without course types the list is still shown, with no filter tabs.
                        if (dropContentView.getParent() == null) {
                            // The parent check skips this call when the success path has already
                            // attached dropContentView to the menu.
                            mDropDownMenu.setDropDownMenu(new ArrayList<>(), new ArrayList<>(), dropContentView);
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets white status and navigation bars with dark icons, and lets the layout adjust for
        // the soft keyboard.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
    }

    /**
     * For titleOptions and timeOptions the array index is the value sent. For priceOptions it is a
     * case in the price switch. Index 0 always means no filter.
     */
    public String[] titleOptions = {"不限", "教授", "副教授"};
    public String[] priceOptions = {"不限", "100以下", "100~200", "200～300", "300~400", "400以上"};
    public String[] timeOptions = {"不限", "一周内", "一个月内", "三个月内"};
    /**
     * These are the tab headings, in the same order as dropViews is filled: type, title, price,
     * time.
     */
    public String[] sortOptions = {"课程类型", "教师职称", "课程价格", "课程日期"};
    public List<View> dropViews = new ArrayList<>();
    /**
     * Current filter values. Empty strings mean no filter, and loadData and the position-0 choices
     * reset them to that.
     */
    public String courseSpeed = "";
    public String price = "";
    public String priceStart = "";
    public String priceEnd = "";
    public String education = "";
    public String courseName = "";
    public String courseType = "";
    public StringDropAdapter typeOptionsAdapter;
    public StringDropAdapter titleAdapter;
    public StringDropAdapter priceAdapter;
    public StringDropAdapter timeAdapter;

    @Override
    public void loadData() {
        // The type request is asynchronous, so the first page request below goes out without
        // waiting for the filter tabs.
        loadCourseTypes();
        price = "";
        priceStart = "";
        priceEnd = "";
        education = "";
        courseSpeed = "";
        courseName = "";
        courseType = "";
        // All filters were just cleared, so the first load lists every course.
        requestFirstPage(courseSpeed, price, priceStart, priceEnd, education, courseName, courseType);

        setupPlaceholder();
    }

    private View buildEmptyView(String tips) {
        // The view is inflated against recyclerView only to resolve layout params and is not
        // attached. The adapter shows it through setEmptyView.
        View view = getLayoutInflater().inflate(R.layout.lay_empty_view_moment, recyclerView, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tvTips = view.findViewById(R.id.tv_empty_tips);
        // An empty tips string keeps the layout's own text, and this file only ever passes "".
        if (!StringUtils2.isEmpty(tips)) {
            tvTips.setText(tips);
        }
        // Tapping the empty placeholder retries page 1 with the current filters.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFirstPage(courseSpeed, price, priceStart, priceEnd, education, courseName, courseType);
            }
        });
        return view;
    }

    /**
     * The parameters shadow the fields of the same names. Every caller passes the fields
     * themselves, so the body reflects the latest filter state.
     */
    private void requestFirstPage(String courseSpeed, String price, String priceStart, String priceEnd, String education, String courseName, String courseType) {
        pageNo = 1;
        // Every first-page request starts a new generation, which makes requestNextPage callbacks
        // begun earlier discard their results.
        requestGeneration++;
        JSONObject object = null;
        try {
            object = new JSONObject();
            // The selected course type is sent under the key "courseSort".
            object.put("courseSort", courseType);
            object.put("courseName", courseName);
            object.put("courseSpeed", courseSpeed);
            object.put("education", education);
            // The value sent here is always 1, because it is set just above.
            object.put("pageNo", pageNo);
            object.put("pageSize", PAGE_SIZE);
            object.put("price", price);
            object.put("priceStart", priceStart);
            object.put("priceEnd", priceEnd);
        } catch (Exception e) {

        }

        if (object == null) {
            return;
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

        ApiClient.getApi().getCourseList(body).compose(LoadingTransformer.create(this, "加载中...", true))
                .subscribe(new DefaultObserver<CourseList>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(CourseList course) {
                        // The error view hides on any successful response, including an empty one.
                        emptyView.setVisibility(View.GONE);

                        if (course != null && course.getData() != null && course.getData().size() > 0) {
                            courses.clear();
                            // courses now refers to the returned list, and later pages are
                            // appended to it.
                            courses = course.getData();
                            updateList(true, courses);
                        } else {
                            // With no results the adapter is cleared and shows the placeholder.
                            // pageNo stays at 1 because updateList is not called.
                            courseAdapter.setNewData(null);
                            courseAdapter.setEmptyView(buildEmptyView(""));
                        }
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                        refreshLayout.setRefreshing(false);
                        // The error view replaces the list area so a tap can retry.
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void showReasonToast(ExceptionReason reason) {
                        super.showReasonToast(reason);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                });
    }


    private void requestNextPage(String courseSpeed, String price, String priceStart, String priceEnd, String education, String courseName, String courseType) {
        // Reads the current user info again at each load-more. Nothing below uses it.
        userInfo = application.userStore.getUserInfoBean();
        // Captured now and compared in the callback. For example, page 3 is requested at
        // generation 4, then the user picks a price and the generation becomes 5, so the page 3
        // response is dropped instead of being appended to the new list.
        final int generation = requestGeneration;
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("courseSort", courseType);
            object.put("courseName", courseName);
            object.put("courseSpeed", courseSpeed);
            object.put("education", education);
            // pageNo was already advanced by updateList, so after a first page of 10 this sends 2.
            object.put("pageNo", pageNo);
            object.put("pageSize", PAGE_SIZE);
            object.put("price", price);
            object.put("priceStart", priceStart);
            object.put("priceEnd", priceEnd);
        } catch (Exception e) {

        }

        if (object == null) {
            return;
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

        // Unlike the first page, this passes an empty message and false to LoadingTransformer.
        ApiClient.getApi().getCourseList(body).compose(LoadingTransformer.create(this, "", false))
                .subscribe(new DefaultObserver<CourseList>() {
                    @Override
                    public void onSuccess(CourseList course) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (course != null && course.getData() != null && course.getData().size() > 0) {
                            courses.addAll(course.getData());
                            updateList(false, course.getData());
                        } else {
                            // An empty page goes through updateList with zero items, which ends
                            // load-more.
                            updateList(false, null);
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                        refreshLayout.setRefreshing(false);
                        // Re-enables load-more and marks this attempt failed, so the footer lets
                        // the user retry the same pageNo, which did not advance.
                        courseAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        courseAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    private void updateList(boolean isRefresh, List<CourseBean> data) {
        // Advances paging before the end check. For example, a first page of 10 makes pageNo 2 and
        // keeps load-more open, and a next page of 4 makes pageNo 3 and ends it.
        pageNo++;
        int itemsCount = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh replaces all adapter data. An append adds only a non-empty page.
            courseAdapter.setList(data);
        } else {
            if (itemsCount > 0) {
                courseAdapter.addData(data);
            }
        }

        // A page smaller than PAGE_SIZE, or an empty one, counts as the last page, so the footer
        // shows the end and stops requesting more.
        if (itemsCount < PAGE_SIZE) {
            courseAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            courseAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
