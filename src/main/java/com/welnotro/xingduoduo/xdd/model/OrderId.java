/*
 * Wraps a single order id string, readable only through its getter.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class OrderId implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
