/*
 * Base fragment for the app's lazy-loaded screens: it re-themes its inflater from a saved theme
 * color, binds views with ButterKnife, finds a title bar, and can apply immersive status bar
 * styling. onCreateView picks the theme and binds views before initFragment runs. initFragment
 * resolves titleBar, wires the click listener, runs applyStatusBarFit and then the base setup, and
 * finally registers with EventBusHelper. onDestroy undoes the binding and the registration.
 * Subclasses steer this by overriding getTitleBarId, isImmersive and isStatusBarEnabled, and they
 * show loading and empty states through the one shared viewHelper.
 */
package com.dranolor.learn.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.R;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseLazyFragment;

import unnamed.AppInitializer;
import unnamed.EventBusHelper;
import unnamed.HintController;
import unnamed.StringUtils2;
import unnamed.TitleBarListener;
import unnamed.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

public abstract class MyLazyFragment<A extends MyActivity> extends BaseLazyFragment<A> implements TitleBarListener {
    /**
     * One HintController serves the loading, empty and hint methods, so dismissWaitDialog and
     * hideEmpty both reach the same dismiss and either one hides whatever it is showing.
     */
    public final HintController viewHelper = new HintController();
    /**
     * Set only when onCreateView gets a non-null view from the base class, and released in
     * onDestroy.
     */
    public Unbinder unbinder;
    /**
     * Resolved in initFragment and stays null when no TitleBar is found, so callers must check for
     * null.
     */
    public TitleBar titleBar;
    /**
     * Null until initImmersionBar runs, then replaced by a fresh builder on each call.
     */
    public ImmersionBar immersionBar;
    public SPUtils spUtils;

