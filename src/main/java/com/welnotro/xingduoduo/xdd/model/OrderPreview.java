/*
 * Summarises an order before it is placed: quantity, goods and total price text, a float delivery
 * fee, online and offline payment messages, goods lines, activity labels, and the coupon and vip
 * discounts taken from Order's nested types.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.List;

public class OrderPreview implements Serializable {

    private static final long serialVersionUID = 1L;

    private int totalQuantity;
    private String totalProductPrice;
    /**
     * The delivery fee is a float while both prices are strings, so adding it to a total needs the
     * string parsed first: "20.00" parsed plus 5.0 gives 25.0.
     */
    private float deliveryFee;
    private String totalPrice;
    private String payOnlineMessage;
    private String payOfflineMessage;
    private List<OrderPreviewGoods> productDetail;
    private List<String> activityDetail;
    private Order.CouponsEntity coupons;
    private Order.VipEntity vip;

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public String getTotalProductPrice() {
        return totalProductPrice;
    }

    public float getDeliveryFee() {
        return deliveryFee;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getPayOnlineMessage() {
        return payOnlineMessage;
    }

    public String getPayOfflineMessage() {
        return payOfflineMessage;
    }

    public List<OrderPreviewGoods> getProductDetail() {
        return productDetail;
    }

    public List<String> getActivityDetail() {
        return activityDetail;
    }

    public Order.CouponsEntity getCoupons() {
        return coupons;
    }

    public Order.VipEntity getVip() {
        return vip;
    }
}
