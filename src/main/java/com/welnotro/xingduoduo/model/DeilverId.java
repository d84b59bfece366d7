/*
 * Ties a delivery's code name, number and carrier name to an order id, all as strings, in one
 * serializable object.
 */
package com.welnotro.xingduoduo.model;

public class DeilverId implements java.io.Serializable
{
	private static final long serialVersionUID = -1806844932130305125L;
	private String deliveryCodeName;		//物流单号
	private String deliverySn;		//物流号
	private String deliveryCorpName;		// 物流公司
	/**
	 * A plain string that is only carried alongside the delivery fields; it is not checked against
	 * any order object.
	 */
	private String orderId;
	public String getDeliveryCodeName() {
		return deliveryCodeName;
	}
	public void setDeliveryCodeName(String deliveryCodeName) {
		this.deliveryCodeName = deliveryCodeName;
	}
	public String getDeliverySn() {
		return deliverySn;
	}
	public void setDeliverySn(String deliverySn) {
		this.deliverySn = deliverySn;
	}
	public String getDeliveryCorpName() {
		return deliveryCorpName;
	}
	public void setDeliveryCorpName(String deliveryCorpName) {
		this.deliveryCorpName = deliveryCorpName;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	/**
	 * This is the only constructor, so every instance starts with all four values. The arguments
	 * are stored unchanged, and null arguments stay null.
	 */
	public DeilverId(String deliveryCodeName, String deliverySn,
			String deliveryCorpName, String orderId) {
		super();
		this.deliveryCodeName = deliveryCodeName;
		this.deliverySn = deliverySn;
		this.deliveryCorpName = deliveryCorpName;
		this.orderId = orderId;
	}
	
}
