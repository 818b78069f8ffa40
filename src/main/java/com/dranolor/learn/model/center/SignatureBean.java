/*
 * Wraps one signature string in a type that extends ur and is Serializable; the value stays null
 * until set.
 */
package com.dranolor.learn.model.center;

import java.io.Serializable;

import unnamed.ur;

public class SignatureBean extends ur implements Serializable {

    public String signature;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
