/*
 * Holds a nickname, avatar, content and createDate with both getters and setters, so code can fill
 * one by hand as well as parse one.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class ScientificComment implements Serializable {

    private static final long serialVersionUID = 1L;

    private String nickname;
    private String avatar;
    private String content;
    /**
     * A long, unlike the text dates of VipList and SettleAccount; it stays 0 until set.
     */
    private long createDate;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
