/*
 * One secondary reply under a floor: its id, its position as indexCount, author and group fields,
 * a creation time and content. The content is a single String rather than a list of pieces, and
 * the class has no setters.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class BBSPostSecReplyInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private int indexCount;
    private String nickname;
    private String avatarUrl;
    /**
     * sex is a primitive boolean, so missing data reads as false.
     */
    private boolean sex;
    private int groupId;
    private String groupName;
    private String createTime;
    private String content;

    public String getId() {
        return id;
    }

    public int getIndexCount() {
        return indexCount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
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

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }
}
