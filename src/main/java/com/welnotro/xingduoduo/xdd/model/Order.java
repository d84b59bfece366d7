/*
 * Holds a placed order for display: serial number, status, creation date, shipping contact and
 * address, delivery choice, memo, totals, the goods lines as OrderPreviewGoods, activity labels,
 * and nested CouponsEntity and VipEntity discounts. Every field is read-only, and OrderPreview
 * reuses the two nested types.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderSn;
    private String orderStatus;
    private String create_date;
    private String shipName;
    private String ship_mobile;
    private String ship_area_store;
    private String ship_address;
    private String deliveryName;
    private String delivery;
    private String memo;
    /**
     * Quantity is an int while both price totals are strings, so totals are shown as stored and
     * must be parsed before any arithmetic.
     */
    private int totalQuantity;
    private String totalProductPrice;
    /**
     * Nothing here derives the total from the product price, coupon and vip amounts. Each is
     * stored independently, so this class does not enforce any relation between them.
     */
    private String totalPrice;
    private List<OrderPreviewGoods> productDetail;
    private List<String> activity;
    private CouponsEntity coupons;
    private VipEntity vip;

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getShipName() {
        return shipName;
    }

    public String getShip_mobile() {
        return ship_mobile;
    }

    public String getShip_area_store() {
        return ship_area_store;
    }

    public String getShip_address() {
        return ship_address;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getMemo() {
        return memo;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public String getTotalProductPrice() {
        return totalProductPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public List<OrderPreviewGoods> getProductDetail() {
        return productDetail;
    }

    public List<String> getActivity() {
        return activity;
    }

    public CouponsEntity getCoupons() {
        return coupons;
    }

    public VipEntity getVip() {
        return vip;
    }

    /**
     * Coupon applied to the order: a title and its amount as text.
     */
    public static class CouponsEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private String title;
        private String amount;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * Membership discount: tier name, label and amount text. Either nested object may be null if
     * never set.
     */
    public static class VipEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private String name;
        private String label;
        private String amount;

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public String getAmount() {
            return amount;
        }
    }
}
