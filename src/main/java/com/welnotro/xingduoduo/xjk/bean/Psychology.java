/*
 * Holds one psychologist listing: id, two name fields, position, avatar, city, popularity and
 * introduction, all read-only.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class Psychology implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * doctorName and psychologistName are separate fields, and either may be null independently.
     */
    private String doctorName;
    private String psychologistName;
    private String positionName;
    private String avatar;
    private String cityName;
    /**
     * An int, so a missing popularity reads as 0.
     */
    private int popularity;
    private String introduce;

    public String getId() {
        return id;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getPsychologistName() {
        return psychologistName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCityName() {
        return cityName;
    }

    public int getPopularity() {
        return popularity;
    }

    public String getIntroduce() {
        return introduce;
    }
}
