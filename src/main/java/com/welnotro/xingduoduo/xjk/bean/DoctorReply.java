/*
 * Holds one reply: author name, avatar text, reply text and a creation value, all read-only.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class DoctorReply implements Serializable {

    private static final long serialVersionUID = 1L;

    private String doctorName;
    private String avatar;
    private String replyContent;
    /**
     * A long, unlike the string dates in other beans; a missing value reads as 0.
     */
    private long replyCreateDate;

    public String getDoctorName() {
        return doctorName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public long getReplyCreateDate() {
        return replyCreateDate;
    }
}
