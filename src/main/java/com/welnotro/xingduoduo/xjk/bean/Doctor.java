/*
 * Carries one doctor's listing data: identity, display text, a popularity count and location as
 * text. Only doctorId, username and name have setters, so those three can change after the object
 * is built. The rest keep whatever deserialization or Java defaults gave them.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class Doctor implements Serializable {

    private static final long serialVersionUID = 1L;

    private String doctorId;
    private String username;
    private String name;
    private String headimgurl;
    private String doctorPost;
    private String introduce;
    private int popularity;
    private String area;
    /**
     * Coordinates and distance are strings, so callers must parse them before any arithmetic; a
     * null or non-numeric value fails at that parse, not here.
     */
    private String lat;
    private String lng;
    private String distance;

    public String getDoctorId() {
        return doctorId;
    }

    /**
     * There is no validation, so a null or empty id is stored as given.
     */
    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getDoctorPost() {
        return doctorPost;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getPopularity() {
        return popularity;
    }

    public String getArea() {
        return area;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getDistance() {
        return distance;
    }
}
