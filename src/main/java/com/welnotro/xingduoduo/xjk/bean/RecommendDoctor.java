/*
 * Holds the three fields needed to show a recommended doctor: image text, id and name, all
 * read-only and null when unset.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class RecommendDoctor implements Serializable {

    private static final long serialVersionUID = 1L;

    private String headimgurl;
    private String doctorId;
    private String name;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getName() {
        return name;
    }
}
