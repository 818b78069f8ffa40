/*
 * Shows a paged list of courses of one type, optionally filtered by a search keyword, and opens
 * the player for a tapped course. fetchList builds a JSON body from courseType, courseSort and the
 * keyword, picks one of three endpoint paths, resets paging and sets isSearching; fetchNextPage
 * sends the same body with the current pageNo. onPageLoaded either replaces or appends adapter
 * data, advances pageNo and ends load-more on a short page. Pull-to-refresh, the empty view,
 * reloadData and the text callbacks re-enter fetchList in the current mode, while
 * requestGeneration lets a new first-page load discard next-page responses still in flight.
 */
package com.dranolor.learn.ui.activity.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.adapter.course.ClassNextTypeListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ClickFilter;
import unnamed.LoadingTransformer;
import unnamed.StringUtils2;
import com.gyf.immersionbar.ImmersionBar;

public final class CourseListActivity extends MyActivity implements View.OnKeyListener, TextWatcher {

    /**
     * Intent extra keys written by launch and read back in initView; the value under TYPE_KEY
     * ("1", "2" or "3") selects the endpoint and the body fields.
     */
    public static final String TYPE_KEY = "course_type";
    public static final String SORT_KEY = "course_sort";
    public static final String NAME_KEY = "course_name";
    /**
     * Sent as pageSize and used by onPageLoaded to detect the last page: fewer than 10 items
     * returned means no more pages are requested.
     */
    public static final int PAGE_SIZE = 10;

    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;
    @BindView(R.id.icon_right)
    public ImageView icon_right;
    @BindView(R.id.text_context)
    public TextView text_context;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.sl_list)
    public SwipeRefreshLayout sl_news;
    @BindView(R.id.empty_view)
    public RelativeLayout empty_view;
    @BindView(R.id.tv_empty_tips)
    public TextView tv_empty_tips;
    @BindView(R.id.edit_search)
    public EditText edit_search;

    public CourseListActivity activity;

    public List<CourseBean> courseList = new ArrayList<>();

    public ClassNextTypeListAdapter adapter;

    /**
     * Next page number to request. fetchList sets it to 1 and onPageLoaded increments it after
     * every response, empty or not, so once the first page is shown it is 2.
     */
    public int pageNo = 1;

    /**
     * Advanced by fetchList, so a next page requested for an earlier list is dropped.
     */
    private int requestGeneration;

    /**
     * courseSort is sent for types 2 and 3, while courseName only sets the title. searchKeyword
     * holds the last text read from the search field and is reused by fetchNextPage so later pages
     * stay filtered.
     */
    public String courseSort = "";
    public String courseName = "";
    public String courseType = "";
    public String searchKeyword = "";

    /**
     * Endpoint paths passed to postCourseManagerType: type 1 uses queryListPath, type 2
     * appQueryListPath and type 3 queryNiceListPath.
     */
    public String queryListPath = "queryList";
    public String appQueryListPath = "appQueryList";
    public String queryNiceListPath = "queryNiceList";

    public String apiPath = "";

    public UserInfoBean userInfo;
    public MyApplication application;

    /**
     * Mode set by the last fetchList that got past its checks; refresh, the empty view, reloadData
     * and load-more all read it to stay in the same mode.
     */
    public boolean isSearching = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_list;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {
        activity = this;
        application = (MyApplication) getActivity().getApplication();
        userInfo = application.userStore.getUserInfoBean();

        lay_back.setVisibility(View.VISIBLE);
        icon_right.setVisibility(View.INVISIBLE);
        // These extras may be absent; fetchList and fetchNextPage return without a request
        // whenever StringUtils2.isEmpty reports courseType empty.
        if (getIntent() != null) {
            courseType = getIntent().getStringExtra(CourseListActivity.TYPE_KEY);
            courseSort = getIntent().getStringExtra(CourseListActivity.SORT_KEY);
            courseName = getIntent().getStringExtra(CourseListActivity.NAME_KEY);
        }
        text_context.setText(courseName);
        edit_search.setOnKeyListener(this);
        edit_search.addTextChangedListener(this);

        sl_news.setColorSchemeColors(ThemeUtils.getThemeAttrColor(activity, R.attr.colorAccent),
                ThemeUtils.getThemeAttrColor(activity, R.attr.colorPrimaryDark));
        // Shows the spinner before any data arrives; fetchList's success and onErrorMessage
        // handlers turn it off.
        sl_news.setRefreshing(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setHasFixedSize(true);
        // The adapter must exist before initRefresh and initLoadMore, since initLoadMore reads its
        // load-more module.
        initAdapter();
        initRefresh();
        initLoadMore();

    }

    private void initAdapter() {
        adapter = new ClassNextTypeListAdapter(getActivity());
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the adapter's own data, which onPageLoaded fills, so the position
                // matches the row on screen.
                CourseBean bean = (CourseBean) adapter.getData().get(position);
                if (bean != null) {
                    ClassPlayerActivity.start(getActivity(), String.valueOf(bean.getCourseId()));
                }
            }
        });

    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page follows the mode of the current list, so a searched list keeps
                // loading searched results.
                if (isSearching) {
                    fetchNextPage(true);
                } else {
                    fetchNextPage(false);
                }
            }
        });
        // Auto load-more fires as the list nears its end, but the second setting keeps it off
        // while the items do not fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initRefresh() {
        //设置刷新监听
        sl_news.setOnRefreshListener(() -> {
            if (isSearching) {
                fetchList(true);
            } else {
                fetchList(false);
            }
        });
    }

    /**
     * Requests page pageNo with the same body as fetchList, but without reading the search field
     * or touching isSearching, pageNo or requestGeneration. The generation is captured before
     * sending: if fetchList bumps requestGeneration meanwhile, onSuccess drops this response.
     * Example: pages 1 and 2 are shown, a refresh starts, then the page 3 response arrives and is
     * ignored.
     */
    private void fetchNextPage(boolean isDoSearch) {
        final int generation = requestGeneration;
        JSONObject obj = null;
        // Re-reads the user so userCode reflects the current login at request time.
        userInfo = application.userStore.getUserInfoBean();
        try {
            obj = new JSONObject();
            // Returning inside the try leaves the whole method: no request is sent and the
            // load-more state is left as it is.
            if (StringUtils2.isEmpty(courseType)) {
                return;
            }
            if (isDoSearch) {
                if ("1".equals(courseType)) {
                    obj.put("price", "0");
                    obj.put("courseName", searchKeyword);
                    apiPath = queryListPath;
                } else if ("2".equals(courseType)) {
                    obj.put("courseSort", courseSort);
                    obj.put("courseName", searchKeyword);
                    apiPath = appQueryListPath;
                } else if ("3".equals(courseType)) {
                    obj.put("courseSort", courseSort);
                    obj.put("courseName", searchKeyword);
                    apiPath = queryNiceListPath;
                }
            } else {
                if ("1".equals(courseType)) {
                    obj.put("price", "0");
                    apiPath = queryListPath;
                } else if ("2".equals(courseType)) {
                    obj.put("courseSort", courseSort);
                    apiPath = appQueryListPath;
                } else if ("3".equals(courseType)) {
                    obj.put("courseSort", courseSort);
                    apiPath = queryNiceListPath;
                }
            }
            obj.put("userCode", userInfo.getUserCode());
            // This is the page after the last one loaded, since onPageLoaded has already
            // incremented it.
            obj.put("pageNo", pageNo);
            obj.put("pageSize", PAGE_SIZE);
        } catch (Exception e) {

        }
        if (obj == null) {
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        ApiClient.getApi().postCourseManagerType(apiPath, body)
                .compose(LoadingTransformer.create(this, "", false))
                .subscribe(new DefaultObserver<CourseList>() {

                    @Override
                    public void onSuccess(CourseList o) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // A response with items is appended both to courseList and, through
                        // onPageLoaded, to the adapter; an empty one still goes through
                        // onPageLoaded so pageNo advances and load-more ends.
                        if (o != null && o.getData() != null && o.getData().size() > 0) {
                            courseList.addAll(o.getData());
                            onPageLoaded(false, o.getData());
                        } else {
                            onPageLoaded(false, null);
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                        sl_news.setRefreshing(false);
                        // Re-enables load-more and marks the attempt failed; pageNo is unchanged,
                        // so a retry asks for the same page.
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        adapter.getLoadMoreModule().loadMoreFail();
                    }

                });
    }

    /**
     * Fetches the first page and sets the mode. pageNo goes to 1 only once the request is built,
     * so a search that returns early keeps the pages already loaded.
     */
    private void fetchList(boolean isDoSearch) {
        JSONObject obj = null;
        // Reading the application and user again lets userCode follow the current login.
        application = (MyApplication) getActivity().getApplication();
        userInfo = application.userStore.getUserInfoBean();
        try {
            obj = new JSONObject();
            if (StringUtils2.isEmpty(courseType)) {
                return;
            }
            if (isDoSearch) {
                // The keyword is taken from the field on each call, so a refresh in search mode
                // reruns whatever text is there now.
                searchKeyword = edit_search.getText().toString();
                // An empty keyword shows a toast and returns before isSearching and
                // requestGeneration change as well.
                if (StringUtils2.isEmpty(searchKeyword)) {
                    showTextToast("请输入搜索的内容!");
                    return;
                }
                if ("1".equals(courseType)) {
                    obj.put("price", "0");
                    obj.put("courseName", searchKeyword);
                    apiPath = queryListPath;
                } else if ("2".equals(courseType)) {
                    obj.put("courseSort", courseSort);
                    obj.put("courseName", searchKeyword);
                    apiPath = appQueryListPath;
                } else if ("3".equals(courseType)) {
                    obj.put("courseSort", courseSort);
                    obj.put("courseName", searchKeyword);
                    apiPath = queryNiceListPath;
                }
                isSearching = true;
            } else {
                if ("1".equals(courseType)) {
                    obj.put("price", "0");
                    apiPath = queryListPath;
                } else if ("2".equals(courseType)) {
                    obj.put("courseSort", courseSort);
                    apiPath = appQueryListPath;
                } else if ("3".equals(courseType)) {
                    obj.put("courseSort", courseSort);
                    apiPath = queryNiceListPath;
                }
                isSearching = false;
            }
            pageNo = 1;
            // Bumping the generation here marks every next-page request already in flight as
            // stale.
            requestGeneration++;
            obj.put("userCode", userInfo.getUserCode());
            obj.put("pageNo", pageNo);
            obj.put("pageSize", PAGE_SIZE);
        } catch (Exception e) {

        }
        if (obj == null) {
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        ApiClient.getApi().postCourseManagerType(apiPath, body)
                .compose(LoadingTransformer.create(this, "加载中...", true))
                .subscribe(new DefaultObserver<CourseList>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport error shows the empty view so a tap on it can retry.
                        empty_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(CourseList o) {
                        // With items, courseList is swapped for the response list and passed to
                        // onPageLoaded with true, which sets the adapter data and moves pageNo
                        // from 1 to 2; with no items the adapter is cleared and given an inflated
                        // empty view that also retries on tap.
                        empty_view.setVisibility(View.GONE);
                        if (o != null && o.getData() != null && o.getData().size() > 0) {
                            courseList.clear();
                            courseList = o.getData();
                            onPageLoaded(true, courseList);
                        } else {
                            adapter.setNewData(null);
                            adapter.setEmptyView(createEmptyView(""));
                        }
                        sl_news.setRefreshing(false);
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                        sl_news.setRefreshing(false);
                        empty_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void showReasonToast(ExceptionReason reason) {
                        super.showReasonToast(reason);
                        // Failures reported this way also show the empty view, so they can be
                        // retried by tapping it.
                        empty_view.setVisibility(View.VISIBLE);
                    }
                });
    }

    private View createEmptyView(String message) {
        // Inflated with rv_list as parent only for its layout params, without attaching; the
        // params are then replaced so the view fills the list.
        View empty = getLayoutInflater().inflate(R.layout.lay_empty_view_moment, rv_list, false);
        empty.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tv_empty_tips = empty.findViewById(R.id.tv_empty_tips);
        // Only a non-empty message replaces the tip; fetchList passes an empty one, so the
        // layout's own text stays.
        if (!StringUtils2.isEmpty(message)) {
            tv_empty_tips.setText(message);
        }
        // Tapping this view retries the first page in the current mode.
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSearching) {
                    fetchList(true);
                } else {
                    fetchList(false);
                }
            }
        });
        return empty;
    }

    @OnClick({R.id.lay_back, R.id.btn_ok, R.id.empty_view})
    public void onClick(View view) {
        // Rapid repeat taps reported by ClickFilter are ignored before any branch runs.
        if (ClickFilter.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.empty_view:
                if (isSearching) {
                    fetchList(true);
                } else {
                    fetchList(false);
                }
                break;
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn_ok:
                // The OK button always searches; fetchList rejects an empty keyword with a toast.
                fetchList(true);
                break;
            default:
                // Any other view id only hides the loading view.
                hideLoadingView();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status and navigation bars white with dark icons and fits the content inside
        // the system bars.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
    }

    /**
     * Applies one response page: true replaces the adapter data (a first page), false appends
     * non-empty data, and pageNo is incremented in both cases. Load-more ends when fewer than
     * PAGE_SIZE items came back: with 10 items it completes and stays active, with 4 items or with
     * null it ends.
     */
    private void onPageLoaded(boolean hasMore, List<CourseBean> data) {
        int size;
        pageNo++;
        if (data == null) {
            size = 0;
        } else {
            size = data.size();
        }
        if (hasMore) {
            //刷新
            adapter.setList(data);
        } else {
            //加载更多
            if (size > 0) {
                adapter.addData(data);
            }
        }

        if (size < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the Enter key is handled; returning false lets every other key through to the
        // EditText.
        if (keyCode != KeyEvent.KEYCODE_ENTER) {//回车键
            return false;
        }
        // Acting on ACTION_UP alone makes one Enter press start one search rather than two.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard through the focused view's window token before searching.
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            searchKeyword = edit_search.getText().toString();
            if (StringUtils2.isEmpty((CharSequence) searchKeyword)) {
                showTextToast("请输入搜索内容!");
            } else {
                fetchList(true);
            }
        }
        // The event is not consumed on any path, even after a search.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Keeps the sequence handed over before each edit for afterTextChanged to check.
        lastText = s;
    }

    public CharSequence lastText;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // When lastText has length zero after an edit, the unfiltered list is reloaded and search
        // mode ends.
        if (lastText.length() == 0) {
            fetchList(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void reloadData() {
        // Reloading keeps the current mode; in search mode it re-reads the keyword, so an emptied
        // field gives a toast and keeps the list shown.
        if (isSearching) {
            fetchList(true);
        } else {
            fetchList(false);
        }
    }

    public static void launch(Context from, String courseType, String sort, String tab_name) {
        // A null or empty type starts nothing, so the list is never opened without a type.
        if (courseType == null || "".equals(courseType)) {
            return;
        }
        Intent i = new Intent(from, CourseListActivity.class);
        i.putExtra(TYPE_KEY, courseType);
        i.putExtra(SORT_KEY, sort);
        i.putExtra(NAME_KEY, tab_name);
        from.startActivity(i);
    }

}
