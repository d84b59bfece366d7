/*
 * Describes a coupon by id, amount, spending condition and validity window, all readable only
 * through getters.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class CouponsGain implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * Amount and condition are ints, so they cannot hold fractional values.
     */
    private int amount;
    private int conditions;
    /**
     * The window bounds are longs, so they compare numerically.
     */
    private long startDate;
    private long endDate;

    public String getId() {
        return id;
    }

    public int getAmount() {
        return amount;
    }

    public int getConditions() {
        return conditions;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }
}
