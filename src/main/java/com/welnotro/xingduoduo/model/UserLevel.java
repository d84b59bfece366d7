/*
 * Read-only profile with counters (prestige, like_count, focus_count), a likeed flag and a list of
 * ReplyPostEntity entries. No setter or constructor fills the fields, so counters start at 0 and
 * the list at null. getReplyPost hands out the stored list itself rather than a copy.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;
import java.util.List;

public class UserLevel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String nickname;
    private String avatar;
    private boolean sex;
    private int groupId;
    private String groupName;
    private int prestige;
    private int like_count;
    private int focus_count;
    private boolean likeed;
    private List<ReplyPostEntity> replyPost;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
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

    public int getPrestige() {
        return prestige;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getFocus_count() {
        return focus_count;
    }

    public boolean isLikeed() {
        return likeed;
    }

    public List<ReplyPostEntity> getReplyPost() {
        return replyPost;
    }

    /**
     * Static nested, so it can be created and serialized without a UserLevel instance; a
     * non-static inner class would also carry a reference to the outer object.
     */
    public static class ReplyPostEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
        private String title;
        private String forum_id;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getForum_id() {
            return forum_id;
        }
    }
}