    /**
     * getTitleBarId picks the lookup: a positive id uses that view only if it is a TitleBar; zero
     * searches the root view through MyActivity.findTitleBar; a negative value leaves titleBar
     * null and skips the lookup.
     */
    @Override
    public void initFragment() {
        //初始化根布局标题栏
        if (getTitleBarId() > 0) {
            View view = findViewById(getTitleBarId());
            if (view instanceof TitleBar) {
                titleBar = (TitleBar) view;
            }
        } else if (getTitleBarId() == 0) {
            if (getView() instanceof ViewGroup) {
                titleBar = MyActivity.findTitleBar((ViewGroup) getView());
            }
        }

        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
        }
        // This must come after titleBar is resolved, because the fallback branch of
        // applyStatusBarFit reads titleBar when getTitleBarId is 0.
        applyStatusBarFit();
        super.initFragment();
        // Registration happens after the base setup and is paired with the unregister in
        // onDestroy.
        EventBusHelper.register(this);
    }

    // 配置状态栏样式
    private ImmersionBar initImmersionBar() {
        // Dark status bar text follows isStatusBarEnabled, which is true unless a subclass
        // overrides it. The builder is only configured here, and callers must call init() on the
        // result for it to take effect.
        immersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isStatusBarEnabled())
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .keyboardEnable(true);

        return immersionBar;
    }

    public void setTitleText(CharSequence title) {
        // Without a title bar, the title goes to getAttachActivity() instead.
        if (titleBar != null) {
            titleBar.setTitle(title);
        } else {
            getAttachActivity().setTitle(title);
        }
    }

    /**
     * Despite the name, no toast is shown: viewHelper shows a loading view with this text on the
     * attached activity, and it stays until dismissed.
     */
    public void showLongToast(CharSequence text) {
        viewHelper.showLoadingWithText(getAttachActivity(), text);
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public ImmersionBar getImmersionBar() {
        return immersionBar;
    }

    /**
     * The view is looked up again on every call instead of returning the field, so this gives null
     * whenever getTitleBarId is 0 or below, even when initFragment found a bar by searching the
     * root view.
     */
    @Nullable
    public TitleBar getTitleBar() {
        if (getTitleBarId() > 0) {
            if (findViewById(getTitleBarId()) instanceof TitleBar) {
                return ((TitleBar) findViewById(getTitleBarId()));
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * The saved theme color is stored under "key_theme_color_show" in the "theme_sp" preferences
     * and defaults to colorPrimary. It is compared with Integer.toHexString of each palette color,
     * which has lowercase digits and no "#": for example, 0xFF3F51B5 gives "ff3f51b5". The saved
     * string must match that form exactly. The first match wins, so colorPrimary1 takes precedence
     * over colorPrimary if the two resolve to the same value. With no match, the inflater is left
     * unchanged.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        spUtils = SPUtils.getInstance("theme_sp");
        String theme_color = spUtils.getString("key_theme_color_show", Integer.toHexString(getResources().getColor(R.color.colorPrimary)));
        ContextThemeWrapper contextThemeWrapper = null;
        if (!StringUtils2.isEmpty(theme_color)) {
            if (theme_color.equals(Integer.toHexString(getResources().getColor(R.color.colorPrimary1)))) {
                contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme_1);
            } else if (theme_color.equals(Integer.toHexString(getResources().getColor(R.color.colorPrimary)))) {
                contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme_default);
            } else if (theme_color.equals(Integer.toHexString(getResources().getColor(R.color.colorPrimary3)))) {
                contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme_3);

            } else if (theme_color.equals(Integer.toHexString(getResources().getColor(R.color.colorPrimary4)))) {
                contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme_4);

            } else if (theme_color.equals(Integer.toHexString(getResources().getColor(R.color.colorPrimary5)))) {
                contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme_5);

            } else if (theme_color.equals(Integer.toHexString(getResources().getColor(R.color.colorPrimary6)))) {
                contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme_6);

            }
            if (null != contextThemeWrapper) {
                // The cloned inflater must be in place before super.onCreateView, so that the
                // layout it inflates picks up the chosen style.
                inflater = inflater.cloneInContext(contextThemeWrapper);

            }
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // 绑定 ButterKnife
        if (view != null) {
            // Binding comes after inflation because ButterKnife looks up the annotated views
            // inside the returned view.
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBusHelper.unregister(this);
    }

    @Override
    public void onPause() {
        // AppInitializer is notified before the base pause here, but after the base resume in
        // onResume.
        AppInitializer.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppInitializer.onResume(this);

    }
    /**
     * These empty callbacks are for subclasses to override, and they only fire when initFragment
     * found a title bar and set this fragment as its listener.
     */
    @Override
    public void onLeftClick(View v) {
    }
    @Override
    public void onTitleClick(View v) {
    }
    @Override
    public void onRightClick(View v) {
    }

    public void setTitleRes(@StringRes int id) {
        setTitleText(getString(id));
    }

    /**
     * Like showLongToast, this shows the resolved string in a loading view rather than a toast.
     */
    public void showLongToastRes(@StringRes int id) {
        viewHelper.showLoadingWithText(getAttachActivity(), getString(id));
    }

    public void showToastRes(@StringRes int id) {
        ToastUtils.show(id);
    }

    public void showToast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void showToastObject(Object object) {
        ToastUtils.show(object);
    }

    /**
     * The default of 0 makes initFragment search the root view for a TitleBar; return a view id to
     * pin one, or a negative value to use none.
     */
    public int getTitleBarId() {
        return 0;
    }

    /**
     * With the default of false, neither applyStatusBarFit nor setUserVisibleHint applies any
     * immersion styling.
     */
    public boolean isImmersive() {
        return false;
    }

    public void applyStatusBarFit(){

        // A positive id is passed to ImmersionBar even if the view is not a TitleBar; the titleBar
        // field is used only when getTitleBarId is 0 or below.
        if(isImmersive()){
            initImmersionBar().init();
            if (getTitleBarId() > 0) {
                ImmersionBar.setTitleBar(this, new View[]{findViewById(getTitleBarId())});
            } else if (titleBar != null) {
                ImmersionBar.setTitleBar(this, new View[]{titleBar});
            }
        }
    }

    public void showWaitDialog() {
        viewHelper.showLoading(getAttachActivity());
    }

    public void dismissWaitDialog() {
        viewHelper.dismiss();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Immersion is applied again when the fragment becomes visible, but only for immersive
        // fragments that use lazy loading.
        if (isVisibleToUser && isImmersive() && isLazyLoad()) {
            initImmersionBar().init();
        }
    }

    public void showEmpty() {
        // getView is null before the view is created, so calling this too early passes null to
        // viewHelper.
        viewHelper.showEmpty(getView());
    }

    public void hideEmpty() {
        viewHelper.dismiss();
    }

    /**
     * An empty hook that subclasses can override.
     */
    public void onEmptyAction(Object host) {
    }


    public void showEmptyImageText(@DrawableRes int imageId, @StringRes int textId) {
        viewHelper.showHint(getView(), imageId, textId);
    }

    public void showEmptyDrawableText(Drawable drawableTop, CharSequence text) {
        viewHelper.showHintLayout(getView(), drawableTop, text);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight(Context context) {

        int statusBarHeight = 0;
        //获取status_bar_height的值
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimen is missing, so the height stays 0 in that
        // case.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        return statusBarHeight;
    }

    public void setStatusBarHeight(RelativeLayout rl_pay_status) {
        // The layout params are changed in place and then set again, which asks for a new layout.
        // The view must already have params, for example from being in a parent, or
        // getLayoutParams returns null.
        int STATUS_BAR = getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams layoutParams = rl_pay_status.getLayoutParams();
        layoutParams.height = STATUS_BAR;
        rl_pay_status.setLayoutParams(layoutParams);
    }
}
