/*
 * Serializable holder of the choices for paying an order: delivery type id, payment config id,
 * type, and discount and total amounts. All amounts are kept as strings, so no parsing or rounding
 * happens here and callers must convert them.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class OrderPayment implements Serializable{
	
	private String deliveryTypeId;
	private String paymentConfigID;
	/**
	 * Accepted unchanged as text; an empty or non-numeric value is stored without complaint.
	 */
	private String discountPrice;
	private String type;
	private String totalPrice;
	public String getDeliveryTypeId() {
		return deliveryTypeId;
	}
	public void setDeliveryTypeId(String deliveryTypeId) {
		this.deliveryTypeId = deliveryTypeId;
	}
	public void setPaymentConfigID(String paymentConfigID) {
		this.paymentConfigID = paymentConfigID;
	}
	public void setDiscountPrice(String discountPrice) {
		this.discountPrice = discountPrice;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}
	public String getPaymentConfigID() {
		return paymentConfigID;
	}
	public String getDiscountPrice() {
		return discountPrice;
	}
	public String getType() {
		return type;
	}
	public String getTotalPrice() {
		return totalPrice;
	}
	

}
