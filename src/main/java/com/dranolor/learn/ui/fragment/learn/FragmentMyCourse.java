/*
 * Shows a paged list of the student's error subjects for one course, loaded by posting JSON to
 * getErrorSubjectList. initView reads courseId from the arguments and sets up the list, adapter,
 * pull-to-refresh and load-more, while initData resolves the application and user and runs the
 * first refresh. refresh requests page 1 and replaces the list, and requestPage asks for the
 * current pageNo and appends. Both pass successful pages to onDataLoaded, which advances pageNo
 * and decides whether more pages remain. Tapping an item opens its detail page in a hybrid web
 * activity, and tapping either empty view reloads.
 */
package com.dranolor.learn.ui.fragment.learn;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ThemeUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.common.MyLazyFragment;
import com.dranolor.learn.model.learn.MyErrorSubjectBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.adapter.learn.LearnMyClassListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.StringUtils2;
import unnamed.Router;
import unnamed.LoadingTransformer;
import unnamed.ApiClient;
import unnamed.ClickFilter;

public final class FragmentMyCourse extends MyLazyFragment {

  /**
   * Items requested per page; a page shorter than this is taken as the last one.
   */
  public static final int                                  PAGE_SIZE = 10;
  /**
   * Next page to request, counted from 1. Only onDataLoaded advances it, so a failed or empty page
   * is asked for again with the same number.
   */
  public int                                               pageNo    = 1;
  public MyApplication                                     app;
  public UserInfoBean                                      userInfo;
  public LearnMyClassListAdapter                           adapter;
  public String                                            sourceType="";
  /**
   * Sent with every page request; an empty string when no argument was given.
   */
  public String                                            courseId="";
  public List<MyErrorSubjectBean.StudentErrorSubjectListBean> errorSubjects = new ArrayList<>();
  /**
   * Preferences store that supplies the H5_URL prefix for item detail pages.
   */
  public SPUtils authSp;
  @BindView(R.id.rv_list)
  public RecyclerView rv_list;
  @BindView(R.id.sl_list)
  public SwipeRefreshLayout sl_news;
  @BindView(R.id.empty_view)
  public RelativeLayout empty_view;
  @BindView(R.id.tv_empty_tips)
  public TextView tv_empty_tips;
  public FragmentMyCourse() {}

  /**
   * Used by newInstance, which also puts the same values in the arguments that initView reads
   * back.
   */
  public FragmentMyCourse(String sourceType,String courseId) {
    super();
    this.sourceType=sourceType;
    this.courseId=courseId;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_my_course_error;
  }

