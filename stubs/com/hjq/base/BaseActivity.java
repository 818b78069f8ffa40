// Stand-in for com.hjq.base.BaseActivity (hjq AndroidProject base module, never published): layout + init chain, helpers; R8 names as the callers use them.
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Random;

public abstract class BaseActivity extends RxAppCompatActivity {

    /** Result callback of startActivityForResult(Class, ActivityCallback). */
    public interface ActivityCallback {
        void onActivityResult(int resultCode, @Nullable Intent data);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SparseArray<ActivityCallback> activityCallbacks = new SparseArray<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p();
    }

    /** initActivity under its R8 name. */
    public void p() {
        initActivity();
    }

    public void initActivity() {
        initLayout();
        initView();
        if (isFinishing()) {
            return;
        }
        initPresenter();
        bindListeners();
        initData();
        // first load: screens override one of these
        loadData();
        reloadData();
        onRefresh();
    }

    /** The layout of getLayoutId() becomes the content. */
    public void initLayout() {
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
    }

    /**
     * Returns 0 in this stub, so an activity that does not override it gets no content view; in
     * the library getLayoutId, initView and initData are abstract, so every screen must supply
     * them.
     */
    public int getLayoutId() {
        return 0;
    }

    public void initPresenter() {
    }

    public void initView() {
    }

    public void bindListeners() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void reloadData() {
    }

    public void onRefresh() {
    }

    /** k() and l(): R8-named hooks that LoginActivity overrides; nothing here calls them. */
    public void k() {
    }

    public void l() {
    }

    public void onOtherClick() {
    }

    public void onOtherViewClick() {
    }

    public ViewGroup getContentView() {
        return findViewById(Window.ID_ANDROID_CONTENT);
    }

    public BaseActivity getActivity() {
        return this;
    }

    public BaseActivity getCurrentActivity() {
        return this;
    }

    public BaseActivity getHostActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivity(Class<? extends Activity> cls) {
        startActivity(cls);
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    public void launchActivity(Class<? extends Activity> cls) {
        startActivity(cls);
    }

    public void startActivityFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    public void toast(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public boolean post(Runnable r) {
        return handler.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public void invokeThemeChanged() {
        recreate();
    }

    public void startActivityForResult(Class<? extends Activity> cls, ActivityCallback callback) {
        int requestCode;
        do {
            requestCode = new Random().nextInt(1 << 16);
        } while (activityCallbacks.get(requestCode) != null);
        activityCallbacks.put(requestCode, callback);
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityCallback callback = activityCallbacks.get(requestCode);
        if (callback != null) {
            activityCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
