/*
 * A reply addressed to the current user, linking back to its source through postId, topicId and
 * forumId, with the reply's title, text, time and author fields. It has getters only, so each
 * instance is fixed once built.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class BBSReplyMe implements Serializable {

    private static final long serialVersionUID = 1L;

    private String postId;
    private String topicId;
    private String forumId;
    private String title;
    private String content;
    private String createTime;
    private String nickname;
    private String avatarUrl;
    /**
     * A primitive boolean that defaults to false when the source data leaves it out.
     */
    private boolean sex;

    public String getPostId() {
        return postId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getForumId() {
        return forumId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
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
}
