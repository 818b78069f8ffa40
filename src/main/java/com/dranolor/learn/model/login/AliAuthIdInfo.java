/*
 * A serializable pair of strings, userId and nickname, each held in a public field with a getter
 * and setter.
 */
package com.dranolor.learn.model.login;

import java.io.Serializable;

public class AliAuthIdInfo implements Serializable {

    public String userId;
    public String nickname;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
