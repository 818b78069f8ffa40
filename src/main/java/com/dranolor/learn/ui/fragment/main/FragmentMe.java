/*
 * Shows the signed-in user's profile page: nickname, a certificate summary, the avatar, and a grid
 * of menu slots whose icons, labels and tap targets come from a server menu list. initData first
 * draws the profile cached in the application's user store. refreshUserInfo then fetches fresh
 * details, saves them back to the store and redraws. loadMenuItems fetches the menu into
 * menuItems, and both requests run again on every onResume; the user refresh also runs when the
 * page becomes visible. updateViews does all the drawing, and menu entries are matched to slots
 * and click targets by the fixed odd ids 1 to 17.
 */
package com.dranolor.learn.ui.fragment.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.common.MyLazyFragment;
import com.dranolor.learn.model.bean.MyListBean;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfo;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.activity.me.MyErrorListActivity;
import com.dranolor.learn.ui.activity.me.PersonalDataActivity;

import java.util.List;

import unnamed.AppConstants;
import unnamed.ApiClient;
import unnamed.CacheStrategy;
import unnamed.ClickFilter;
import unnamed.ImageLoaderManager;
import unnamed.LoadingTransformer;
import unnamed.Router;
import unnamed.StringUtils2;

/**
 * The view fields below are written, and later set to null, by FragmentMe_ViewBinding, so they are
 * null before binding and again after unbind.
 */
public final class FragmentMe extends MyLazyFragment<MainActivity> {

    /**
     * Avatar, filled by updateViews from userInfo's photo, or from the placeholder when there is
     * no photo URL.
     */
    @BindView(R.id.iv_me_head)
    public ImageView iv_me_head;

    /**
     * Keeps its previous text when the nickname is empty, since updateViews writes only a
     * non-empty one.
     */
    @BindView(R.id.tv_me_name)
    public TextView tv_me_name;

    @BindView(R.id.tv_me_info)
    public TextView tv_me_info;

    /**
     * Label for the id-1 slot. Each label and icon field is paired with a menu id in updateViews,
     * and field names do not always follow it: tv_study_history3 and iv_study_history1, for
     * example, show the id-3 slot.
     */
    @BindView(R.id.tv_study_history1)
    public TextView tv_study_history1;

    @BindView(R.id.tv_study_history3)
    public TextView tv_study_history3;

    @BindView(R.id.tv_study_history)
    public TextView tv_study_history;

    @BindView(R.id.tv_exam_history)
    public TextView tv_exam_history;

    @BindView(R.id.tv_course_history)
    public TextView tv_course_history;

    @BindView(R.id.tv_lianxi_history)
    public TextView tv_lianxi_history;

    @BindView(R.id.tv_cuot_history)
    public TextView tv_cuot_history;

    @BindView(R.id.tv_my_collect)
    public TextView tv_my_collect;

    @BindView(R.id.tv_diploma)
    public TextView tv_diploma;

    /**
     * Icon for the id-1 slot; updateViews gives icon_me_2 as the placeholder, error and fallback
     * image for every slot icon.
     */
    @BindView(R.id.iv_course1)
    public ImageView iv_course1;

    @BindView(R.id.iv_study_history1)
    public ImageView iv_study_history1;

    @BindView(R.id.iv_study_history)
    public ImageView iv_study_history;

    @BindView(R.id.iv_exam_history)
    public ImageView iv_exam_history;

    @BindView(R.id.iv_course_history)
    public ImageView iv_course_history;

    @BindView(R.id.iv_lianxi_history)
    public ImageView iv_lianxi_history;

    @BindView(R.id.iv_cuoti_history)
    public ImageView iv_cuoti_history;

    @BindView(R.id.iv_my_collect)
    public ImageView iv_my_collect;

    @BindView(R.id.iv_diploma)
    public ImageView iv_diploma;

    /**
     * Detailed profile, null until initData finds a cached one or refreshUserInfo succeeds;
     * updateViews draws nothing while it is null.
     */
    public UserInfo userInfo;

