/*
 * Base activity that wires a presenter into the MyActivity lifecycle and maps IBaseView loading
 * callbacks onto a loading view and a loading dialog. The presenter is created and attached in
 * initActivity and detached in onDestroy.
 */
package com.dranolor.learn.mvp;

import android.content.Context;

import com.dranolor.learn.common.MyActivity;

import unnamed.IBaseView;
import unnamed.IBasePresenter;
import unnamed.ModuleInjector;

public abstract class MvpActivity extends MyActivity implements IBaseView {

    public IBasePresenter presenter;

    /**
     * 初始化MVP
     */
    public IBasePresenter createPresenter() {
        // Subclasses can override this to supply another presenter; the default passes this
        // activity as the view.
        return new ModuleInjector(this);
    }

    @Override
    public void initActivity() {
        // The presenter is created and attached before super.initActivity(), so code run by the
        // parent's initialization already finds it set.
        presenter=createPresenter();
        presenter.attachView(); //注入View
        super.initActivity();
    }

    @Override
    public void onDestroy() {
        // Precondition: initActivity must have run, because presenter is dereferenced here without
        // a null check.
        presenter.detachView(); //解除注入
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onLoadStart() {
// onLoadStart and onError drive the loading view, while onLoading and onComplete drive the dialog.
this.showLoadingView();
    }

    @Override
    public void onComplete() {
        hideLoadingDialog();
    }

    @Override
    public void onLoading() {
        showLoadingDialog();
    }

    @Override
    public void onError() {
      hideLoadingView();
    }
}
