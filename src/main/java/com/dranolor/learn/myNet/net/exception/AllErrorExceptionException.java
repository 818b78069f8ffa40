/*
 * Runtime exception carrying a given message that DefaultObserver forwards to onErrorMessage.
 */
package com.dranolor.learn.myNet.net.exception;

public class AllErrorExceptionException extends RuntimeException {
    public AllErrorExceptionException(int resultCode,String message) {
        super(message, new Throwable("error"));
    }
}
