/*
 * Holds an int type, content, createDate and doctorAvatar; createDate stays text rather than a
 * parsed date, and an unset type reads 0.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class VIPReply implements Serializable {

    private static final long serialVersionUID = 1L;

    private int type;
    private String content;
    private String createDate;
    private String doctorAvatar;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }
}
