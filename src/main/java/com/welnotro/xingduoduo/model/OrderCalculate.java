/*
 * Carries one order's price breakdown as plain int amounts plus two text details. Values are
 * filled by setters and read by getters.
 */
package com.welnotro.xingduoduo.model;

import java.util.List;

public class OrderCalculate implements java.io.Serializable{
	private List<String> activityDetail;
	private String couponsDetail;
	/**
	 * No field is computed from another, so totalPrice and onlineTotalPrice hold whatever was set.
	 * Nothing ties them to productPrice, postage or preferentialPrice.
	 */
	private int onlinePostage;
	private int onlineTotalPrice;
	/**
	 * Amounts are ints, so an unset one reads as 0, and the class neither rounds them nor checks
	 * for negatives.
	 */
	private int postage;
	private int preferentialPrice;
	private int productPrice;
	private int totalPrice;
	
	public void setOnlineTotalPrice(int onlineTotalPrice) {
		this.onlineTotalPrice = onlineTotalPrice;
	}
	public void setCouponsDetail(String couponsDetail) {
		this.couponsDetail = couponsDetail;
	}
	public void setOnlinePostage(int onlinePostage) {
		this.onlinePostage = onlinePostage;
	}
	public void setPreferentialPrice(int preferentialPrice) {
		this.preferentialPrice = preferentialPrice;
	}
	public void setProductPrice(int productPrice) {
		this.productPrice = productPrice;
	}
	public void setPostage(int postage) {
		this.postage = postage;
	}
	public void setTotalPrice(int totalPrice) {
		this.totalPrice = totalPrice;
	}
	/**
	 * Stores the caller's list reference, which stays null until set.
	 */
	public void setActivityDetail(List<String> activityDetail) {
		this.activityDetail = activityDetail;
	}
	public int getOnlineTotalPrice() {
		return onlineTotalPrice;
	}
	public String getCouponsDetail() {
		return couponsDetail;
	}
	public int getOnlinePostage() {
		return onlinePostage;
	}
	public int getPreferentialPrice() {
		return preferentialPrice;
	}
	public int getProductPrice() {
		return productPrice;
	}
	public int getPostage() {
		return postage;
	}
	public int getTotalPrice() {
		return totalPrice;
	}
	public List<String> getActivityDetail() {
		return activityDetail;
	}
	
	
}
