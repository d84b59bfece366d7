/*
 * Read-only holder of four float scores, one combined and three per-aspect totals. No constructor
 * or setter assigns them, so a fresh instance reports 0.0 for each.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;

public class DiscussTotal implements Serializable {

    private static final long serialVersionUID = 1L;

    private float comprScore;
    private float goodsQualityTotal;
    private float serviceAttitudeTotal;
    private float deliverySpeedTotal;

    public float getComprScore() {
        return comprScore;
    }

    public float getGoodsQualityTotal() {
        return goodsQualityTotal;
    }

    public float getServiceAttitudeTotal() {
        return serviceAttitudeTotal;
    }

    public float getDeliverySpeedTotal() {
        return deliverySpeedTotal;
    }
}
