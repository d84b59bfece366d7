/*
 * Holds one hospital listing: id, name, address, introduction, two image fields and location. All
 * of it is text and read-only.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class NearbyHospital implements Serializable {

    private static final long serialVersionUID = 1L;

    private String hospitaId;
    private String name;
    private String address;
    private String introduce;
    private String headimgurl;
    private String pictureUrl;
    /**
     * lat, lng and distance are strings, so parse them before any distance or map calculation, and
     * expect null when unset.
     */
    private String lat;
    private String lng;
    private String distance;

    public String getHospitaId() {
        return hospitaId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getPictureUrl() {
        return pictureUrl;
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
