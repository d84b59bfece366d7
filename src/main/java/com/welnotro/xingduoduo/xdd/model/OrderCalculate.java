/*
 * Serializable holder of an order's computed figures as floats: product price, postage, total,
 * online total and postage, and preferential amount. Alongside them sit a list of activity lines
 * and coupon text. Nothing is calculated in this class; each figure is kept exactly as set.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.List;

public class OrderCalculate implements Serializable{
	
	private float productPrice;
	private float postage;
	private float totalPrice;
	private float onlineTotalPrice;
	private float onlinePostage;
	private float preferentialPrice;
	/**
	 * The list is stored by reference and stays null until set.
	 */
	private List<String> activityDetail;
	private String couponsDetail;
	
	/**
	 * Every numeric setter here takes an int, which Java widens to the float field, so only whole
	 * amounts pass through them. A value such as 12.5 needs an explicit int cast, which truncates
	 * it to 12.
	 */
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
	public void setActivityDetail(List<String> activityDetail) {
		this.activityDetail = activityDetail;
	}
	public float getOnlineTotalPrice() {
		return onlineTotalPrice;
	}
	public String getCouponsDetail() {
		return couponsDetail;
	}
	public float getOnlinePostage() {
		return onlinePostage;
	}
	public float getPreferentialPrice() {
		return preferentialPrice;
	}
	public float getProductPrice() {
		return productPrice;
	}
	public float getPostage() {
		return postage;
	}
	public float getTotalPrice() {
		return totalPrice;
	}
	public List<String> getActivityDetail() {
		return activityDetail;
	}
	
	

}
