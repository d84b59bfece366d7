/*
 * Full forum post for the detail view: a body split into content pieces, author and group fields,
 * counters, secondary replies and per-user flags. Only replyCount, countAsscoiate, asscoiated,
 * collect, isComment and commentUsers have setters, so these six are the only fields code can
 * change after the object is built. Every other field comes from the source data alone.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.List;

public class BBSPostReply implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String postTypeId;
    private String title;
    /**
     * The body is a list of BBSPostContent pieces in list order, not one string as in BBSPost.
     */
    private List<BBSPostContent> content;
    private String createrId;
    private String nickname;
    private String avatarUrl;
    private boolean sex;
    private int groupId;
    private String groupName;
    private String createTime;
    private String styleColor;
    private int jinghua;
    private int isShowName;
    /**
     * Here replyCount is an int, unlike the String in BBSPost, so the two types cannot be copied
     * across directly.
     */
    private int replyCount;
    private int indexCount;
    /**
     * Stored apart from the secondary list, so nothing here keeps it equal to secondary.size().
     */
    private int secondaryCount;
    private List<BBSPostSecReply> secondary;
    private int countAsscoiate;
    private boolean asscoiated;
    private boolean collect;
    /**
     * isComment has a setter but no getter in this class.
     */
    private int isComment;
    private List<CommentUser> commentUsers;

    public String getId() {
        return id;
    }

    public String getPostTypeId() {
        return postTypeId;
    }

    public String getTitle() {
        return title;
    }

    public List<BBSPostContent> getContent() {
        return content;
    }

    public String getCreaterId() {
        return createrId;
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

    public String getStyleColor() {
        return styleColor;
    }

    public int getJinghua() {
        return jinghua;
    }

    public int getIsShowName() {
        return isShowName;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        // No check is made; any int, including a negative one, is stored as given.
        this.replyCount = replyCount;
    }

    public int getIndexCount() {
        return indexCount;
    }

    public int getSecondaryCount() {
        return secondaryCount;
    }

    public List<BBSPostSecReply> getSecondary() {
        return secondary;
    }

    public int getCountAsscoiate() {
        return countAsscoiate;
    }

    public void setCountAsscoiate(int countAsscoiate) {
        // Holds the count that goes with asscoiated; nothing ties the two together, so a caller
        // setting asscoiated to true must raise the count itself, for example from 4 to 5.
        this.countAsscoiate = countAsscoiate;
    }

    public boolean isAsscoiated() {
        return asscoiated;
    }

    public void setAsscoiated(boolean asscoiated) {
        this.asscoiated = asscoiated;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public List<CommentUser> getCommentUsers() {
        return commentUsers;
    }

    public void setCommentUsers(List<CommentUser> commentUsers) {
        // Stores the caller's list reference as is, replacing whatever list was there before.
        this.commentUsers = commentUsers;
    }
}
