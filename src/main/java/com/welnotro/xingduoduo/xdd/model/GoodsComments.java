/*
 * Read-only record of one posted comment: author nickname, text, creation time as a string, and
 * three float ratings for quality, delivery and service.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class GoodsComments implements Serializable {

    private static final long serialVersionUID = 1L;

    private String nickname;
    private String content;
    private String createTime;
    /**
     * The three ratings are independent, and no overall score is derived from them here.
     */
    private float goodsQuality;
    private float deliverySpeed;
    private float serviceAttitude;

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public float getGoodsQuality() {
        return goodsQuality;
    }

    public float getDeliverySpeed() {
        return deliverySpeed;
    }

    public float getServiceAttitude() {
        return serviceAttitude;
    }
}
