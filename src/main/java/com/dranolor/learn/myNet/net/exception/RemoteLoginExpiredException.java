/*
 * Runtime exception whose message is looked up from the result code via ErrorMessages, keeping the
 * given text as its cause and the code in errorCode.
 */
package com.dranolor.learn.myNet.net.exception;

import unnamed.ErrorMessages;

/**
 * 定义一个错误。远程登录过期。
 */
public class RemoteLoginExpiredException  extends RuntimeException{
    public int errorCode;
    public RemoteLoginExpiredException(int resultCode, String message) {
        super(ErrorMessages.getMessage(resultCode),new Throwable(message));
        this.errorCode = resultCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
