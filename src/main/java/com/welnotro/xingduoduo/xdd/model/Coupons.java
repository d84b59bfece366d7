/*
 * Holds one member coupon's type, id, condition, amount, usage flag and validity range as plain
 * fields, with no checks between them.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class Coupons implements Serializable {

    private static final long serialVersionUID = 8825142972100405881L;
    private String type;
    private String memberCouponsId;
    /**
     * Plain ints with no unit or relation enforced; for example, nothing stops amount from
     * exceeding conditions.
     */
    private int conditions;
    private int amount;
    /**
     * Stored as an int, not a boolean, so whatever value the source gives is kept as-is.
     */
    private int isUsed;
    /**
     * Both bounds are raw longs. No unit conversion happens, and there is no check that startDate
     * precedes endDate.
     */
    private long startDate;
    private long endDate;

    public void setConditions(int conditions) {
        this.conditions = conditions;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMemberCouponsId(String memberCouponsId) {
        this.memberCouponsId = memberCouponsId;
    }

    public int getConditions() {
        return conditions;
    }

    public int getAmount() {
        return amount;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getType() {
        return type;
    }

    public String getMemberCouponsId() {
        return memberCouponsId;
    }
}
