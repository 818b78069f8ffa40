/*
 * A mutable, serializable mail description: recipient and copy address lists, a subject and a body
 * text, each held in a public field and exposed through a getter and setter pair.
 */
package com.dranolor.learn.dsBridge.dsBean.device;

import java.io.Serializable;
import java.util.List;

public class MailInfo implements Serializable {

    /**
     * The setters store the lists as passed, so later changes to a caller's list show through
     * here.
     */
    public List<String> email;
    public List<String> ccEmail;
    public String subject;
    public String text;

    public List<String> getEmail() {
        return email;
    }

    public void setEmail(List<String> email) {
        this.email = email;
    }

    public List<String> getCcEmail() {
        return ccEmail;
    }

    public void setCcEmail(List<String> ccEmail) {
        this.ccEmail = ccEmail;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
