/*
 * Base lazy fragment that creates and attaches its presenter only when lazy initialization runs,
 * and detaches it on destroy.
 */
package com.dranolor.learn.mvp;

import com.dranolor.learn.common.MyLazyFragment;

import unnamed.IBaseView;
import unnamed.IBasePresenter;
import unnamed.ModuleInjector;

public abstract class MvpLazyFragment extends MyLazyFragment implements IBaseView {

    public IBasePresenter presenter;

    /**
     * 初始化p
     */
    public IBasePresenter createPresenter() {
        return new ModuleInjector(this);
    }

    /**
     * 懒加载初始化，创建并注入presenter
     */
    @Override
    public void onLazyInit() {
        // Attaching before super.onLazyInit() means the presenter exists during the parent's lazy
        // setup.
        presenter=createPresenter();
        presenter.attachView(); //注入
        super.onLazyInit();
    }

    @Override
    public void onDestroy() {
        // The fragment can be destroyed before lazy init ever ran, which leaves presenter null, so
        // this check avoids a NullPointerException.
        if (presenter !=null){
            presenter.detachView();
        }
        super.onDestroy();

    }



}
