/*
 * Receives the three callbacks CustomActivityOnCrash fires around its error screen (when it is
 * shown, and when restart or close is chosen) and writes each one to the error log through
 * LogUtils.
 */
package com.dranolor.learn.listener;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.blankj.utilcode.util.LogUtils;

public class CustomEventListener implements CustomActivityOnCrash.EventListener {
    @Override
    public void onLaunchErrorActivity() {
        LogUtils.e("onLaunchErrorActivity()");
    }

    @Override
    public void onRestartAppFromErrorActivity() {
        LogUtils.e("onRestartAppFromErrorActivity()");
    }

    @Override
    public void onCloseAppFromErrorActivity() {
        LogUtils.e("onCloseAppFromErrorActivity()");
    }
}
