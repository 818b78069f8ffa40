/*
 * Lets the user search courses of one category, given as course_type by start, and shows paged
 * results, search history and hot words. A search from the keyboard, the search button, a history
 * or hot-word tag, or an empty view goes through performSearch. It restarts at page 1, advances
 * requestGeneration and posts a JSON body to searchCourseList; a non-empty reply saves the query
 * to a comma-joined history in the devices_sp preferences, redraws the history tags and fills the
 * list. Scrolling to the end calls requestCourses for pageNo, whose replies are discarded if a
 * newer search has started. keyword, pageNo, requestGeneration and searchHistory are shared by all
 * these paths.
 */
package com.dranolor.learn.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.course.SearchBean;
import com.dranolor.learn.model.course.SearchResponse;
import com.dranolor.learn.model.mall.HotWordsResponse;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.course.ClassPlayerActivity;
import com.dranolor.learn.ui.adapter.course.SearchAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.kongzue.dialog.v3.MessageDialog;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.LoadingTransformer;
import unnamed.StringUtils2;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 搜索界面
 */
public class SearchActivity extends MyActivity {


    /**
     * Set to this in initView and used as the Context for the adapter, dialogs and loading
     * transformers.
     */
    public SearchActivity activity;
    public MyApplication application;
    /**
     * Preferences store named devices_sp, opened in initView; holds the history string under
     * key_search_history.
     */
    public SPUtils spUtils;
    /**
     * Inflated in initData; tapping it repeats performSearch with the current keyword.
     */
    public View emptyFooterView;
    /**
     * 输入框
     */
    @BindView(R.id.et_search)
    public EditText et_search;
    /**
     * 清除
     */
    @BindView(R.id.btn_clear)
    public Button btn_clear;
    /**
     * Root layout whose focusability is switched off after a tag is tapped in createHistoryTag.
     */
    @BindView(R.id.dl)
    public RelativeLayout dl;
    /**
     * 历史记录
     */
    @BindView(R.id.ll_history)
    public LinearLayout ll_history;
    @BindView(R.id.flow_history)
    public FlowLayout flow_history;
    @BindView(R.id.ll_hot_words)
    public LinearLayout ll_hot_words;
    @BindView(R.id.flow_hot_words)
    public FlowLayout flow_hot_words;
    /**
     * 搜索结果
     */
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.rv_search)
    public RecyclerView rv_search;
    /**
     * Created in initAdapter; receives pages from showResults and the empty views from
     * performSearch.
     */
    public SearchAdapter adapter;
    /**
     * 空页面
     */
    @BindView(R.id.empty_view)
    public RelativeLayout empty_view;
    @BindView(R.id.tv_empty_tips)
    public TextView tv_empty_tips;

    /**
     * Read once in initView; its user code, if any, is sent as userCoder in search requests,
     * otherwise an empty string is sent.
     */
    public UserInfoBean userInfo;

    /**
     * Shows the clear button only while the box holds text, and hides the result panel once the
     * box is emptied.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        public CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() != lastText.length()) {
                if (s.length() > 2) {
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                btn_clear.setVisibility(View.INVISIBLE);
                // INVISIBLE rather than GONE keeps the space of both views in the layout.
                rl_search.setVisibility(View.INVISIBLE);
            } else {
                btn_clear.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Sent as pageSize; showResults treats a page with fewer than 12 items as the last one.
     */
    public static final int PAGE_SIZE = 12;

    /**
     * Parsed form of searchHistory, rebuilt by refreshHistoryViews and capped at 15 entries;
     * saveSearchHistory rebuilds the string from it.
     */
    public List<String> historyList = new ArrayList<>();
    public List<String> hotWordsList = new ArrayList<>();
    public List<SearchBean> resultList = new ArrayList<>();

    /**
     * Newest-first comma-joined history, for example "java,python"; an empty string means no
     * history.
     */
    public String searchHistory = "";

    /**
     * Next page to request: performSearch and loadHotWords reset it to 1, and showResults adds one
     * after each page arrives, so after the first page the load-more request asks for page 2.
     */
    public int pageNo = 1;

    /**
     * Advanced by performSearch, so a next page requested for an earlier list is dropped.
     */
    private int requestGeneration;

    /**
     * Last submitted term; load-more and the empty views reuse it.
     */
    public String keyword = "";

    /**
     * Sent as courseSort in every search request.
     */
    public String courseType = "";

    /**
     * Decides whether performSearch's loading transformer shows its dialog; it is true only for a
     * non-empty query.
     */
    public boolean showLoading = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).flymeOSStatusBarFontColor(R.color.black).init();
    }

    @Override
    public void initView() {
        activity = this;

        if (getIntent() != null) {
            // Stays null when the extra is absent; start never launches with a null or empty
            // type.
            courseType = getIntent().getStringExtra("course_type");
        }

        application = (MyApplication) activity.getApplication();
        userInfo = application.userStore.getUserInfoBean();

        // Limits how many rows of tags each flow layout shows, whatever the number of entries.
        flow_history.setMaxRows(5);
        flow_hot_words.setMaxRows(4);

        et_search.addTextChangedListener(textWatcher);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = et_search.getText().toString().trim();
                    if (!StringUtils2.isEmpty(keyword)) {
                        hideKeyboard();
                        performSearch(keyword);
                        // keyword is the trimmed text, so its length never exceeds the field's
                        // length and the cursor position stays in range.
                        et_search.setSelection(keyword.length());
                    } else {
                        showTextToast("请先输入要搜索的内容！");
                    }
                    return true;
                }
                return false;
            }
        });

        // Asks the list's parent not to intercept touch events, so drags reach the list.
        rv_search.getParent().requestDisallowInterceptTouchEvent(true);
        rv_search.setLayoutManager(new LinearLayoutManager(activity));
        rv_search.setHasFixedSize(true);
        rv_search.setItemAnimator(new DefaultItemAnimator());

        initAdapter();

        spUtils=SPUtils.getInstance("devices_sp");
        // Loaded once here; onResume then turns it into history tags.
        searchHistory = spUtils.getString("key_search_history", "");
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        adapter = new SearchAdapter(activity);
        rv_search.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter holds SearchBean items, so the cast matches what showResults adds.
                SearchBean bean = (SearchBean) adapter.getData().get(position);
                if (bean != null) {
                    ClassPlayerActivity.start(getActivity(), String.valueOf(bean.getCourseId()));
                }
            }
        });

        // 上拉加载
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests page pageNo for the current keyword; showResults has already advanced
                // pageNo past the last page loaded.
                requestCourses(keyword);
            }
        });

        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, a first page that does not fill the screen does not trigger load-more.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @OnClick({R.id.lay_back, R.id.text_search, R.id.btn_clear, R.id.empty_view, R.id.icon_history_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.text_search:
                keyword = et_search.getText().toString().trim();
                if (!StringUtils2.isEmpty(keyword)) {
                    hideKeyboard();
                    performSearch(keyword);
                } else {
                    showTextToast("请先输入要搜索的内容！");
                }
                break;
            case R.id.btn_clear:
                et_search.setText("");
                et_search.requestFocusFromTouch();

                // After clearing, existing history shows the history and hot-word sections; with
                // no history only the history section is hidden.
                if (!StringUtils2.isEmpty(searchHistory)) {
                    ll_history.setVisibility(View.VISIBLE);
                    ll_hot_words.setVisibility(View.VISIBLE);
                } else {
                    ll_history.setVisibility(View.GONE);
                }
                break;
            case R.id.icon_history_cancel:
                // On confirm the history string, the list and the whole devices_sp store are
                // cleared, and the tags are redrawn empty.
                MessageDialog.show(activity,"提示", "确定删除所有历史记录？","确定", "取消")
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            searchHistory = "";
                            historyList.clear();
                            spUtils.clear();
                            refreshHistoryViews();
                            return false;
                        }).setOnCancelButtonClickListener((baseDialog, v) -> false);
                break;
            case R.id.empty_view:
                break;
            default:
                hideLoadingView();
                break;
        }
    }

    /**
     * Fetches hot search words with no loading dialog. A non-empty list is drawn as tags; an empty
     * reply hides the section; any failure shows the empty view.
     */
    private void loadHotWords(){
        pageNo = 1;
        String userCode = "";
        if (userInfo != null && !StringUtils2.isEmpty(userInfo.getUserCode())) {
            userCode = userInfo.getUserCode();
        }
        ApiClient.getApi().getHotSearchWords().compose(LoadingTransformer.create(activity, "", false)).subscribe(new DefaultObserver<HotWordsResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                empty_view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(HotWordsResponse response) {
                empty_view.setVisibility(View.GONE);
                if (response != null && response.getObjList() != null && response.getObjList().size() > 0) {
                    ll_hot_words.setVisibility(View.VISIBLE);
                    hotWordsList.clear();
                    // The reply's list replaces the field, so refreshHotWordViews draws exactly
                    // the server's words.
                    hotWordsList = response.getObjList();
                    refreshHotWordViews();
                } else {
                    ll_hot_words.setVisibility(View.GONE);
                }
                return;
            }

            @Override
            public void onErrorMessage(String msg) {
                super.onErrorMessage(msg);
                showTextToast(msg);
                ll_hot_words.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
            }

            @Override
            public void showReasonToast(DefaultObserver.ExceptionReason exception) {
                super.showReasonToast(exception);
                empty_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds historyList and the tags from searchHistory each time the screen comes to the
        // front.
        refreshHistoryViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {
        // Inflated against the list's parent only for its layout params; it is not attached here.
        emptyFooterView = activity.getLayoutInflater().inflate(R.layout.lay_empty_view, (ViewGroup) rv_search.getParent(), false);
        emptyFooterView.setOnClickListener(view -> {
            performSearch(keyword);
        });
        btn_clear.setVisibility(View.INVISIBLE);
        loadHotWords();
    }

    /**
     * Builds a full-size empty view for the result list; a non-empty tips text replaces the
     * layout's default text, and tapping the view repeats the search when a keyword is set.
     */
    private View createEmptyView(String tips) {
        View emptyView = getLayoutInflater().inflate(R.layout.lay_empty_view_moment, (ViewGroup) rv_search, false);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tv_tips = emptyView.findViewById(R.id.tv_empty_tips);

        if (!StringUtils2.isEmpty(tips)) {
            tv_tips.setText(tips);
        }
        emptyView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (!StringUtils2.isEmpty(keyword)) {
                    performSearch(keyword);
                }
            }
        });
        return emptyView;
    }

    /**
     * Loads the next page for load-more with the same body fields as performSearch but no loading
     * dialog; results are appended and each item is highlighted with the query.
     */
    private void requestCourses(String query) {
        // Captured before the call so the reply can tell whether performSearch has started a new
        // list since.
        final int generation = requestGeneration;
        JSONObject json = null;
        try{
            json = new JSONObject();
            json.put("courseSort", courseType);
            json.put("courseName", query);
            json.put("pageNo", pageNo);
            json.put("pageSize", PAGE_SIZE);
            json.put("userCoder", userInfo != null && !StringUtils2.isEmpty(userInfo.getUserCode()) ? userInfo.getUserCode() : "");
        }catch (Exception e) {
        }
        if (json == null) return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        ApiClient.getApi().searchCourseList(body).compose(LoadingTransformer.create(activity, "", false)).subscribe(new DefaultObserver<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse response) {
                // For example, page 2 of "java" is sent at generation 3, then the user searches
                // "kotlin" (generation 4); the late page-2 reply is dropped instead of being
                // appended to the kotlin results.
                if (generation != requestGeneration) {
                    return;
                }
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    resultList.addAll(response.getData());
                    List<SearchBean> data = new ArrayList<>();
                    for (int i = 0; i < response.getData().size(); i++) {
                        SearchBean bean = response.getData().get(i);
                        bean.setHighName(query);
                        data.add(bean);
                    }
                    showResults(data, false);
                } else {
                    // An empty reply still goes through showResults, which ends load-more because
                    // 0 is under PAGE_SIZE.
                    showResults(null, false);
                }
            }

            @Override
            public void onErrorMessage(String msg) {
                super.onErrorMessage(msg);
                showTextToast(msg);
                // Load-more is re-enabled and marked failed, so the adapter's retry can ask for
                // the same pageNo again.
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    /**
     * Starts a new result list for the query at page 1; the history is saved only when the reply
     * holds results.
     */
    private void performSearch(final String query) {
        pageNo = 1;
        // Advancing the generation makes any load-more reply still pending for the previous list
        // be ignored.
        requestGeneration++;
        String userCode = "";
        if (userInfo != null && !StringUtils2.isEmpty(userInfo.getUserCode())) {
            userCode = userInfo.getUserCode();
        }
        JSONObject json = null;
        try{
            json = new JSONObject();
            json.put("courseSort", courseType);
            json.put("courseName", query);
            json.put("userCoder", userCode);
            if (StringUtils2.isEmpty(query)) {
                showLoading = false;
            } else {
                showLoading = true;
            }
            json.put("pageNo", pageNo);
            json.put("pageSize", PAGE_SIZE);
        }catch (Exception e) {
        }
        if (json == null) return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        ApiClient.getApi().searchCourseList(body).compose(LoadingTransformer.create(activity, "搜索中...", showLoading)).subscribe(new DefaultObserver<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse response) {
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    saveSearchHistory(query);
                    refreshHistoryViews();

                    // The list is replaced by the reply's data, so it again holds only this
                    // search's first page.
                    resultList.clear();
                    resultList = response.getData();

                    List<SearchBean> data = new ArrayList<>();
                    for (int i = 0; i < response.getData().size(); i++) {
                        SearchBean bean = response.getData().get(i);
                        bean.setHighName(query);
                        data.add(bean);
                    }
                    // refresh=true replaces the adapter's data and sets pageNo to 2 for the next
                    // load-more.
                    showResults(data, true);
                } else {
                    // No results: the list is cleared and an empty view with the layout's default
                    // tips is shown, since an empty tips text is not applied.
                    adapter.setNewData(null);
                    adapter.setEmptyView(createEmptyView(""));
                }
                // The result panel is shown whether or not results were found.
                rl_search.setVisibility(View.VISIBLE);
            }

            @Override
            public void onErrorMessage(String msg) {
                super.onErrorMessage(msg);
                showTextToast(msg);
                adapter.setNewData(null);
                // On a server error message the list is cleared and the abnormal_data text is
                // shown as the empty view's tips.
                adapter.setEmptyView(createEmptyView(getString(R.string.abnormal_data)));
                rl_search.setVisibility(View.VISIBLE);
            }
        });
    }

    private void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to close the keyboard with, so nothing is
        // done.
        if (view != null) {
            InputMethodManager ims = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (ims != null) {
                ims.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Moves the query to the front of the history and removes its earlier copy. For example,
     * "a,b,c" with query "b" is rebuilt from historyList as "a,c" and becomes "b,a,c"; if the
     * query is already first the string is kept. Entries beyond the 15 in historyList are dropped
     * on the rebuild.
     */
    private void saveSearchHistory(String query) {
        if (!StringUtils2.isEmpty(searchHistory)) {
            String[] arr = searchHistory.split(",");
            if (!arr[0].equals(query)) {
                searchHistory = "";
                for (int i = 0; i < historyList.size(); i++) {
                    if (!historyList.get(i).equals(query)) {
                        if (i == 0) {
                            searchHistory = historyList.get(i);
                        } else {
                            searchHistory += "," + historyList.get(i);
                        }
                    }
                }
                searchHistory = query + "," + searchHistory;
            }
        } else {
            searchHistory = query;
        }
        // clear removes every key in the devices_sp store before the history is written back.
        spUtils.clear();
        spUtils.put("key_search_history", searchHistory);
    }

    /**
     * Splits searchHistory into historyList, keeping at most the first 15 entries, shows or hides
     * the history section and redraws its tags.
     */
    private void refreshHistoryViews() {
        historyList.clear();
        if (!StringUtils2.isEmpty(searchHistory)) {
            ll_history.setVisibility(View.VISIBLE);
            String[] arr = searchHistory.split(",");
            for (int i = 0; i < arr.length; i++) {
                // Only the 15 newest entries are listed and drawn.
                if (i >= 15) {
                    break;
                }
                historyList.add(arr[i]);
            }
        } else {
            ll_history.setVisibility(View.GONE);
        }

        flow_history.removeAllViews();

        if (historyList != null && historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                TextView view = createHistoryTag(historyList.get(i));
                flow_history.addView(view);
            }
        }
    }

    /**
     * Redraws the hot-word tags from hotWordsList, using the same tag factory as the history, so
     * tapping a hot word also searches it.
     */
    private void refreshHotWordViews() {
        flow_hot_words.removeAllViews();

        if (hotWordsList != null && hotWordsList.size() > 0) {
            for (int i = 0; i < hotWordsList.size(); i++) {
                TextView view = createHistoryTag(hotWordsList.get(i));
                flow_hot_words.addView(view);
            }
        }
    }

    /**
     * Builds a tag with 14sp text, 14dp horizontal and 6dp vertical padding; tapping it fills the
     * search box with its text and runs performSearch on it.
     */
    private TextView createHistoryTag(final String text) {
        final TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        int padding = (int) dpToPx(14f);
        int paddingVertical = (int) dpToPx(6f);
        view.setPadding(padding, paddingVertical, padding, paddingVertical);
        view.setBackgroundResource(R.drawable.selector_search_history);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = text;

                et_search.setText("");
                et_search.setText(text);
                performSearch(text);

                // Makes the root layout non-focusable after a tag search.
                dl.setFocusable(false);
                dl.setFocusableInTouchMode(false);
                // 将光标移至文字末尾
                et_search.setSelection(text.length());
            }
        });
        return view;
    }

    /**
     * Adds one to pageNo for every page that arrives, including an empty one. refresh replaces the
     * adapter's list, otherwise a non-empty page is appended. A page of 12 items leaves load-more
     * open for the next page; 7 items or null ends it.
     */
    private void showResults(List<SearchBean> response, boolean refresh) {
        pageNo++;
        int size = response == null ? 0 : response.size();
        if (refresh) {
            adapter.setList(response);
        } else {
            if (size > 0) {
                adapter.addData(response);
            }
        }
        if (size < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Converts dp to pixels using the display metrics; callers truncate the result to int.
     */
    private float dpToPx(float dp) {
        Resources r = getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Opens the search screen for a course type; a null or empty type starts nothing.
     */
    public static void start(Context context, String courseType) {
        if (courseType == null || "".equals(courseType)) {
            return;
        }
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("course_type", courseType);
        context.startActivity(intent);
    }
}
