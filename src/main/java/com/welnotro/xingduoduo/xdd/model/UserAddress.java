/*
 * One shipping address record: receive id, receiver name, telephone, area id, street address and
 * zip code, all strings exposed read-only.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class UserAddress implements Serializable {

    private static final long serialVersionUID = 1L;

    private String receiveId;
    private String receiveName;
    /**
     * Telephone and zip code are strings, so leading zeros are kept.
     */
    private String telephone;
    private String areaId;
    private String address;
    private String zipCode;

    public String getReceiveId() {
        return receiveId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAddress() {
        return address;
    }

    public String getZipCode() {
        return zipCode;
    }
}
