/*
 * Payment request for an order: its id, total price as text and the list of OrderPayment options,
 * all read-only.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.List;

public class OrderPay implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderId;
    private String totalPrice;
    private List<OrderPayment> payment;

    public String getOrderId() {
        return orderId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public List<OrderPayment> getPayment() {
        return payment;
    }
}
