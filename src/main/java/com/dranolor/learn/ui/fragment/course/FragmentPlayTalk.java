/*
 * Shows a course's discussion replies in a paged list with pull-to-refresh, and lets the user post
 * a new reply. refreshTalks requests page 1 and replaces the list. loadTalks is called by the
 * adapter's load-more module to request the next page and append it. Both hand their results to
 * applyTalks, which advances the static pageNo and decides whether more pages may follow.
 * submitTalk posts the typed text with the user's name, code and photo, then reloads from page 1
 * and posts the server response on EventBus.
 */
package com.dranolor.learn.ui.fragment.course;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ThemeUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.common.MyLazyFragment;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.model.course.talk.TalkBean;
import com.dranolor.learn.model.course.talk.TalkResponse;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.adapter.comment.adpter.CommentTreeAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.StringUtils2;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoadingTransformer;
import unnamed.ApiClient;
import unnamed.ClickFilter;

public final class FragmentPlayTalk extends MyLazyFragment {


    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.sl_list)
    public SwipeRefreshLayout sl_news;
    @BindView(R.id.empty_view)
    public RelativeLayout empty_view;
    @BindView(R.id.tv_empty_tips)
    public TextView tv_empty_tips;
    @BindView(R.id.edit_speak)
    public EditText edit_speak;

    public MyApplication app;
    public UserInfoBean userInfo;

    /**
     * courseId must parse as an integer, because both list requests send
     * Integer.parseInt(courseId).
     */
    public String courseId = "";
    public CommentTreeAdapter adapter = new CommentTreeAdapter();
    /**
     * Ten replies per page; any page shorter than this is treated as the last one.
     */
    public static int pageSize = 10;
    public static int pageNo  = 1;
    public List<TalkBean> talks                                        = new ArrayList<>();
    public FragmentPlayTalk self;

    /**
     * courseId is also stored in the arguments, so an instance the system recreates gets it back
     * in initView.
     */
    public static FragmentPlayTalk newInstance(String courseId) {
        FragmentPlayTalk f = new FragmentPlayTalk(courseId);
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        f.setArguments(args);
        return f;
    }

    public FragmentPlayTalk() {}

    // 初始化数据
    public FragmentPlayTalk(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_talk;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {
        Bundle args = getArguments();
        if (args != null) {
            courseId = args.getString("courseId", "");
        }
        app = (MyApplication) getActivity().getApplication();
        userInfo =app.userStore.getUserInfoBean();
        self = this;
        sl_news.setColorSchemeColors(ThemeUtils.getThemeAttrColor(getAttachContext(), R.attr.colorAccent),
                ThemeUtils.getThemeAttrColor(getAttachContext(), R.attr.colorPrimaryDark));
        // The spinner is on before the first load; refreshTalks turns it off on success, on an
        // error message and in onError.
        sl_news.setRefreshing(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        initRefresh();
        initLoadMore();
    }

    private void initLoadMore(){
        // load more
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadTalks();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

    }

    private void initRefresh() {
        sl_news.setOnRefreshListener(() -> {
            refreshTalks(true);
        });
    }

    @Override
    public void initData() {
        refreshTalks(true);
    }

    /**
     * btn_ok sends the trimmed text only if it is non-empty, so whitespace-only input shows a
     * toast instead; a tap on the empty view retries page 1.
     */
    @OnClick({R.id.btn_ok,R.id.empty_view})
    public void onClick(View view) {
        if (ClickFilter.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.btn_ok:
                if(!StringUtils2.isEmpty(edit_speak.getText().toString().trim())){
                    submitTalk(courseId,edit_speak.getText().toString().trim());
                }else{
                    showShortToast("请输入内容~");
                }

                break;
            case R.id.empty_view:
                refreshTalks(true);
                break;
        }
    }

    /**
     * 查询讨论回复列表
     */
    private void loadTalks(){
        // Requests page pageNo, which applyTalks has already moved past the last loaded page;
        // after a full first page, pageNo is 2.
        JSONObject data = null;
        try {
            data = new JSONObject();
            data.put("courseId",Integer.parseInt(courseId));
            data.put("pageNo",pageNo);
            data.put("pageSize",pageSize);
        } catch (Exception e) {

        }
        if (data == null) {
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());
        ApiClient.getApi().getCourseAnswerList(body)
                .compose(LoadingTransformer.create(this, "", false))
                .subscribe(new DefaultObserver<TalkResponse>() {
                    @Override
                    public void onSuccess(TalkResponse t) {
                        // An empty or null page still goes through applyTalks, which ends
                        // load-more because 0 is less than pageSize.
                        if (t == null || t.getData() == null || t.getData().size() <= 0) {
                            applyTalks(false, null);
                        } else {
                            // New items are appended both to talks and to the adapter.
                            talks.addAll(t.getData());
                            applyTalks(false, t.getData());
                        }
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        super.onErrorMessage(message);
                        sl_news.setRefreshing(false);
                        // On failure, load-more stays enabled and shows its failed state, so the
                        // user can retry the same pageNo.
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Resets pageNo to 1 before building the request, so every refresh starts over however far
     * load-more got. The flag is only forwarded to LoadingTransformer.create: the first load, a
     * pull and a retry pass true, and the reload after posting passes false.
     */
    private void refreshTalks(boolean cached){
        pageNo = 1;
        JSONObject data = null;
        try {
            data = new JSONObject();
            data.put("courseId",Integer.parseInt(courseId));
            data.put("pageNo",pageNo);
            data.put("pageSize",pageSize);
        } catch (Exception e) {

        }
        if (data == null) {
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());
        ApiClient.getApi().getCourseAnswerList(body)
                .compose(LoadingTransformer.create(this, "加载中...", cached))
                .subscribe(new DefaultObserver<TalkResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        sl_news.setRefreshing(false);
                        empty_view.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onSuccess(TalkResponse t) {
                        // An empty result shows the empty view with 暂无数据 and clears the adapter;
                        // pageNo stays at 1 because applyTalks is not called.
                        if (t == null || t.getData() == null || t.getData().size() <= 0) {
                            empty_view.setVisibility(View.VISIBLE);
                            tv_empty_tips.setText("暂无数据");
                            adapter.setNewData(null);
                        } else {
                            empty_view.setVisibility(View.GONE);
                            // talks is cleared and then pointed at the new list, which applyTalks
                            // sets on the adapter with reset true.
                            talks.clear();
                            talks = t.getData();
                            applyTalks(true, talks);
                        }

                        sl_news.setRefreshing(false);
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        super.onErrorMessage(message);
                        sl_news.setRefreshing(false);

                        // Refresh errors also put the load-more footer in its failed state and
                        // show the empty view for a retry tap.
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        adapter.getLoadMoreModule().loadMoreFail();
                        empty_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void showReasonToast(ExceptionReason reason) {
                        super.showReasonToast(reason);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * Worked example with pageSize 10: a refresh returns 10 items, so the list is set, pageNo goes
     * from 1 to 2 and loadMoreComplete allows another load. loadTalks then returns 4 items, which
     * are appended; pageNo becomes 3 and loadMoreEnd stops further loads.
     */
    private void applyTalks(boolean reset, List<TalkBean> talks) {
        pageNo++;
        int size = talks == null ? 0 : talks.size();
        if (reset) {
            adapter.setList(talks);
        } else {
            if (size > 0) {
                adapter.addData(talks);
            }
        }
        if (size < pageSize) {
            // no more data
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }


    /**
     * 回复讨论
     */
    private void submitTalk(String id,String content){
        // User info is read again, so the reply carries the current user's name, code and photo.
        userInfo =app.userStore.getUserInfoBean();
        JSONObject data = null;
        try {
            data = new JSONObject();
            data.put("courseId",id);
            data.put("title","");
            data.put("conent",content);
            // answerName falls back to the login name when the nickname is empty, and
            // answerUserCodeImg is sent as "" when there is no photo.
            if(!StringUtils2.isEmpty(userInfo.getNickName())){
                data.put("answerName",userInfo.getNickName());
            }else{
                data.put("answerName",userInfo.getLoginName());
            }

            data.put("answerUserCode",userInfo.getUserCode());
            if(!StringUtils2.isEmpty(userInfo.getPhoto())){
                data.put("answerUserCodeImg",userInfo.getPhoto());
            }else{
                data.put("answerUserCodeImg","");
            }
            data.put("creator",userInfo.getUserCode());
        } catch (Exception e) {

        }
        if (data == null) {
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());
        ApiClient.getApi().insertCourseAnswer(body)
                .compose(LoadingTransformer.create(this, "加载中...", true))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse t) {
                        // The list reloads from page 1 asynchronously while the input box is
                        // cleared right away; the BackResponse is then posted on EventBus for
                        // other subscribers.
                        refreshTalks(false);
                        edit_speak.setText("");
                        //发送消息出去
                        EventBus.getDefault().post(t);
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        super.onErrorMessage(message);
                    }
                });
    }

}
