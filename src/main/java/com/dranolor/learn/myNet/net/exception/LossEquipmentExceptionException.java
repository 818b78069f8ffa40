/*
 * Fixed-message exception; DefaultObserver posts a showLoss event and forwards its message.
 */
package com.dranolor.learn.myNet.net.exception;

public class LossEquipmentExceptionException extends RuntimeException {
    public LossEquipmentExceptionException() {
        super("此用户已停用", new Throwable("Server error"));
    }
}
