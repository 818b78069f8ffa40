/*
 * Shows and changes the user's links with two outside accounts, the wx row and the zfb row, based
 * on a UserInfo read from app.userStore. userMark4 and userMark2 hold the wx link value and
 * display name, and userMark3 and userMark1 hold the zfb ones; a non-empty mark means linked. A
 * tap either starts linking (a WECHAT login through AppInitializer, or bindPresenter.start) or
 * passes the stored mark to the presenter's unbind call. Results come back through onSucceed,
 * onBindSuccess and showMessage, which update the row text and visibility and save the changed
 * UserInfo back to the store.
 */
package com.dranolor.learn.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.profile.bean.UserInfo;
import com.dranolor.learn.ui.activity.AboutActivity;
import com.dranolor.umeng.Platform;

import unnamed.AppInitializer;
import unnamed.AuthBindPresenter;
import unnamed.DebugUtil;
import unnamed.ThirdPartyLogin;
import com.gyf.immersionbar.ImmersionBar;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/Activity/SettingBindActivity")
public class SettingBindActivity extends MyActivity implements AuthBindPresenter.AuthBindCallback, ThirdPartyLogin.OnLoginListener {
    //返回箭头
    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;
    //右侧按钮
    @BindView(R.id.icon_right)
    public ImageView icon_right;

    //微信昵称
    @BindView(R.id.name_wx)
    public TextView name_wx;
    //微信绑定状态
    @BindView(R.id.text_state_wx)
    public TextView text_state_wx;
    //支付宝昵称
    @BindView(R.id.name_zfb)
    public TextView name_zfb;
    //支付宝绑定状态
    @BindView(R.id.text_state_zfb)
    public TextView text_state_zfb;

    //标题内容
    @BindView(R.id.text_context)
    public TextView text_context;
    //支付宝绑定布局
    @BindView(R.id.lay_setting_bind_zfb)
    public RelativeLayout lay_setting_bind_zfb;

