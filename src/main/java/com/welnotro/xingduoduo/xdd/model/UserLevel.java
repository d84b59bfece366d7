/*
 * Describes a user's standing in a community: identity, sex flag, current group with prestige and
 * points, the next group and its point threshold, like and focus counts, a liked flag, replied
 * posts and images. Prestige is the only top-level value with a setter, and each nested image url
 * can be replaced.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserLevel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String userName;
    private String nickname;
    private String avatar;
    private boolean sex;
    private int groupId;
    private String groupName;
    private int prestige;
    private int point;
    /**
     * The next group id is a string while the current groupId is an int, so comparing them needs a
     * conversion.
     */
    private String nextgroupId;
    private String nextgroupName;
    /**
     * Stored as given, not computed. Nothing here relates it to point, so a caller wanting the
     * difference subtracts itself: 500 minus 320 gives 180.
     */
    private int nextgroupPoint;
    private int like_count;
    private int focus_count;
    private boolean likeed;
    private List<ReplyPostEntity> replyPost;
    /**
     * Declared as ArrayList, so any value stored here must be that concrete class; it is null when
     * nothing filled it.
     */
    private ArrayList<ImageUrlEntity> image_url;

    public String getId() {
        return id;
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

    public void setPrestige(int prestige) {
        this.prestige = prestige;
    }

    public int getPoint() {
        return point;
    }

    public String getNextgroupId() {
        return nextgroupId;
    }

    public String getNextgroupName() {
        return nextgroupName;
    }

    public int getNextgroupPoint() {
        return nextgroupPoint;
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

    public ArrayList<ImageUrlEntity> getImage_url() {
        return image_url;
    }

    /**
     * Image entry with an int id and a url string. Only the url can be changed, in place, through
     * setImage_url.
     */
    public static class ImageUrlEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private int image_id;
        private String image_url;

        public int getImage_id() {
            return image_id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }

    /**
     * Reference to a replied post: id, title and forum id, all strings and read-only.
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
