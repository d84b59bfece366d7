/*
 * Read-only user record. It keeps user_id and userId as two separate fields, each with its own
 * getter, and neither falls back to the other when null.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;

public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    private String user_id;
    private String userId;
    private String userName;
    private String nickname;
    private String avatar;

    public String getUser_id() {
        return user_id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
