// Stand-in for com.hjq.base.BaseLazyFragment (hjq AndroidProject base module, never published): inflates getLayoutId(), inits on first visibility.
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseLazyFragment<A extends BaseActivity> extends Fragment {

    private A activity;
    private boolean lazyLoaded;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() > 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // a fragment of a pager that is not the current page waits for setUserVisibleHint(true)
        if (getUserVisibleHint()) {
            initLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            initLazyLoad();
        }
    }

    private void initLazyLoad() {
        if (!lazyLoaded) {
            lazyLoaded = true;
            initFragment();
            onLazyInit();
            loadData();
        }
    }

    /** True once the fragment has been initialised. */
    public boolean isLazyLoad() {
        return lazyLoaded;
    }

    /**
     * initView and initData have empty bodies in this stub; in the library they are abstract, so
     * each fragment must implement them.
     */
    public void initFragment() {
        initView();
        initViews();
        initListener();
        initData();
        initJsBridge();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initViews() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void initJsBridge() {
    }

    public void onLazyInit() {
    }

    public void loadData() {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public A getAttachActivity() {
        return activity;
    }

    public A getHostActivity() {
        return activity;
    }

    public A getAttachedActivity() {
        return activity;
    }

    public Context getAttachContext() {
        return activity;
    }

    public Context getFragmentContext() {
        return activity;
    }

    public <V extends View> V findViewById(int id) {
        return getView().findViewById(id);
    }

    public void openActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public void showShortToast(CharSequence text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
