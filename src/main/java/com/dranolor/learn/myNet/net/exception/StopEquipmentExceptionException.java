/*
 * Exception with an empty message; DefaultObserver passes that empty string to onErrorMessage.
 */
package com.dranolor.learn.myNet.net.exception;

public class StopEquipmentExceptionException extends RuntimeException {
    public StopEquipmentExceptionException() {
        super("", new Throwable("Server error"));
    }
}