  @Override
  public void initData() {
    // app must be set here before refresh or requestPage run, since both read the user from
    // app.userStore.
    this.app = (MyApplication) getActivity().getApplication();
    userInfo = app.userStore.getUserInfoBean();
    refresh(true);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void initView() {
    Bundle args = getArguments();
    // Argument values override anything set by the constructor, and missing keys fall back to
    // empty strings.
    if (args != null) {
      sourceType = args.getString("sourceType", "");
      courseId = args.getString("courseId", "");
    }
    authSp = SPUtils.getInstance("auth_choose_sp");
    // Pans the window instead of resizing it when the soft keyboard opens.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    sl_news.setColorSchemeColors(ThemeUtils.getThemeAttrColor(getContext(), R.attr.colorAccent),
      ThemeUtils.getThemeAttrColor(getContext(), R.attr.colorPrimaryDark));
    // 刷新动画是否显示
    sl_news.setRefreshing(false);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachedActivity());
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    rv_list.setLayoutManager(linearLayoutManager);
    rv_list.setHasFixedSize(true);
    // 初始化适配器
    initAdapter();
    setupRefresh();
    initLoadMore();
  }

  @OnClick({R.id.empty_view})
  public void onClick(View view) {
    // Quick repeated taps are dropped, so one burst of taps cannot start several reloads.
    if (ClickFilter.isFastClick(view)) {
      return;
    }
    switch (view.getId()) {
      case R.id.empty_view:
        refresh(true);
        break;
    }
  }

  private void initAdapter() {
    adapter = new LearnMyClassListAdapter(getActivity());
    rv_list.setAdapter(adapter);
    adapter.setOnItemClickListener(
      new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull  BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
          // Items in the adapter are the beans passed to onDataLoaded, so the cast holds. The URL
          // is the stored H5_URL prefix plus the path and id, so subjectId 42 gives H5_URL
          // followed by "wrongQuestionDetail?subjectId=42".
          MyErrorSubjectBean.StudentErrorSubjectListBean folketingetData = (MyErrorSubjectBean.StudentErrorSubjectListBean) adapter.getData().get(position);
              Router.getInstance()
                .build("/Activity/HybridActivity")
                .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                .withString("mTitle", "错题详情")
                .withBoolean("showTitle", false)
                .withString("mUrl",
                  authSp.getString("H5_URL") + "wrongQuestionDetail?subjectId=" + folketingetData.getSubjectId())
                .navigation();
            }
      });
  }

  private void initLoadMore() {
    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        requestPage();
      }
    });
    // Load-more fires by itself as the list nears its end, but not while the first page does not
    // fill the screen.
    adapter.getLoadMoreModule().setAutoLoadMore(true);
    adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
  }

  private void setupRefresh() {
    // The swipe spinner is hidden at once, and progress for the reload is shown by the loading
    // dialog that refresh(true) requests.
    sl_news.setOnRefreshListener(() -> {
      refresh(true);
      sl_news.setRefreshing(false);
    });
  }

  private void refresh(boolean isShowDialog) {
    // Reset before the request body is built, so page 1 is asked for and onDataLoaded then moves
    // pageNo to 2.
    pageNo = 1;
    userInfo = app.userStore.getUserInfoBean();
    JSONObject jsonObject = null;
    try {
      jsonObject = new JSONObject();
      jsonObject.put("userCode", userInfo.getUserCode());
      jsonObject.put("pageNo", pageNo);
      jsonObject.put("pageSize", PAGE_SIZE);
      jsonObject.put("courseId", courseId);
    } catch (Exception e) {
    }
    if (jsonObject == null) {
      return;
    }
    RequestBody body = RequestBody
      .create(MediaType.parse("application/json; charset=utf-8"),
        jsonObject.toString());
    ApiClient.getApi()
      .getErrorSubjectList(body)
      .compose(LoadingTransformer.create(this, "加载中...", isShowDialog))
      .subscribe(new DefaultObserver<MyErrorSubjectBean>() {

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          sl_news.setRefreshing(false);
          empty_view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSuccess(MyErrorSubjectBean data) {
          // A non-empty first page replaces the list. A null or empty result clears the adapter
          // and shows both the adapter's empty view and the overlay with its tips text.
          if (data != null && data.getStudentErrorSubjectList() != null && data.getStudentErrorSubjectList().size() > 0) {
            empty_view.setVisibility(View.GONE);
            errorSubjects.clear();
            errorSubjects=data.getStudentErrorSubjectList();
            onDataLoaded(true, data.getStudentErrorSubjectList());
          }  else {
            adapter.setNewData(null);
            // An empty message keeps the tips text from the inflated layout.
            adapter.setEmptyView(getEmptyView(""));
            empty_view.setVisibility(View.VISIBLE);
            tv_empty_tips.setText("暂无数据");
          }
          sl_news.setRefreshing(false);
        }

        @Override
        public void onErrorMessage(String errorMessage) {
          super.onErrorMessage(errorMessage);
          sl_news.setRefreshing(false);
          empty_view.setVisibility(View.VISIBLE);
        }
      });
  }

  private void requestPage() {
    userInfo = app.userStore.getUserInfoBean();
    JSONObject jsonObject = null;
    try {
      jsonObject = new JSONObject();
      jsonObject.put("userCode", userInfo.getUserCode());
      jsonObject.put("pageNo", pageNo);
      jsonObject.put("pageSize", PAGE_SIZE);
      jsonObject.put("courseId", courseId);
    } catch (Exception e) {
    }
    if (jsonObject == null) {
      return;
    }
    RequestBody body = RequestBody
      .create(MediaType.parse("application/json; charset=utf-8"),
        jsonObject.toString());
    ApiClient.getApi()
      .getErrorSubjectList(body)
      .compose(LoadingTransformer.create(this, "加载中...", true))
      .subscribe(new DefaultObserver<MyErrorSubjectBean>() {

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          empty_view.setVisibility(View.VISIBLE);
          sl_news.setRefreshing(false);
          // Load-more is re-enabled and marked failed so the adapter lets the user retry the same
          // pageNo.
          adapter.getLoadMoreModule().setEnableLoadMore(true);
          adapter.getLoadMoreModule().loadMoreFail();
        }

        @Override
        public void onSuccess(MyErrorSubjectBean data) {
          // A null or empty page ends load-more; pageNo stays as it was.
          if (data != null && data.getStudentErrorSubjectList() != null) {
            if (data.getStudentErrorSubjectList().size() > 0) {
              errorSubjects.addAll(data.getStudentErrorSubjectList());
              onDataLoaded(false, data.getStudentErrorSubjectList());
              return;
            }
          }
          adapter.getLoadMoreModule().loadMoreEnd();
        }

        @Override
        public void onErrorMessage(String errorMessage) {
          super.onErrorMessage(errorMessage);
          showShortToast(errorMessage);
          empty_view.setVisibility(View.VISIBLE);
        }
      });
  }

  /**
   * The arguments carry both values so they survive the fragment being recreated through its
   * no-argument constructor.
   */
  public static FragmentMyCourse newInstance(String sourceType,String courseId) {
    FragmentMyCourse f = new FragmentMyCourse(sourceType,courseId);
    Bundle args = new Bundle();
    args.putString("sourceType", sourceType);
    args.putString("courseId", courseId);
    f.setArguments(args);
    return f;
  }

  private void onDataLoaded(boolean isCleared, List folketingetDatas) {
    // Trace: refresh gets 10 items, so pageNo goes from 1 to 2 and the list is replaced, and since
    // 10 is not below PAGE_SIZE loading more stays on. A later page of 7 is appended, pageNo
    // becomes 3, and loadMoreEnd stops further requests.
    pageNo++;
    int actualSize = folketingetDatas == null ? 0 : folketingetDatas.size();
    if (isCleared) {
      // isCleared is true only for a refresh result, which replaces the whole list.
      adapter.setList(folketingetDatas);
    } else {
      if (actualSize > 0) {
        adapter.addData(folketingetDatas);
      }
    }
    if (actualSize < PAGE_SIZE) {
      adapter.getLoadMoreModule().loadMoreEnd();
    } else {
      adapter.getLoadMoreModule().loadMoreComplete();
    }
  }

  private View getEmptyView(String msg) {
    // rv_list is passed only so the inflater builds layout params for it. attachToRoot is false,
    // and the params are replaced just below so the view fills the list.
    View view = getLayoutInflater().inflate(R.layout.lay_empty_view, rv_list, false);
    ViewGroup.LayoutParams layoutParameter = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    view.setLayoutParams(layoutParameter);
    TextView tv_tips = view.findViewById(R.id.tv_empty_tips);
    if (!StringUtils2.isEmpty(msg)) {
      tv_tips.setText(msg);
    }
    // Tapping the adapter's empty view reloads page 1, as the overlay does.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        refresh(true);
      }
    });
    return view;
  }
}
