/*
 * Holds one coupon as plain fields. An instance is created through the implicit no-argument
 * constructor, filled by setters and read back by getters.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;

public class Coupons implements Serializable{

	/**
	 * Kept fixed so that instances serialized earlier still deserialize; changing it makes them
	 * fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 8825142972100405881L;

	private int conditions;
	private int amount;
	/**
	 * Both dates are stored as given, and nothing checks that startDate comes before endDate or
	 * that amount and conditions are positive.
	 */
	private long startDate;
	private int isUsed;
	private long endDate;
	private String type;
	private String memberCouponsId;
	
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
