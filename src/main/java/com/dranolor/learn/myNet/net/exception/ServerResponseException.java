/*
 * A runtime exception that passes on the given message and always attaches a cause Throwable whose
 * message is "Server error".
 */
package com.dranolor.learn.myNet.net.exception;

public class ServerResponseException extends RuntimeException {
    public ServerResponseException(int resultCode, String message) {
        super(message, new Throwable("Server error"));
    }
}
