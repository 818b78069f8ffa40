/*
 * Base activity that subclasses extend to get shared setup: a theme chosen from a saved colour, a
 * network-change receiver, ButterKnife binding, EventBus registration, router injection, an
 * immersive status bar, and a title bar whose clicks come back to this class. p() applies the
 * theme before calling super, then registers the receiver and the download helper. initLayout()
 * finds the title bar and binds views. onDestroy() undoes the registrations made by both. Bus
 * events either toast a change in network state or open a device-loss dialog that clears login and
 * device data and runs a four-second countdown on a progress bar before calling DownloadHelper's
 * finishAll. The remaining helpers wrap HintController and ToastUtils.
 */
package com.dranolor.learn.common;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.dsBridge.dsBean.Event;
import com.dranolor.learn.myNet.status.NetBroadcastReceiver;
import com.dranolor.learn.profile.bean.UserInfo;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.kongzue.dialog.interfaces.OnBackClickListener;
import com.kongzue.dialog.v3.CustomDialog;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConstants;
import unnamed.AppInitializer;
import unnamed.AuthorityProvider;
import unnamed.CacheCleaner;
import unnamed.DownloadHelper;
import unnamed.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.HintController;
import unnamed.Router;
import unnamed.StreamObserver;
import unnamed.StringUtils2;
import unnamed.TitleBarCallback;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import unnamed.ToastUtils;
import io.reactivex.disposables.Disposable;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class MyActivity extends BaseActivity implements TitleBarCallback {

    public Unbinder unbinder; //用来绑定ButterKnife注解

    @Nullable
    public TitleBar titleBar; //TitleBar
    public ImmersionBar immersionBar; //状态栏工具
    public ProgressBar progressBar; //设备丢失对话框的进度条

    // 上次的网络状态
    public String lastNetworkState = "";

    // Loss dialog和吐司
    public final HintController toaster = new HintController();

    /**
     * Created only in the device-loss flow; stays null until that dialog's timer emits.
     */
    public LossCountdownTimer timer;
    /**
     * Set in onSubscribe of the device-loss timer and disposed when that stream completes or
     * errors.
     */
    public Disposable disposable;
    public MyApplication app;
    public SPUtils themeSp;

    /**
     * These preference stores are assigned in p() and cleared by the device-loss flow, so that
     * flow relies on p() having run.
     */
    public SPUtils loginSp;
    public SPUtils devicesSp;

    //网络广播
    public NetBroadcastReceiver netReceiver;


    /**
     * 根据保存的主题色设置主题
     */
    private void applyTheme() {
        themeSp = SPUtils.getInstance("theme_sp");
        // Colours are compared as lowercase hex of the ARGB int, e.g. 0xFF2196F3 becomes
        // "ff2196f3". The default is colorPrimary's hex, so with nothing saved the theme resolves
        // to AppTheme_default. A value that matches none of the colours leaves the current theme
        // unchanged.
        String colorShow = themeSp.getString("key_theme_color_show", Integer.toHexString(getResources().getColor(R.color.colorPrimary)));
        // 设置主题
        if (StringUtils2.isEmpty(colorShow)) {
            return;
        }
        if (colorShow.equals(Integer.toHexString(getResources().getColor(R.color.colorPrimary1)))) {
            setTheme(R.style.AppTheme_1);
        } else if (colorShow.equals(Integer.toHexString(getResources().getColor(R.color.colorPrimary)))) {
            setTheme(R.style.AppTheme_default);
        } else if (colorShow.equals(Integer.toHexString(getResources().getColor(R.color.colorPrimary3)))) {
            setTheme(R.style.AppTheme_3);
        } else if (colorShow.equals(Integer.toHexString(getResources().getColor(R.color.colorPrimary4)))) {
            setTheme(R.style.AppTheme_4);
        } else if (colorShow.equals(Integer.toHexString(getResources().getColor(R.color.colorPrimary5)))) {
            setTheme(R.style.AppTheme_5);
        } else if (colorShow.equals(Integer.toHexString(getResources().getColor(R.color.colorPrimary6)))) {
            setTheme(R.style.AppTheme_6);
        }
    }

    @Override
    public void p() {
        // 先设置主题
        applyTheme();
        // applyTheme runs before super.p() because setTheme only affects views inflated after it.
        super.p();
        // DownloadHelper注册
        DownloadHelper.getInstance().register(this);
        // 注册网络广播
        netReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered at runtime; onDestroy unregisters this same instance.
        registerReceiver(netReceiver, filter);
        //SP
        devicesSp = SPUtils.getInstance("devices_sp");
        loginSp = SPUtils.getInstance("login_sp");
    }

    @Override
    public void initLayout() {
        super.initLayout();
        app = (MyApplication) getApplication(); //上下文
        //绑定titlebar
        if (getTitleBarId() > 0) {
            View titleBarView = findViewById(getTitleBarId());
            if (titleBarView instanceof TitleBar) {
                titleBar = (TitleBar) titleBarView;
            }
        } else if (getTitleBarId() == 0) {
            // 未指定 id 时从内容布局中查找标题栏
            titleBar = findTitleBar(getContentView());
        }

        if (titleBar != null) {
            // Clicks on the bar arrive at onLeftClick, onTitleClick and onRightClick in this
            // class.
            titleBar.setOnTitleBarListener(this);
        }
        // Activity注解(ButterKnife)
        unbinder = ButterKnife.bind(this);

        // Event通信
        EventBusHelper.register(this);
        // 初始化
        Router.getInstance().inject(this);
        // 状态栏着色
        initStatusBar();

    }

    @Override
    public void onResume() {
        super.onResume();
        AppInitializer.onActivityResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        // 界面切换结束动画
        super.finish();
        // overridePendingTransition must directly follow finish or a start call, because it
        // applies to the transition that call just began.
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Activity.startActivity routes through this overload, so plain starts get the same slide
        // animation.
        super.startActivityForResult(intent, requestCode, options);
        // 界面切换开始动画
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    @Override
    public void setTitle(@StringRes int id) {
        // Resolves the string and delegates, so the title bar is updated in a single place.
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    /**
     * 重建Activity
     */
    public void recreateActivity() {
        recreate();
    }

    /**
     * 处理网络变化和设备丢失事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event.getType().equals("netWorkChanges")) {
            // Data is compared as strings. With a previous state of "A", an event carrying "B"
            // toasts "B", while another "A" shows nothing.
            if (!StringUtils2.isEmpty(lastNetworkState) && !lastNetworkState.equals(String.valueOf(event.getData()))) {
                showTextToast(String.valueOf(event.getData()));
            }
            lastNetworkState = String.valueOf(event.getData());
        } else if (event.getType().equals("showLoss")) {
            showDeviceLossDialog();
        }
    }

    //显示加载框
    public void showLoadingDialog() {
        toaster.showLoading(this);
    }

    public void showLoadingView() {
        // The cast adapts getContentView's ViewGroup to the View parameter of showEmpty.
        toaster.showEmpty((View) getContentView());
    }

    public void hideLoadingView() {
        toaster.dismiss();
    }

    //隐藏加载框
    public void hideLoadingDialog() {
        // Both hide methods call the same dismiss, so either one closes whatever HintController is
        // showing.
        toaster.dismiss();
    }

    public void showStringToast(@StringRes int id) {
        // Despite the name, this goes through HintController's loading-with-text view, just like
        // showMessage, rather than ToastUtils.
        toaster.showLoadingWithText(this, getString(id));
    }

    //显示对象吐司
    public void showObjectToast(Object o) {
        ToastUtils.show(o);
    }

    //设备丢失对话框显示
    public void showDeviceLossDialog() {
        // The dialog cannot be cancelled. After a 100 ms delay on the main thread, the bind
        // callback clears the stored login state and starts the countdown.
        CustomDialog.show(MyActivity.this, R.layout.dialog_device_loss, new CustomDialog.OnBindView() {

            @Override
            public void onBind(CustomDialog dialog, View v) {
                // Assigned here because LossCountdownTimer writes to this bar; the timer is only
                // started after this line.
                progressBar = v.findViewById(R.id.dialog_pb);
                Observable.timer(100, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StreamObserver<Long>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                disposable = d;
                            }

                            @Override
                            public void onNext(@NonNull Long number) {
                                // 清除登录和设备数据后开始倒计时
                                AuthorityProvider.remove(AppConstants.AUTH_KEY);
                                CacheCleaner.clearCache(MyActivity.this.getActivity());
                                app.userStore.setUserInfoBean((UserInfoBean) null);
                                app.userStore.setUserInfo((UserInfo) null);
                                devicesSp.clear();
                                loginSp.clear();
                                // 4000 ms at 40 ms intervals gives about 100 ticks, matching the
                                // 0–100 scale set in onTick.
                                timer = new LossCountdownTimer(4 * 1000, 40);
                                timer.start();
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // disposable is always set in onSubscribe before onError or
                                // onComplete can run.
                                disposable.dispose();
                            }

                            @Override
                            public void onComplete() {
                                disposable.dispose();
                            }
                        });

            }
        }).setOnBackClickListener(new OnBackClickListener() {
            @Override
            public boolean onBackClick() {
                // A back press while the dialog is showing calls finishAll at once, without
                // waiting for the countdown.
                DownloadHelper.getInstance().finishAll();
                return false;
            }
        }).setCancelable(false);
    }

    @Override
    public void onDestroy() {
        // Undoes every registration made in p() and initLayout(). unregisterReceiver throws if
        // netReceiver was never registered.
        super.onDestroy();
        //butterknife注解解绑
        if (unbinder != null) {
            unbinder.unbind();
        }

        EventBusHelper.unregister(this);

        //网络广播取消
        unregisterReceiver(netReceiver);
        //注销下载辅助器
        DownloadHelper.getInstance().unregister(this);
    }


    /**
     * 子类可以重写来决定当前 Activity 是否使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        // Returning false skips the immersion setup entirely, so immersionBar stays null and
        // getImmersionBar returns null.
        return true;
    }

    /**
     * 状态栏沉浸
     */
    public void initStatusBar() {
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            initImmersionBar().init();
            // With a positive id the view is fetched again by id; otherwise the titleBar found in
            // initLayout is used, and nothing is set when none was found.
            if (getTitleBarId() > 0) {
                // 设置标题栏沉浸
                ImmersionBar.setTitleBar(this, new View[]{findViewById(getTitleBarId())});
            } else {
                if (titleBar != null) {
                    ImmersionBar.setTitleBar(this, new View[]{titleBar});
                }
            }
        }
    }

    /**
     * 初始化沉浸式状态栏
     */
    public ImmersionBar initImmersionBar() {
        // The result is kept in the field for getImmersionBar, and a later call replaces it. The
        // font darkness follows isDarkStatusBar.
        immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(isDarkStatusBar())
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .flymeOSStatusBarFontColor(R.color.black);
        return immersionBar;
    }

    /**
     * 状态条颜色是否改变
     */
    public boolean isDarkStatusBar() {
        return true;
    }

    /**
     * 获取标题栏的 id
     */
    public int getTitleBarId() {
        // Zero makes initLayout search the content view for a TitleBar; subclasses can return a
        // view id to look it up directly.
        return 0;
    }

    /**
     * 通过 ViewGroup 找到 TitleBar
     */
    @Nullable
    public static TitleBar findTitleBar(ViewGroup viewGroup) {
        // Depth-first in child order, so a TitleBar nested inside the first child wins over a
        // direct TitleBar in a later child.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            } else if (view instanceof ViewGroup) {
                TitleBar titleBar = findTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    ///////////////////////////////////////////标题栏的相关操作//////////////////////////////////////////
    @Nullable
    public TitleBar getTitleBar() {
        return titleBar;
    }

    ///////////////////////////////////////////吐司显示//////////////////////////////////////////
    public void showTextToast(CharSequence s) {
        ToastUtils.show(s);
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void onObjectReceived(Object object) {
    }

    public void showToast(@StringRes int id) {
        ToastUtils.show(id);
    }

    public void showMessage(CharSequence message) {
        toaster.showLoadingWithText(this, message);
    }

    public void showDialogWithIcon(@Nullable Drawable drawable, CharSequence message) {
       toaster.showHintLayout(getContentView(), drawable, message);
    }

    public void showIconDialog(@DrawableRes int icon, @StringRes int message) {
        toaster.showHint(getContentView(), icon, message);

    }


    ///////////////////////////////////////////左边的相关操作//////////////////////////////////////////

    public void setLeftIcon(int id) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftIcon(id);
        }
    }

    public void setLeftIcon(Drawable drawable) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftIcon(drawable);
        }
    }

    @Nullable
    public Drawable getLeftIcon() {
        if (getTitleBar() != null) {
            return getTitleBar().getLeftIcon();
        }
        return null;
    }

    public void setLeftTitle(CharSequence text) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftTitle(text);
        }
    }

    public void setLeftTitleRes(int id) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftTitle(id);
        }
    }

    public CharSequence getLeftTitle() {
        if (getTitleBar() != null) {
            return getTitleBar().getLeftTitle();
        }
        // Returns an empty string, not null, when there is no title bar, unlike the icon getters,
        // which return null.
        return "";
    }

    ///////////////////////////////////////////右边的相关操作//////////////////////////////////////////

    public void setRightIcon(int id) {
        if (getTitleBar() != null) {
            getTitleBar().setRightIcon(id);
        }
    }

    public void setRightIcon(Drawable drawable) {
        if (getTitleBar() != null) {
            getTitleBar().setRightIcon(drawable);
        }
    }

    @Nullable
    public Drawable getRightIcon() {
        if (getTitleBar() != null) {
            return getTitleBar().getRightIcon();
        }
        return null;
    }

    public void setRightTitle(CharSequence text) {
        if (getTitleBar() != null) {
            getTitleBar().setRightTitle(text);
        }
    }

    public void setRightTitleRes(int id) {
        if (getTitleBar() != null) {
            getTitleBar().setRightTitle(id);
        }
    }

    public CharSequence getRightTitle() {
        if (getTitleBar() != null) {
            return getTitleBar().getRightTitle();
        }
        return "";
    }

    public ImmersionBar getImmersionBar() {
        return immersionBar;
    }

    @Override
    public void onLeftClick(View v) {
        // A tap on the left of the bar acts like the back key.
        onBackPressed();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }

    /**
     * 设备丢失后的倒计时，驱动对话框进度条
     */
    public class LossCountdownTimer extends CountDownTimer {

        public LossCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            // The cast binds before the division, so 4000 ms left gives 100 - 100 = 0 and 2000 ms
            // gives 50. The bar fills from empty toward full.
            progressBar.setProgress(100 - (int) millisUntilFinished / 40);
        }

        @Override
        public void onFinish() {
            // The bar is reset to zero before finishAll runs.
            progressBar.setProgress(0);
            DownloadHelper.getInstance().finishAll();
        }
    }

}
