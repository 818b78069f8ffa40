/*
 * Signals a response without data; DefaultObserver turns it into onSuccess(null).
 */
package com.dranolor.learn.myNet.net.exception;

/**
 * 没有数据异常
 */

public class NoDataExceptionException extends RuntimeException {
    public NoDataExceptionException() {
        super("服务器没有返回对应的Data数据", new Throwable("Server error"));
    }
}
