/*
 * Holds the three fields needed to show a recommended hospital: id, name and image text, all
 * read-only and null when unset.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class RecommendHospital implements Serializable {

    private static final long serialVersionUID = 1L;

    private String hospitaId;
    private String name;
    private String headimgurl;

    public String getHospitaId() {
        return hospitaId;
    }

    public String getName() {
        return name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
