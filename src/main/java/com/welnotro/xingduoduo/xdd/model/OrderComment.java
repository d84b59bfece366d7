/*
 * Builds a rating from a goods id, review text and three float scores through its constructor.
 * Afterwards every field except the goods id can be changed.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

/**
 * One goods' rating as the user submits it after receipt.
 */
public class OrderComment implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Set only by the constructor and exposed by no getter, so the id stays fixed for the object's
     * lifetime.
     */
    private String goodsId;
    private String content;
    private float goodsQuality;
    private float serviceAttitude;
    private float deliverySpeed;

    public String getContent() {
        return content;
    }

    public float getGoodsQuality() {
        return goodsQuality;
    }

    public float getServiceAttitude() {
        return serviceAttitude;
    }

    public float getDeliverySpeed() {
        return deliverySpeed;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoodsQuality(float goodsQuality) {
        this.goodsQuality = goodsQuality;
    }

    public void setServiceAttitude(float serviceAttitude) {
        this.serviceAttitude = serviceAttitude;
    }

    public void setDeliverySpeed(float deliverySpeed) {
        this.deliverySpeed = deliverySpeed;
    }

    /**
     * The argument order is quality, service, delivery, which differs from the field order in
     * GoodsComments. Swapped float arguments still compile, so check the order at call sites.
     */
    public OrderComment(String goodsId, String content, float goodsQuality, float serviceAttitude, float deliverySpeed) {
        this.goodsId = goodsId;
        this.content = content;
        this.goodsQuality = goodsQuality;
        this.serviceAttitude = serviceAttitude;
        this.deliverySpeed = deliverySpeed;
    }
}
