/*
 * Compact order row for lists: id, serial, order and payment status, creation date, quantity,
 * amount text and image paths, with getCommonLogoPath choosing the picture.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class OrderSimple implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String orderSn;
    private String orderStatus;
    /**
     * Payment status is kept apart from order status, so a caller must check both.
     */
    private String paymentStatus;
    private String create_date;
    private int quanity;
    private String totalAmount;
    private String smallGoodsImagePath;
    private String newSmallGoodsImagePath;

    public String getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getCreate_date() {
        return create_date;
    }

    public int getQuanity() {
        return quanity;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getNewSmallGoodsImagePath() {
        return newSmallGoodsImagePath;
    }

    public String getCommonLogoPath() {
        // Returns the new path whenever it is non-null. Otherwise it joins a fixed host with the
        // old relative path, which has no getter of its own.
        return newSmallGoodsImagePath != null ? newSmallGoodsImagePath : "http://www.mall.example/shopxx" + smallGoodsImagePath;
    }
}
