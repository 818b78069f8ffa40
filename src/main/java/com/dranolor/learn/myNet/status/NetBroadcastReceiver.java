/*
 * Turns a connectivity broadcast into an app event: onReceive asks getNetworkStatus for a Chinese
 * status label and posts it through EventDispatcher as a "netWorkChanges" event. getNetworkStatus
 * first calls the optional listener's onStart, then reads the active network from
 * ConnectivityManager and labels it as Wi-Fi, mobile data or disconnected.
 */
package com.dranolor.learn.myNet.status;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dranolor.learn.dsBridge.dsBean.Event;

import unnamed.EventDispatcher;
import unnamed.NetworkCheckListener;

public class NetBroadcastReceiver extends BroadcastReceiver {
    /**
     * Optional; while it is null, getNetworkStatus skips the onStart call.
     */
    public NetworkCheckListener listener=null;
    @Override
    public void onReceive(Context context, Intent intent) {
        /*网络获取*/
        Event event = new Event("netWorkChanges","",getNetworkStatus(context));
        EventDispatcher.post(event);

    }
    /**
     * 获取网络状态
     */
    public String getNetworkStatus(Context context){
        String result = null;
        if (listener!=null){
            listener.onStart();
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            result = "当前网络已断开";
        } else {
            // 判断当前网络是否已经连接
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo means no network is active, and an unavailable one is given the
            // same disconnected label.
            if (info == null || !info.isAvailable()) {
                result = "网络已断开";
            } else {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    result = "当前使用WIFI网络";
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    result = "当前使用移动数据网络";
                } else {
                    // Any other transport type, for example Ethernet, gets the same disconnected
                    // label as having no network at all.
                    result = "网络已断开";
                }
            }
        }
        // Every branch assigns result, so the returned string is never null.
        return result;
    }

    public void setListener(NetworkCheckListener listener) {
        this.listener = listener;
    }
}
