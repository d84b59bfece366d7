/*
 * Carries aggregate rating figures as floats that can only be read, since the class has no setters
 * and no constructor arguments.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

/**
 * Score summary of a goods' comments (same shape as the older model.DiscussTotal).
 */
public class CommentTotal implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The overall score sits beside the three per-aspect totals, but nothing here derives it from
     * them, so it holds whatever value was stored.
     */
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
