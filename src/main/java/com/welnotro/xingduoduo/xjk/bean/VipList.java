/*
 * Five strings, consultingId, doctorName, doctorHead, content and createDate, read through getters
 * only; each stays null when the source omits it, and createDate is kept as text, not parsed.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class VipList implements Serializable {

    private static final long serialVersionUID = 1L;

    private String consultingId;
    private String doctorName;
    private String doctorHead;
    private String content;
    private String createDate;

    public String getConsultingId() {
        return consultingId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorHead() {
        return doctorHead;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
