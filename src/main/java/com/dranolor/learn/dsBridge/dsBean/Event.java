/*
 * Bundles a type and an action string with optional data and an optional CompletionHandler from
 * the wendu dsbridge library. Every constructor chains back to the two-argument one, so type and
 * action are always assigned. Whichever of data or handler a constructor does not take stays null.
 */
package com.dranolor.learn.dsBridge.dsBean;

import wendu.dsbridge.CompletionHandler;

public class Event {

    public String type;
    public String action;
    public Object data;
    /**
     * Receives the String reply. It is null when the Event was built by a constructor that does
     * not take a handler.
     */
    public CompletionHandler<String> mHandler;

    public Event(String type, String action) {
        this.type = type;
        this.action = action;
    }

    public Event(String type, String action, Object data) {
        this(type, action);
        this.data = data;
    }

    public Event(String type, String action, CompletionHandler<String> mHandler) {
        this(type, action);
        this.mHandler = mHandler;
    }

    public Event(String type, String action, Object data, CompletionHandler<String> mHandler) {
        this(type, action, data);
        this.mHandler = mHandler;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }

    public CompletionHandler<String> getMHandler() {
        return mHandler;
    }
}
