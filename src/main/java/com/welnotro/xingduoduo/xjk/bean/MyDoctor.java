/*
 * Carries a doctor's listing fields, read-only. It overlaps Doctor but lacks username and
 * location, so the two types are separate and one cannot stand in for the other.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class MyDoctor implements Serializable {

    private static final long serialVersionUID = 1L;

    private String doctorId;
    private String name;
    private String headimgurl;
    private String doctorPost;
    /**
     * An int, so an absent popularity reads as 0.
     */
    private int popularity;
    private String area;
    private String introduce;

    public String getDoctorId() {
        return doctorId;
    }

    public String getName() {
        return name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getDoctorPost() {
        return doctorPost;
    }

    public int getPopularity() {
        return popularity;
    }

    public String getArea() {
        return area;
    }

    public String getIntroduce() {
        return introduce;
    }
}