    /**
     * Set in initData and again in refreshUserInfo, which are the only places userInfo gets a
     * value, so it is set whenever updateViews gets past its null check.
     */
    public MyApplication application;

    /**
     * Stored login record. refreshUserInfo needs a non-empty user code in it before calling the
     * server, and then copies roles, photo, name and signature into it.
     */
    public UserInfoBean userInfoBean;

    public SPUtils authSp;

    /**
     * Server menu list, null until the first non-empty response. onClick ignores menu taps while
     * it is null, and a later null or empty response keeps the old list.
     */
    public List<MyListBean.ObjListBean> menuItems ;

    public static FragmentMe newInstance() {
        return new FragmentMe();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_me;
    }

    @Override
    public void onLazyInit() {
        authSp = SPUtils.getInstance("auth_choose_sp");
        // First menu fetch; onResume fetches it again, so the list is reloaded each time the page
        // comes back.
        loadMenuItems();
    }

    @Override
    public void initData() {
        application = (MyApplication) getActivity().getApplication();
        // Draws from the cached profile at once so the page is not blank while refreshUserInfo
        // runs; with no cache, nothing is drawn until that request succeeds.
        userInfo = application.userStore.getUserInfo();
        if (userInfo != null) {
            updateViews();
        }
    }

    @OnClick({R.id.iv_me_head, R.id.iv_me_setting, R.id.rl_course1, R.id.rl_order1, R.id.rl_study_history,R.id.rl_cuoti_history,
            R.id.rl_exam_history, R.id.rl_my_collect,R.id.rl_lianxi_history, R.id.rl_diploma , R.id.rl_course_history})
    public void onClick(View v) {
        // Taps that ClickFilter reports as too quick are dropped before anything else, on top of
        // the debouncing listener that the binding installs.
        if (ClickFilter.isFastClick(v)) {
            return;
        }
        // 菜单尚未加载时，除个人设置外不处理点击
        if (menuItems == null && v.getId() != R.id.iv_me_setting) {
            return;
        }
        // Each menu case scans menuItems for its fixed id and opens that entry's menuUrl in
        // HybridActivity through Router, with the title bar hidden; if no entry carries the id,
        // the tap does nothing.
        switch (v.getId()) {
            case R.id.iv_me_setting:   //个人设置
                openActivity(PersonalDataActivity.class);
                break;
            case R.id.rl_course1:   //在学课程
                // 仅检查第一项
                for (MyListBean.ObjListBean objListBean : menuItems) {
                    if (objListBean.getId() == 1) {
                        Router.getInstance().build("/Activity/HybridActivity").withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).withString("mTitle", "我的订单")
                                .withBoolean("showTitle", false).withString("mUrl", objListBean.getMenuUrl()).navigation();
                        // This break leaves the for loop, not the switch, once the id-1 entry is
                        // found. The break below then ends the case.
                        break;
                    }
                }
                break;
            case R.id.rl_order1:   //我的订单
                // Unlike the id-1 case, this loop does not stop at a match, so each entry with id
                // 3 starts its own navigation; the cases below loop the same way.
                for (MyListBean.ObjListBean objListBean : menuItems) {
                    if (objListBean.getId() == 3) {
                        Router.getInstance().build("/Activity/HybridActivity").withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).withString("mTitle", "我的订单")
                                .withBoolean("showTitle", false).withString("mUrl", objListBean.getMenuUrl()).navigation();
                    }
                }
                break;
            case R.id.rl_lianxi_history:     //练习记录
                for (MyListBean.ObjListBean objListBean : menuItems) {
                    if (objListBean.getId() == 11) {
                        Router.getInstance().build("/Activity/HybridActivity").withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                                .withString("mTitle", "我的订单").withBoolean("showTitle", false).withString("mUrl", objListBean.getMenuUrl()).navigation();
                    }
                }
                break;
            case R.id.rl_study_history:   //学习记录
                for (MyListBean.ObjListBean objListBean : menuItems) {
                    if (objListBean.getId() == 5) {
                        Router.getInstance().build("/Activity/HybridActivity").withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                                .withString("mTitle", "我的订单").withBoolean("showTitle", false).withString("mUrl", objListBean.getMenuUrl()).navigation();
                    }
                }
                break;
            case R.id.rl_exam_history:  //考试记录
                for (MyListBean.ObjListBean objListBean : menuItems) {
                    if (objListBean.getId() == 7) {
                        Router.getInstance().build("/Activity/HybridActivity").withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).withString("mTitle", "我的订单")
                                .withBoolean("showTitle", false).withString("mUrl", objListBean.getMenuUrl()).navigation();
                    }
                }
                break;
            case R.id.rl_course_history:  //课程记录
                for (MyListBean.ObjListBean objListBean : menuItems) {
                    if (objListBean.getId() == 9) {
                        Router.getInstance().build("/Activity/HybridActivity").withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).withString("mTitle", "我的订单")
                                .withBoolean("showTitle", false).withString("mUrl", objListBean.getMenuUrl()).navigation();
                    }
                }
                break;
            case R.id.rl_cuoti_history:  //错题记录
                for (MyListBean.ObjListBean objListBean : menuItems) {
                    if (objListBean.getId() == 13) {
                        // The id-13 slot opens the native MyErrorListActivity rather than a web
                        // page, so the entry's menuUrl is not used, only the fact that the id is
                        // present.
                        Intent intent = new Intent(getActivity(), MyErrorListActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_my_collect:  //我的收藏
                for (MyListBean.ObjListBean objListBean : menuItems) {
                    if (objListBean.getId() == 15) {
                        Router.getInstance().build("/Activity/HybridActivity").withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).withString("mTitle", "我的订单")
                                .withBoolean("showTitle", false).withString("mUrl", objListBean.getMenuUrl()).navigation();
                    }
                }
                break;
            case R.id.rl_diploma:  //我的证书
                for (MyListBean.ObjListBean objListBean : menuItems) {
                    if (objListBean.getId() == 17) {
                        Router.getInstance().build("/Activity/HybridActivity").withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).withString("mTitle", "我的订单")
                                .withBoolean("showTitle", false).withString("mUrl", objListBean.getMenuUrl()).navigation();
                    }
                }
                break;
        }
    }


    /**
     * Results go into menuItems. Once user info is known, the slots are redrawn right away, so a
     * list that arrives after the user-info refresh is still shown.
     */
    private void loadMenuItems() {
        ApiClient.getApi().getMyMenu(AppConstants.ACCESS_TOKEN)
                .compose(LoadingTransformer.create(FragmentMe.this, "", false))
                .subscribe(new DefaultObserver<MyListBean>() {
                    @Override
                    public void onSuccess(MyListBean myListBean) {
                        // A null body, a null list or an empty list leaves menuItems unchanged, so
                        // slots and click targets from an earlier response stay in place.
                        if (myListBean!=null&&myListBean.getObjList()!=null&&myListBean.getObjList().size()>0){
                            menuItems = myListBean.getObjList();
                            // Without user info, updateViews would skip everything anyway; the
                            // slots are then drawn when refreshUserInfo later succeeds and calls
                            // updateViews.
                            if (userInfo != null) {
                                updateViews();
                            }
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        // Only the base observer's handling runs here; unlike refreshUserInfo, no
                        // toast is shown.
                        super.onErrorMessage(msg);
                    }
                });
    }

    /**
     * Reads the bean from the store again first, so it matches what refreshUserInfo just saved.
     */
    private void updateViews() {
        userInfoBean = application.userStore.getUserInfoBean();
        // Everything, the menu slots included, is skipped without a profile, so menu icons wait
        // for user info even when menuItems is already filled.
        if (userInfo != null) {
            if (!StringUtils2.isEmpty(userInfo.getNickName())) {
                tv_me_name.setText(userInfo.getNickName());
            }
            // Example: a count of 3 gives 获得3个证书 and zero gives 暂无获得证书; any non-zero value,
            // negative ones included, takes the first branch.
            if (userInfo.getCertificateCount()!=0){
                tv_me_info.setText("获得"+userInfo.getCertificateCount()+"个证书");
            }else {
                tv_me_info.setText("暂无获得证书");
            }
            if (!StringUtils2.isEmpty(userInfo.getPhoto())) {
                // Loads the remote avatar with the placeholder shown meanwhile; with no photo URL,
                // the placeholder resource itself is loaded, so an earlier avatar is replaced.
                ImageLoaderManager.with(this).load(userInfo.getPhoto()).placeholder(getResources().getDrawable(R.drawable.ic_head_placeholder)).into(iv_me_head);
            } else {
                ImageLoaderManager.with(this).load(R.drawable.ic_head_placeholder).into(iv_me_head);
            }

            // Each entry is matched by id to one fixed slot. Ids other than 1, 3, 5 … 17 are
            // ignored, a slot with no entry keeps its earlier content, and with duplicate ids the
            // later entry in the list wins.
            if (menuItems != null && menuItems.size() > 0) {
                for (MyListBean.ObjListBean item : menuItems) {
                    switch (item.getId()) {
                        case 1:    //在学课程
                            // The image is cached on disk with CacheStrategy.ALL, and the label is
                            // taken from the entry's menuName; every slot below repeats this with
                            // its own views.
                            ImageLoaderManager.with(getActivity()).load(item.getMenuSrc())
                                    .diskCacheStrategy(CacheStrategy.ALL).placeholder(R.drawable.icon_me_2).error(R.drawable.icon_me_2).fallback(R.drawable.icon_me_2)
                                    .into(iv_course1);
                            tv_study_history1.setText(item.getMenuName());
                            break;
                        case 3:    //我的订单
                            ImageLoaderManager.with(getActivity()).load(item.getMenuSrc())
                                    .diskCacheStrategy(CacheStrategy.ALL).placeholder(R.drawable.icon_me_2).error(R.drawable.icon_me_2).fallback(R.drawable.icon_me_2)
                                    .into(iv_study_history1);
                            tv_study_history3.setText(item.getMenuName());
                            break;
                        case 5:    //学习记录
                            ImageLoaderManager.with(getActivity()).load(item.getMenuSrc())
                                    .diskCacheStrategy(CacheStrategy.ALL).placeholder(R.drawable.icon_me_2).error(R.drawable.icon_me_2).fallback(R.drawable.icon_me_2)
                                    .into(iv_study_history);
                            tv_study_history.setText(item.getMenuName());
                            break;
                        case 7:  //考试记录
                            ImageLoaderManager.with(getActivity()).load(item.getMenuSrc())
                                    .diskCacheStrategy(CacheStrategy.ALL).placeholder(R.drawable.icon_me_2).error(R.drawable.icon_me_2).fallback(R.drawable.icon_me_2)
                                    .into(iv_exam_history);
                            tv_exam_history.setText(item.getMenuName());
                            break;
                        case 9:   //课程记录
                            ImageLoaderManager.with(getActivity()).load(item.getMenuSrc())
                                    .diskCacheStrategy(CacheStrategy.ALL).placeholder(R.drawable.icon_me_2).error(R.drawable.icon_me_2).fallback(R.drawable.icon_me_2)
                                    .into(iv_course_history);
                            tv_course_history.setText(item.getMenuName());
                            break;
                        case 11:   //练习记录
                            ImageLoaderManager.with(getActivity()).load(item.getMenuSrc())
                                    .diskCacheStrategy(CacheStrategy.ALL).placeholder(R.drawable.icon_me_2).error(R.drawable.icon_me_2).fallback(R.drawable.icon_me_2)
                                    .into(iv_lianxi_history);
                            tv_lianxi_history.setText(item.getMenuName());
                            break;
                        case 13:   //错题记录
                            // This slot alone checks for an empty icon URL and sets icon_me_2
                            // directly instead of going through the loader.
                            if (StringUtils.isEmpty(item.getMenuSrc())){
                                iv_cuoti_history.setImageDrawable(getActivity().getDrawable(R.drawable.icon_me_2));
                            }else {
                                ImageLoaderManager.with(getActivity()).load(item.getMenuSrc())
                                        .diskCacheStrategy(CacheStrategy.ALL).placeholder(R.drawable.icon_me_2).error(R.drawable.icon_me_2).fallback(R.drawable.icon_me_2)
                                        .into(iv_cuoti_history);
                            }
                            tv_cuot_history.setText(item.getMenuName());
                            break;
                        case 15:    //我的收藏
                            ImageLoaderManager.with(getActivity()).load(item.getMenuSrc())
                                    .diskCacheStrategy(CacheStrategy.ALL).placeholder(R.drawable.icon_me_2).error(R.drawable.icon_me_2).fallback(R.drawable.icon_me_2)
                                    .into(iv_my_collect);
                            tv_my_collect.setText(item.getMenuName());
                            break;
                        case 17:     //我的证书
                            ImageLoaderManager.with(getActivity()).load(item.getMenuSrc())
                                    .diskCacheStrategy(CacheStrategy.ALL).placeholder(R.drawable.icon_me_2).error(R.drawable.icon_me_2).fallback(R.drawable.icon_me_2)
                                    .into(iv_diploma);
                            tv_diploma.setText(item.getMenuName());
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back from PersonalDataActivity or a web
        // page shows fresh profile data and a fresh menu.
        refreshUserInfo();
        loadMenuItems();
    }

    @Override
    public boolean isImmersive() {
        return super.isImmersive();
    }

    /**
     * 如果是与ViewPager一起使用，调用的是setUserVisibleHint
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers a refresh; hiding the page does nothing.
        if (isVisibleToUser) {
            refreshUserInfo();
        }
    }

    /**
     * 从服务器刷新用户信息并更新界面
     */
    public void refreshUserInfo() {
        // setUserVisibleHint can be called before the fragment is attached, when there is no
        // activity to reach the user store through.
        if (getActivity() == null) {
            return;
        }
        application = (MyApplication) getActivity().getApplication();
        userInfoBean = application.userStore.getUserInfoBean();
        // Without a stored login record carrying a user code, no request is made and the page
        // keeps whatever initData drew.
        if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.getUserCode())) {

            // The request is keyed by the stored phone number, not by the user code checked above.
            ApiClient.getApi().getUserInfoDetail(userInfoBean.getRegCellPhone(), "g", AppConstants.ACCESS_TOKEN)
                    .compose(LoadingTransformer.create(FragmentMe.this, "加载中...", false))
                    .subscribe(new DefaultObserver<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo user) {
                            if (user != null) {
                                // Replaces the profile both in memory and in the store, so the
                                // next initData starts from this copy.
                                userInfo = user;
                                application.userStore.saveUserInfo(userInfo);
                                userInfoBean.setRoleList(user.getRoleList());
                                if (userInfoBean != null) {
                                    // The photo is copied even when empty, while name and
                                    // signature are copied only when non-empty, so an empty server
                                    // value never clears a stored name or signature.
                                    userInfoBean.setPhoto(userInfo.getPhoto());
                                    if (!TextUtils.isEmpty(userInfo.getUserName())) {
                                        userInfoBean.setUserName(userInfo.getUserName());
                                    }
                                    if (!TextUtils.isEmpty(userInfo.getSignature())) {
                                        userInfoBean.setSignature(userInfo.getSignature());
                                    }
                                    // Saved before updateViews, which reads the bean back from the
                                    // store.
                                    application.userStore.saveUserInfoBean(userInfoBean);
                                }
                                updateViews();
                            }
                        }

                        @Override
                        public void onErrorMessage(String msg) {
                            super.onErrorMessage(msg);
                            // The server's message is also shown as a short toast; userInfo and
                            // the views stay as they were.
                            showShortToast(msg);
                        }
                    });
        }
    }
}
