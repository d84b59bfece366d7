/*
 * Carries one map point (coordinates, name, distance and address, all text), and all of it is set
 * once through the constructor.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class MapBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String lat;
    private String lng;
    private String name;
    private String distance;
    private String address;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * This constructor is the only way to set the fields. Values are stored as given, with no null
     * or format checks, and the class has no no-arg constructor.
     */
    public MapBean(String lat, String lng, String name, String distance, String address) {
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.distance = distance;
        this.address = address;
    }
}
