/*
 * Shows a two-level course category browser: a left list of top-level categories and a right list
 * of the children of the chosen one. initView sets up both RecyclerViews and then requests the
 * top-level list. On success that list fills the left adapter and triggers a second request for
 * the first entry's children. Tapping a left item goes through onItemClick, which repeats that
 * child request for the tapped category, and each child response replaces the right list or shows
 * an empty view. Tapping a right item opens CourseNextTypeListActivity with the item's name.
 */
package com.dranolor.learn.ui.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.helper.CustomLinearLayoutManager;
import com.dranolor.learn.model.course.CourseType;
import com.dranolor.learn.model.course.CourseTypeBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.ui.adapter.ClassTypeRightAdapter;
import com.dranolor.learn.ui.adapter.course.ClassLeftAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import com.gyf.immersionbar.ImmersionBar;
import unnamed.LoadingTransformer;
import unnamed.ApiClient;
import unnamed.StringUtils2;

/**
 * 课程分类
 */
public final class CourseTypeActivity extends MyActivity implements ClassLeftAdapter.LeftItemClickListener {

    /**
     * The five view fields are filled by CourseTypeActivity_ViewBinding, so they are null until
     * that binding runs and again after unbind.
     */
    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;
    @BindView(R.id.icon_right)
    public ImageView icon_right;
    @BindView(R.id.text_context)
    public TextView text_context;

    @BindView(R.id.rv_left_view)
    public RecyclerView mRvLeftView;

    @BindView(R.id.rv_right_view)
    public RecyclerView mRvRightView;

