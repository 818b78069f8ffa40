/*
 * Base stream observer that routes results and errors to overridable hooks. onNext passes each
 * item to the abstract onSuccess, logs anything it throws, then calls onFinished. onError logs the
 * message and sorts the throwable by type. Depending on the type, it shows a reason toast, calls
 * onErrorMessage, posts an event, or calls onSuccess(null), and then calls onFinished. Subclasses
 * implement onSuccess and may override onErrorMessage, onFinished and onSubscribe, which are empty
 * here.
 */
package com.dranolor.learn.myNet.net.common;

import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.dsBridge.dsBean.Event;
import com.dranolor.learn.myNet.net.exception.AllErrorExceptionException;
import com.dranolor.learn.myNet.net.exception.LossEquipmentExceptionException;
import com.dranolor.learn.myNet.net.exception.NoDataExceptionException;
import com.dranolor.learn.myNet.net.exception.ServerResponseException;
import com.dranolor.learn.myNet.net.exception.StopEquipmentExceptionException;
import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import io.reactivex.disposables.Disposable;
import unnamed.EventDispatcher;
import unnamed.StreamObserver;
import unnamed.ToastHelper;

public abstract class DefaultObserver<T> implements StreamObserver<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    public abstract void onSuccess(T t) throws Exception;

    public void onErrorMessage(String message) {
    }

    /**
     * Maps each reason to a short toast from string resources; all five enum constants have a
     * case.
     */
    public void showReasonToast(ExceptionReason reason) {
        switch (reason) {
            case CONNECT_ERROR:
                ToastHelper.show(R.string.connect_error, Toast.LENGTH_SHORT);
                break;
            case BAD_NETWORK:
                ToastHelper.show(R.string.bad_network, Toast.LENGTH_SHORT);
                break;
            case PARSE_ERROR:
                ToastHelper.show(R.string.parse_error, Toast.LENGTH_SHORT);
                break;
            case CONNECT_TIMEOUT:
                ToastHelper.show(R.string.connect_timeout, Toast.LENGTH_SHORT);
                break;
            case UNKNOWN_ERROR:
                ToastHelper.show(R.string.unknown_error, Toast.LENGTH_SHORT);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Logs under the Retrofit tag; a null or empty message is replaced by a fixed placeholder
        // so the log line always has text.
        if (!StringUtils.isEmpty(e.getMessage())) {
            LogUtils.e("Retrofit", e.getMessage());
        } else {
            LogUtils.e("Retrofit", "空消息");
        }
        // Checks run top to bottom and the first matching type wins, so order decides overlapping
        // cases: a SocketTimeoutException is an InterruptedIOException and therefore shows the
        // timeout toast.
        if (e instanceof HttpException) {//网络异常
            showReasonToast(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            showReasonToast(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            showReasonToast(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            showReasonToast(ExceptionReason.PARSE_ERROR);
        } else if (e instanceof ServerResponseException) {//服务器返回的错误
            onErrorMessage(e.getMessage());
        } else if (e instanceof NoDataExceptionException) {
            // A missing data payload is treated as a success with a null value, so onSuccess
            // implementations must accept null; an exception thrown there is only printed.
            try {
                onSuccess(null);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else if (e instanceof LossEquipmentExceptionException) {
            // Posts a showLoss event with an empty payload, then also passes the message to
            // onErrorMessage.
            EventDispatcher.post(new Event("showLoss", ""));
            onErrorMessage(e.getMessage());
        } else if (e instanceof StopEquipmentExceptionException) {
            onErrorMessage(e.getMessage());
        } else if (e instanceof AllErrorExceptionException) {
            onErrorMessage(e.getMessage());
        } else {
            showReasonToast(ExceptionReason.UNKNOWN_ERROR);
        }
        // Reached on every branch, including after onSuccess(null), so onFinished runs once per
        // error.
        onFinished();
    }

    @Override
    public void onNext(T t) {
        try {
            onSuccess(t);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("onSuccessException:", e.getMessage());
        }
        // Runs even when onSuccess throws, because that exception is caught above.
        onFinished();

    }

    @Override
    public void onComplete() {
    }

    /**
     * 内部枚举类，主要用于重新指定错误异常（展示提示用）
     */
    public enum ExceptionReason {
        /**
         * 解析错误
         */
        PARSE_ERROR,
        /**
         * 坏的网络
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }

    /**
     * 结束操作
     */
    public void onFinished() {
    }
}