    /**
     * Application object whose userStore is where userInfo is read from and saved to.
     */
    public MyApplication app;
    /**
     * Created in initView with this activity as its AuthBindCallback, so its results arrive in
     * onBindSuccess and showMessage.
     */
    public AuthBindPresenter bindPresenter;
    /**
     * Cached copy of the stored user; it can be null, which the checks in initView and onClick
     * guard against.
     */
    public UserInfo userInfo;
    public SettingBindActivity activity;
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_bind;
    }

    @Override
    public void initData() {}

    /**
     * Reads the user once here; later changes are applied to this copy by the callbacks below
     * rather than by re-reading the store.
     */
    @Override
    public void initView() {
        activity=this;
        app = (MyApplication) activity.getApplication();
        userInfo = app.userStore.getUserInfo();
        bindPresenter = new AuthBindPresenter(activity);
        bindPresenter.setCallback(this);
        lay_back.setVisibility(View.VISIBLE);
        icon_right.setVisibility(View.INVISIBLE);
        text_context.setText("第三方绑定");

        // The zfb row is shown only when DebugUtil.isDebug() is true; otherwise it is GONE and
        // cannot be tapped.
        if(DebugUtil.isDebug()==true){
            lay_setting_bind_zfb.setVisibility(View.VISIBLE);
        }else{
            lay_setting_bind_zfb.setVisibility(View.GONE);
        }
        // State text and nickname are decided separately: for example, userMark3 set with
        // userMark1 empty shows 解绑 and hides the nickname.
        if(userInfo!=null && !StringUtils.isEmpty(userInfo.getUserMark3())){
            text_state_zfb.setText("解绑");
        }else{
            text_state_zfb.setText("绑定");
        }
        if(userInfo!=null && !StringUtils.isEmpty(userInfo.getUserMark1())){
            name_zfb.setVisibility(View.VISIBLE);
            name_zfb.setText("("+userInfo.getUserMark1()+")");
        }else{
            name_zfb.setVisibility(View.GONE);
        }
        if(userInfo!=null && !StringUtils.isEmpty(userInfo.getUserMark4())){
            text_state_wx.setText("解绑");
        }else{
            text_state_wx.setText("绑定");
        }
        if(userInfo!=null && !StringUtils.isEmpty(userInfo.getUserMark2())){
            name_wx.setVisibility(View.VISIBLE);
            name_wx.setText("("+userInfo.getUserMark2()+")");
        }else{
            name_wx.setVisibility(View.GONE);
        }
    }
    /**
     * All four ids are wired here through the binding class; with a null userInfo, both row taps
     * are ignored.
     */
    @OnClick({R.id.lay_back,R.id.lay_setting_bind_wx,R.id.lay_setting_bind_zfb,R.id.img_wx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_setting_bind_wx: //微信绑定
                if(userInfo==null){
                    break;
                }
                // When the wx row is unbound, this starts the WECHAT login, whose result arrives
                // in onSucceed. When it is bound, the stored userMark4 is passed to
                // unbindWx instead.
                if(StringUtils.isEmpty(userInfo.getUserMark4())) {
                    AppInitializer.login(this, Platform.WECHAT, this);
                }else{
                    bindPresenter.unbindWx(userInfo.getUserMark4());
                }
                break;
            case R.id.lay_setting_bind_zfb: //支付宝绑定
                if(userInfo==null){
                    break;
                }
                // Same split as the wx row: an empty userMark3 starts the presenter's link flow,
                // and a stored one is passed to unbindAlipay.
                if(StringUtils.isEmpty(userInfo.getUserMark3())) {
                    bindPresenter.start();
                }else{
                    bindPresenter.unbindAlipay(userInfo.getUserMark3());
                }
                break;
            // Shortcut to AboutActivity only when DebugUtil.isDebug() is true; otherwise the tap
            // does nothing.
            case R.id.img_wx:
                if (DebugUtil.isDebug()) {
                    startActivity(AboutActivity.class);
                }
                break;

            default:
                hideLoadingView();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status and navigation bars with dark icons; fitsSystemWindows keeps the layout
        // clear of the status bar.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).flymeOSStatusBarFontColor(R.color.black).init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * i selects the row. With 1, s goes into userMark1 and s1 into userMark3 for zfb; with 2, they
     * go into userMark2 and userMark4 for wx. The nickname label is hidden when s is empty. Any
     * other i changes nothing but still saves userInfo.
     */
    @Override
    public void onBindSuccess(String s, String s1, int i) {
        if(i==1){
            text_state_zfb.setText("解绑");
            userInfo.setUserMark3(s1);
            userInfo.setUserMark1(s);
            if(userInfo!=null && !StringUtils.isEmpty(s)){
                name_zfb.setVisibility(View.VISIBLE);
                name_zfb.setText("("+s+")");
            }else{
                name_zfb.setVisibility(View.GONE);
            }
        }else if(i==2){
            text_state_wx.setText("解绑");
            userInfo.setUserMark4(s1);
            userInfo.setUserMark2(s);
            if(userInfo!=null && !StringUtils.isEmpty(s)){
                name_wx.setVisibility(View.VISIBLE);
                name_wx.setText("("+s+")");
            }else{
                name_wx.setVisibility(View.GONE);
            }
        }

        app.userStore.saveUserInfo(userInfo);
    }

    /**
     * Reverse of onBindSuccess for the same i values: it empties both marks of the row so later
     * taps treat it as unlinked, then saves.
     */
    @Override
    public void showMessage(int i) {
        if(i==1){
            text_state_zfb.setText("绑定");
            name_zfb.setVisibility(View.GONE);
            userInfo.setUserMark3("");
            userInfo.setUserMark1("");
        }else if(i==2){
            text_state_wx.setText("绑定");
            name_wx.setVisibility(View.GONE);
            userInfo.setUserMark4("");
            userInfo.setUserMark2("");
        }
        app.userStore.saveUserInfo(userInfo);
    }

    /**
     * Only WECHAT results are handled: the login's name and openId go to bindWx, and the row
     * itself changes only in onBindSuccess.
     */
    @Override
    public void onSucceed(Platform platform, ThirdPartyLogin.LoginData bean) {
        switch (platform) {
            case WECHAT:
                bindPresenter.bindWx(bean.getName(),bean.getOpenId());
                break;
        }
    }

    /**
     * A failed or cancelled login only shows a toast; the rows and stored marks stay as they were.
     */
    @Override
    public void onError(Platform platform, Throwable t) {
        showTextToast("绑定出错：" + t.getMessage());
    }

    @Override
    public void onCancel(Platform platform) {
        showTextToast("取消绑定");
    }

}
