/*
 * Forum post summary for lists, with author fields, counters, flags, a guide image and text,
 * images and commenting users. It has getters only, so a post cannot be changed after it is built.
 * Both lists have no initializer and stay null unless the source data supplies them.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.List;

public class BBSPost implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String forumId;
    private String title;
    private String content;
    private String guideText;
    private String qiniuGuideImg;
    private String createrId;
    private String nickname;
    private String avatarUrl;
    private boolean sex;
    private String lastTime;
    /**
     * replyCount is a String while praiseCount is an int, so code doing arithmetic on replies must
     * parse it first.
     */
    private String replyCount;
    private int praiseCount;
    /**
     * status, isShowName and jinghua are ints read as stored; this class gives no meaning to their
     * values.
     */
    private int status;
    private int isShowName;
    private int jinghua;
    private String styleColor;
    /**
     * Null rather than empty when absent, so callers must check before iterating.
     */
    private List<BBSPostImg> imgList;
    private List<CommentUser> commentUsers;

    public String getId() {
        return id;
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

    public String getGuideText() {
        return guideText;
    }

    public String getQiniuGuideImg() {
        return qiniuGuideImg;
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

    public String getLastTime() {
        return lastTime;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getStatus() {
        return status;
    }

    public int getIsShowName() {
        return isShowName;
    }

    public int getJinghua() {
        return jinghua;
    }

    public String getStyleColor() {
        return styleColor;
    }

    public List<BBSPostImg> getImgList() {
        return imgList;
    }

    public List<CommentUser> getCommentUsers() {
        return commentUsers;
    }
}
