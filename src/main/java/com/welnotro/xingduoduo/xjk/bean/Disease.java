/*
 * Holds one consult summary: doctor name and image text, the asker's sex and age, and content
 * text, all read-only.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class Disease implements Serializable {

    private static final long serialVersionUID = 1L;

    private String consultingId;
    private String doctorName;
    private String doctorHead;
    private String sex;
    /**
     * A primitive int, so a missing age reads as 0 rather than null.
     */
    private int age;
    private String content;

    public String getConsultingId() {
        return consultingId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorHead() {
        return doctorHead;
    }

    public String getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }
}