    /**
     * leftAdapter holds the categories from the first request; rightAdapter holds the children of
     * whichever category was loaded last.
     */
    public ClassLeftAdapter leftAdapter;
    public ClassTypeRightAdapter rightAdapter;
    public CourseTypeActivity self;


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_type;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // White status and navigation bars with dark icons and text keep the system bars readable
        // over the white page.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .flymeOSStatusBarFontColor(R.color.black).init();
    }

    @Override
    public void initView() {

        // Must be assigned before initRightList, which passes self to the layout manager, the
        // adapter and the click listener.
        self = this;

        lay_back.setVisibility(View.VISIBLE);
        icon_right.setVisibility(View.INVISIBLE);

        text_context.setText("课程分类");

        // The left list registers this activity as its LeftItemClickListener, so taps arrive in
        // onItemClick at the bottom of the class.
        mRvLeftView.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new ClassLeftAdapter();
        mRvLeftView.setAdapter(leftAdapter);
        leftAdapter.setOnLeftItemClickListener(this);

        // Both adapters must exist before loadCourseTypes, because its success callback writes to
        // leftAdapter and then, through loadSubTypes, to rightAdapter.
        initRightList();

        loadCourseTypes();
    }

    private void initRightList() {
        CustomLinearLayoutManager rightLayoutManager = new CustomLinearLayoutManager(self,3);
        rightLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rightLayoutManager.setScrollEnabled(false);
        mRvRightView.getParent().requestDisallowInterceptTouchEvent(true);
        mRvRightView.setLayoutManager(rightLayoutManager);
        // With nested scrolling off, the right list does not pass its scroll deltas to a
        // nested-scrolling parent.
        mRvRightView.setNestedScrollingEnabled(false);
        mRvRightView.setHasFixedSize(false);
        mRvRightView.setItemAnimator(new DefaultItemAnimator());
        rightAdapter = new ClassTypeRightAdapter(self);
        mRvRightView.setAdapter(rightAdapter);

        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's own data list, so the cast holds as long as
                // rightAdapter is only filled with CourseType lists, as updateRightList does; only
                // the item's name is passed on, under the key courseName.
                CourseType classType = (CourseType) adapter.getData().get(position);
                Intent intent = new Intent(self.getActivity(), CourseNextTypeListActivity.class);
                intent.putExtra("courseName", classType.getName());
                self.startActivity(intent);
            }
        });

    }

    /**
     * Requests the top-level categories with a JSON body of sortType 1 and parentId as an empty
     * string, the same shape loadSubTypes sends with a category id instead.
     */
    private void loadCourseTypes() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("sortType", 1);
            jsonObject.put("parentId", "");
        } catch (Exception ex) {

        }
        if (jsonObject == null)
            return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The error overrides only call super, so failures are handled entirely by DefaultObserver
        // and leave both lists unchanged.
        ApiClient.getApi().getCourseTypeList(body)
                .compose(LoadingTransformer.create(this, "加载中...", true))
                .subscribe(new DefaultObserver<CourseTypeBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(CourseTypeBean response) {
                        // A null or empty response leaves both lists as they were. Example: data
                        // [A with id 5, B with id 9] fills the left list with A and B and then
                        // calls loadSubTypes("5"), so the right list starts with A's children.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            leftAdapter.setData(response.getData());
                            leftAdapter.notifyDataSetChanged();
                            if(response.getData().get(0) != null) {
                                loadSubTypes(String.valueOf(response.getData().get(0).getId()));
                            }
                        }
                    }

                    @Override
                    public void onErrorMessage(String s) {
                        super.onErrorMessage(s);
                    }

                    @Override
                    public void showReasonToast(ExceptionReason reason) {
                        super.showReasonToast(reason);
                    }
                });
    }

    /**
     * 加载子分类
     */
    private void loadSubTypes(String id) {
        // Requests the children of the category whose id is given as the string form of getId();
        // for example, id 12 sends parentId "12".
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("sortType", 1);
            jsonObject.put("parentId", id);
        } catch (Exception ex) {

        }
        if (jsonObject == null)
            return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        ApiClient.getApi().getCourseTypeList(body)
                .compose(LoadingTransformer.create(this, "加载中...", true))
                .subscribe(new DefaultObserver<CourseTypeBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(CourseTypeBean response) {
                        // A non-empty result replaces the right list and scrolls to the top so the
                        // offset from the previous category does not carry over; otherwise the
                        // list is cleared and a new 暂无分类 empty view is created on each such
                        // response.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            updateRightList(true, response.getData());

                            mRvRightView.scrollToPosition(0);
                        } else {
                            updateRightList(true, null);

                            rightAdapter.setEmptyView(createEmptyView("暂无分类"));
                        }
                    }

                    @Override
                    public void onErrorMessage(String s) {
                        super.onErrorMessage(s);
                    }

                    @Override
                    public void showReasonToast(ExceptionReason reason) {
                        super.showReasonToast(reason);
                    }
                });
    }

    /**
     * Both callers pass isRefresh true, so each call replaces the right list, with null or an
     * empty list clearing it; loadMoreEnd then tells the BaseQuickAdapter load-more module that no
     * further page follows.
     */
    private void updateRightList(boolean isRefresh, List<CourseType> classTypeList) {

        if (isRefresh) {
            if (classTypeList != null && classTypeList.size() > 0) {
                rightAdapter.setList(classTypeList);
            } else {
                rightAdapter.setNewData(null);
            }
        }
        rightAdapter.getLoadMoreModule().loadMoreEnd();
    }

    private View createEmptyView(String message) {
        // Inflating against mRvRightView with attachToRoot false resolves the layout against the
        // RecyclerView without adding it; the params are then replaced so the empty view fills the
        // list both ways.
        View inflate = getLayoutInflater().inflate(R.layout.lay_empty_view_moment, mRvRightView, false);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tipText = inflate.findViewById(R.id.tv_empty_tips);
        // If StringUtils2.isEmpty reports the message empty, the layout's own tip text stays.
        if (!StringUtils2.isEmpty(message)) {
            tipText.setText(message);
        }
        // The no-op listener makes the empty view clickable, so taps on it are consumed there.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return inflate;
    }

    @OnClick({R.id.lay_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_back: {
                // The back button, wired by the view binding with a debouncing listener, closes
                // this screen.
                finish();
                break;
            }
            default:
                hideLoadingView();
        }

    }

    @Override
    public void onItemClick(CourseType classType) {
        // A null category is ignored; any other reloads the right list for its id, replacing
        // whatever category was shown before.
        if (classType != null) {
            loadSubTypes(String.valueOf(classType.getId()));
        }
    }
}
