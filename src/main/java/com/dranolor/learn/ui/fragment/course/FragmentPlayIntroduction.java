/*
 * Shows the introduction for one training course: it reads a course id and join status from its
 * arguments, fetches the course detail and fills the lecturer, course, price, like and collection
 * views from the reply. initData must run before loadData, because the request reads the
 * application object that initData stores. The fetched CourseDetailBean is kept in courseDetail.
 * The like and collection toggles change that object on the spot and send the new flags through
 * updateCourseStatus. The join button's text doubles as its state: onClick compares it to choose
 * joining, opening the purchase page or only a toast, and joinCourse and the payment event handler
 * rewrite it.
 */
package com.dranolor.learn.ui.fragment.course;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.common.MyLazyFragment;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.model.bean.PayStatus;
import com.dranolor.learn.model.course.CourseDetailBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ClickFilter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.LoadingTransformer;
import unnamed.Logger;
import unnamed.Router;
import unnamed.StringUtils2;

/**
 * description : 培训课程对应的视频播放简介
 */
public final class FragmentPlayIntroduction extends MyLazyFragment {

    /**
     * View fields are assigned by FragmentPlayIntroduction_ViewBinding when the layout is bound
     * and set back to null by its unbind, so they are usable only between those two points.
     */
    @BindView(R.id.iv_dz)
    public ImageView iv_dz;
    @BindView(R.id.tv_dz_value)
    public TextView tv_dz_value;
    @BindView(R.id.iv_sc)
    public ImageView iv_sc;
    @BindView(R.id.tv_sc_value)
    public TextView tv_sc_value;
    @BindView(R.id.tv_me_name)
    public TextView tv_me_name;
    @BindView(R.id.tv_tips)
    public TextView tv_tips;
    @BindView(R.id.tv_scllo)
    public TextView tv_scllo;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_mark)
    public TextView tv_mark;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_title_free)
    public TextView tv_title_free;
    @BindView(R.id.btn_join_commit)
    public AppCompatButton btn_join_commit;

    /**
     * Course id sent with every request here; it starts empty and is replaced from the arguments
     * in initData, so a fragment with no id in its arguments asks for an empty id.
     */
    public String courseId = "";
    /**
     * Only "0" and "1" change the join button label; any other value, including the empty default,
     * leaves the button text as the layout defines it.
     */
    public String joinStatus = "";//课程是否以参加

    /**
     * Last successful detail reply; it stays null until the first fetch succeeds, and while it is
     * null the like and collection clicks do nothing.
     */
    public CourseDetailBean courseDetail;
    public UserInfoBean userInfo;
    /**
     * Preferences store named auth_choose_sp; its H5_URL entry is the base that the lecturer and
     * purchase page addresses are appended to.
     */
    public SPUtils preferences;
    public MyApplication app;
    /**
     * Id of the last lecturer in the detail reply; 0 means none was received, and then the header
     * click shows a toast instead of opening the lecturer page.
     */
    public int lecturerId;

    /**
     * Public no-argument constructor lets the Android framework recreate the fragment, after which
     * courseId and joinStatus come back only from the arguments bundle.
     */
    public FragmentPlayIntroduction() {
    }

    @Override
    public void loadData() {
        requestCourseDetail(courseId);
    }

    @Override
    public void initData() {
        // The cast requires the host's Application to be MyApplication; its userStore supplies the
        // logged-in user used for every request body.
        app = (MyApplication) getActivity().getApplication();
        userInfo = app.userStore.getUserInfoBean();
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back to empty strings, so neither field becomes null from the
            // bundle.
            courseId = args.getString("courseId", "");
            joinStatus = args.getString("joinStatus", "");
        }
        preferences = SPUtils.getInstance("auth_choose_sp");
    }

    /**
     * Builds a JSON body with the user code and course id, posts it to getCourseDetail behind a
     * loading indicator, and on success stores the reply and fills every section of the view.
     */
    private void requestCourseDetail(String courseId) {
        // Re-reads the user so the request carries whatever userStore holds at call time rather
        // than the value cached in initData.
        userInfo = app.userStore.getUserInfoBean();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("userCode", userInfo.getUserCode());
            jsonObject.put("courseId", courseId);
        } catch (Exception e) {
        }
        if (jsonObject == null) {
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiClient.getApi()
                .getCourseDetail(body)
                .compose(LoadingTransformer.create(this, "加载中...", false))
                .subscribe(new DefaultObserver<CourseDetailBean>() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onSuccess(CourseDetailBean response) {
                        if (response != null) {
                            courseDetail = response;
                            if (response.getLecturer() != null) {
                                // Each lecturer overwrites lecturerId and any non-empty name,
                                // title and school. With several lecturers the last one's values
                                // show, mixed with earlier values wherever the last one leaves a
                                // field empty.
                                for (CourseDetailBean.LecturerBean lecturerBean : response.getLecturer()) {
                                    lecturerId = lecturerBean.getLecturerId();
                                    if (!StringUtils2.isEmpty(lecturerBean.getName())) {
                                        tv_me_name.setText(lecturerBean.getName());
                                    }
                                    if (!StringUtils2.isEmpty(lecturerBean.getEducation())) {
                                        // Education code "1" maps to 教授 and "2" to 副教授; any other
                                        // code leaves tv_tips unchanged.
                                        if ("1".equals(lecturerBean.getEducation())) {
                                            tv_tips.setText("教授");
                                        } else if ("2".equals(lecturerBean.getEducation())) {
                                            tv_tips.setText("副教授");
                                        }
                                    }
                                    if (!StringUtils2.isEmpty(lecturerBean.getSchool())) {
                                        tv_scllo.setText(lecturerBean.getSchool());
                                    }
                                }
                            }

                            if (response.getCourse() != null) {
                                // As with lecturers, the last course in the list decides what is
                                // shown.
                                for (CourseDetailBean.CourseBean courseBean : response.getCourse()) {
                                    tv_title.setText(courseBean.getCourseName());
                                    String mMark = "";
                                    if (!StringUtils2.isEmpty(courseBean.getCreateDate())) {
                                        // Keeps the first ten characters, the yyyy-MM-dd part of a
                                        // yyyy-MM-dd HH:mm:ss value. A non-empty createDate
                                        // shorter than ten characters throws
                                        // StringIndexOutOfBoundsException.
                                        mMark = courseBean.getCreateDate().substring(0, 10);
                                    }
                                    if (!StringUtils2.isEmpty(courseBean.getCourseSortText())) {
                                        // Example: the date part, userCount 35 and sort text X
                                        // give "<date>  35次学习 ｜ X". Without sort text only the
                                        // date is shown, and with neither the mark is empty.
                                        mMark = mMark + "  " + response.getUserCount() + "次学习 ｜ " + courseBean.getCourseSortText();
                                    }
                                    tv_mark.setText(mMark);

                                    // Scrolling movement lets a long brief scroll inside the text
                                    // view instead of being cut off.
                                    tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
                                    if (!StringUtils2.isEmpty(courseBean.getCourseBrief())) {
                                        tv_content.setText(courseBean.getCourseBrief());
                                        // The HTML-parsed text replaces the plain text set on the
                                        // line before, so tags in the brief render as formatting.
                                        tv_content.setText(Html.fromHtml(courseBean.getCourseBrief(), null, null));

                                    } else {
                                        tv_content.setText("暂无简介");
                                    }

                                    if (!StringUtils2.isEmpty(String.valueOf(courseBean.getPrice()))) {
                                        // The price counts as free only when its string form is
                                        // exactly "0" or "0.00".
                                        if ("0".equals(String.valueOf(courseBean.getPrice())) || "0.00".equals(String.valueOf(courseBean.getPrice()))) {
                                            tv_title_free.setText("免费");
                                        } else {
                                            tv_title_free.setText("￥ " + String.valueOf(courseBean.getPrice()) + ".00");
                                        }
                                    }

                                    // The same free test chooses between join and buy wording:
                                    // joinStatus "0" gives the action labels, "1" the done labels,
                                    // and onClick later reads these labels back.
                                    if (!StringUtils2.isEmpty(joinStatus)) {
                                        if ("0".equals(joinStatus)) {//0：没参加   1：已参加
                                            if ("0".equals(String.valueOf(courseBean.getPrice())) || "0.00".equals(String.valueOf(courseBean.getPrice()))) {
                                                btn_join_commit.setText("立即参加");
                                            } else {
                                                btn_join_commit.setText("立即购买");
                                            }
                                        } else if ("1".equals(joinStatus)) {
                                            if ("0".equals(String.valueOf(courseBean.getPrice())) || "0.00".equals(String.valueOf(courseBean.getPrice()))) {
                                                btn_join_commit.setText("已参加");
                                            } else {
                                                btn_join_commit.setText("已购买");
                                            }

                                        }
                                    }
                                }
                            }


                            // Server flag: 0 means not liked and 1 liked; any other value leaves
                            // the like icon, count and colour as the layout had them.
                            if (response.getCourseIsGoodByUser() == 0) {//，默认是没赞过   1，赞过
                                iv_dz.setImageDrawable(getResources().getDrawable(R.drawable.icon_dz_normal));
                                tv_dz_value.setText(String.valueOf(response.getCourseIsGood()));
                                tv_dz_value.setTextColor(getResources().getColor(R.color.text_black));
                            } else if (response.getCourseIsGoodByUser() == 1) {
                                iv_dz.setImageDrawable(getResources().getDrawable(R.drawable.icon_dz_show));
                                tv_dz_value.setText(String.valueOf(response.getCourseIsGood()));
                                tv_dz_value.setTextColor(getResources().getColor(R.color.colorPrimary));
                            }


                            // Same 0/1 rule for the collection flag, with the collect icons and
                            // count.
                            if (response.getCourseCollectionByUser() == 0) {//，默认是没收藏过   1，收藏过
                                iv_sc.setImageDrawable(getResources().getDrawable(R.drawable.icon_collect_normal));
                                tv_sc_value.setText(String.valueOf(response.getCourseCollection()));
                                tv_sc_value.setTextColor(getResources().getColor(R.color.text_black));
                            } else if (response.getCourseCollectionByUser() == 1) {
                                iv_sc.setImageDrawable(getResources().getDrawable(R.drawable.icon_collect_show));
                                tv_sc_value.setText(String.valueOf(response.getCourseCollection()));
                                tv_sc_value.setTextColor(getResources().getColor(R.color.colorPrimary));
                            }
                        }
                    }

                    @Override
                    public void onErrorMessage(String responseMessage) {
                        super.onErrorMessage(responseMessage);
                        // A failed detail request is only reported as a toast; the views keep
                        // their previous content and courseDetail stays as before.
                        showShortToast(responseMessage);
                    }
                });
    }

    /**
     * Height needed for the button's text: the top of the line after the last one in its Layout,
     * plus compound top and bottom padding. getLayout returns null before the button has been laid
     * out.
     */
    private int getButtonTextHeight(Button button) {
        return button.getLayout().getLineTop(button.getLineCount()) + button.getCompoundPaddingTop() + button.getCompoundPaddingBottom();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_introduction;
    }

    @OnClick({R.id.item_class_header, R.id.rl_dz, R.id.rl_sc, R.id.rl_fx, R.id.rl_hc, R.id.tv_follow, R.id.btn_join_commit})
    public void onClick(View view) {
        // Fast repeat clicks are dropped here before any branch runs.
        if (ClickFilter.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.item_class_header:
                if (lecturerId != 0) { //跳转到讲师页面
                    // Opens the lecturer page in HybridActivity with the page address built from
                    // the H5_URL preference and lecturerId.
                    Router.getInstance().build("/Activity/HybridActivity")
                            .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                            .withString("mTitle", "讲师详情")
                            .withBoolean("showTitle", false)
                            .withString("mUrl", preferences.getString("H5_URL") + "famousTeacherDetail?lecturerId=" + lecturerId)
                            .navigation();
                } else {
                    showShortToast("讲师Id为空");
                }
                break;
            case R.id.rl_dz://点赞
                // The toggle is optimistic: the request is sent and the local flag, count, icon
                // and colour change at once without waiting for the reply; a failed request only
                // shows a toast. Example: count 12 and not liked sends courseIsGood "1" and shows
                // 13; a second tap sends "0" and shows 12.
                if (courseDetail != null) {
                    Logger.debug("iszan-----" + courseDetail.getCourseIsGoodByUser());
                    if (courseDetail.getCourseIsGoodByUser() == 0) {//，默认是没赞过   1，赞过
                        // The collection flag is sent unchanged alongside, so the server receives
                        // both flags in one update.
                        updateCourseStatus(courseId, "1", String.valueOf(courseDetail.getCourseCollectionByUser()));
                        courseDetail.setCourseIsGoodByUser(1);
                        courseDetail.setCourseIsGood(courseDetail.getCourseIsGood() + 1);
                        iv_dz.setImageDrawable(getResources().getDrawable(R.drawable.icon_dz_show));
                        tv_dz_value.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else if (courseDetail.getCourseIsGoodByUser() == 1) {
                        updateCourseStatus(courseId, "0", String.valueOf(courseDetail.getCourseCollectionByUser()));
                        courseDetail.setCourseIsGoodByUser(0);
                        courseDetail.setCourseIsGood(courseDetail.getCourseIsGood() - 1);
                        iv_dz.setImageDrawable(getResources().getDrawable(R.drawable.icon_dz_normal));
                        tv_dz_value.setTextColor(getResources().getColor(R.color.text_black));
                    }
                    tv_dz_value.setText(String.valueOf(courseDetail.getCourseIsGood()));
                }
                break;
            case R.id.rl_sc://收藏
                if (courseDetail != null) {
                    Logger.debug("isScol-----" + courseDetail.getCourseCollectionByUser());
                    // Same optimistic pattern as likes, with the like flag passed unchanged.
                    if (courseDetail.getCourseCollectionByUser() == 0) {//，默认是没收藏过   1，收藏过
                        updateCourseStatus(courseId, String.valueOf(courseDetail.getCourseIsGoodByUser()), "1");
                        courseDetail.setCourseCollectionByUser(1);
                        courseDetail.setCourseCollection(courseDetail.getCourseCollection() + 1);
                        iv_sc.setImageDrawable(getResources().getDrawable(R.drawable.icon_collect_show));
                        tv_sc_value.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else if (courseDetail.getCourseCollectionByUser() == 1) {
                        updateCourseStatus(courseId, String.valueOf(courseDetail.getCourseIsGoodByUser()), "0");
                        courseDetail.setCourseCollectionByUser(0);
                        courseDetail.setCourseCollection(courseDetail.getCourseCollection() - 1);
                        iv_sc.setImageDrawable(getResources().getDrawable(R.drawable.icon_collect_normal));
                        tv_sc_value.setTextColor(getResources().getColor(R.color.text_black));
                    }
                    tv_sc_value.setText(String.valueOf(courseDetail.getCourseCollection()));
                }
                break;
            case R.id.btn_join_commit://参加课程
                // The label, not a separate field, selects the action, so any change to these
                // labels must keep the four strings below matching those set elsewhere in this
                // class.
                String isText = btn_join_commit.getText().toString().trim();
                if ("立即参加".equals(isText)) {
                    joinCourse(courseId);
                } else if ("立即购买".equals(isText)) {
                    // A paid course not yet bought opens the purchase page. The button changes to
                    // 已购买 only when a PayStatus event with order status 20 reaches onEventBus.
                    Router.getInstance().build("/Activity/HybridActivity")
                            .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                            .withString("mTitle", "课程购买")
                            .withBoolean("showTitle", false)
                            .withString("mUrl", preferences.getString("H5_URL") + "courseIntroduce?courseId=" + courseId)
                            .navigation();
                } else if ("已参加".equals(isText)) {
                    showShortToast("已参加");
                } else if ("已购买".equals(isText)) {
                    showShortToast("已购买");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Posts the user code under the key useinfoCode, together with the course id, to
     * insertCourseUserLink. On success it shows a toast and sets the button to 已参加, so later taps
     * only toast; errors go to the base observer with no toast here.
     */
    private void joinCourse(String courseId) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("useinfoCode", userInfo.getUserCode());
            jsonObject.put("courseId", courseId);
        } catch (Exception e) {
        }
        if (jsonObject == null) {
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiClient.getApi()
                .insertCourseUserLink(body)
                .compose(LoadingTransformer.create(this, "加载中...", false))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onErrorMessage(String responseMessage) {
                        super.onErrorMessage(responseMessage);
                    }

                    @Override
                    public void onSuccess(BackResponse response) {
                        showShortToast("参加成功!");
                        btn_join_commit.setText("已参加");
                    }
                });
    }

    /**
     * Passes the values both to the two-argument constructor and into the arguments bundle. The
     * bundle copy is what survives recreation through the no-argument constructor.
     */
    public static FragmentPlayIntroduction newInstance(String courseId, String joinStatus) {
        FragmentPlayIntroduction fragment = new FragmentPlayIntroduction(courseId, joinStatus);
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        args.putString("joinStatus", joinStatus);
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentPlayIntroduction(String courseId, String joinStatus) {
        // initData overwrites these fields only when arguments are present, so without a bundle
        // the values set here are kept.
        this.courseId = courseId;
        this.joinStatus = joinStatus;
    }

    //监听视屏播放中购买
    //更新购买状态
    @SuppressLint("SourceLockedOrientationActivity")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PayStatus paySuccessBack) {
        // Runs on the main thread for each PayStatus posted on the EventBus. Order status 20 shows
        // 已购买, and any other status restores 立即购买, which brings back the purchase path in onClick.
        // getData is read without a null check, so the event must carry data.
        if (paySuccessBack != null) {
            if (paySuccessBack.getData().getOrderStatus() == 20) {
                btn_join_commit.setText("已购买");
            } else {
                btn_join_commit.setText("立即购买");
            }
        }
    }


    /**
     * Sends both flags as strings; an empty flag is left out of the body, and the login name goes
     * in the updator field.
     */
    private void updateCourseStatus(String courseId, String isGood, String collection) {
        userInfo = app.userStore.getUserInfoBean();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("userCode", userInfo.getUserCode());
            jsonObject.put("courseId", courseId);
            if (!StringUtils2.isEmpty(isGood)) {
                jsonObject.put("courseIsGood", isGood);
            }
            if (!StringUtils2.isEmpty(collection)) {
                jsonObject.put("courseCollection", collection);
            }
            jsonObject.put("updator", userInfo.getLoginName());
        } catch (Exception e) {
        }
        if (jsonObject == null) {
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiClient.getApi()
                .updateCollection(body)
                .compose(LoadingTransformer.create(this, "加载中...", false))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onErrorMessage(String responseMessage) {
                        super.onErrorMessage(responseMessage);
                        showShortToast(responseMessage);
                    }

                    @Override
                    public void onSuccess(BackResponse response) {
                    }
                });
    }

}
