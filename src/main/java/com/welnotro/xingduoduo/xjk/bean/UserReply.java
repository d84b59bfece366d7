/*
 * Carries a reply's name, content, creation time and anonymous flag, each with its own setter, so
 * code can fill one by hand; unset fields keep null, 0 or false.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class UserReply implements Serializable {

    private static final long serialVersionUID = 1L;

    private String replyName;
    private String replyContent;
    /**
     * A long, unlike VIPReply's text createDate, and 0 until setReplyCreateDate is called.
     */
    private long replyCreateDate;
    private boolean replyIsAnonymous;

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public long getReplyCreateDate() {
        return replyCreateDate;
    }

    public void setReplyCreateDate(long replyCreateDate) {
        this.replyCreateDate = replyCreateDate;
    }

    public void setReplyIsAnonymous(boolean replyIsAnonymous) {
        this.replyIsAnonymous = replyIsAnonymous;
    }
}
