/*
 * Read-only message record: sender id, nickname, avatar, a boolean sex flag, group id and name,
 * and the text content. No constructor or setter assigns the fields, so unset values stay at Java
 * defaults (null, false, 0).
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;

public class Letter implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fromUserId;
    private String fromNickname;
    private String avatar;
    private boolean sex;
    private int groupId;
    private String groupName;
    private String content;

    public String getFromUserId() {
        return fromUserId;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isSex() {
        return sex;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getContent() {
        return content;
    }
}
