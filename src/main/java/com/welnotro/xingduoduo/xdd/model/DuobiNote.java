/*
 * Records one order line with its order id, product, payment status, quantity, integral and goods
 * id. The image getter prefixes a fixed site path. getCommonLogoPath picks between the newer image
 * path and the prefixed old one.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class DuobiNote implements Serializable {
	private static final long serialVersionUID = -905076413619367812L;

	private String orderId;
	private String productName;
	private String newSmallGoodsImagePath;
	private String paymentStatus;
	private int quanity;
	/**
	 * The capitalised field name differs from the lowercase constructor and setter parameter, so
	 * the assignments to it need no this qualifier.
	 */
	private String SmallGoodsImagePath;
	private int integral;
	private String goodId;

	/**
	 * The only constructor, so every instance needs all seven values up front.
	 * newSmallGoodsImagePath is not among them and stays null until its setter runs.
	 */
	public DuobiNote(String orderId, String productName, String paymentStatus,
			int quanity, String smallGoodsImagePath, int integral, String goodId) {
		super();
		this.orderId = orderId;
		this.productName = productName;
		this.paymentStatus = paymentStatus;
		this.quanity = quanity;
		SmallGoodsImagePath = smallGoodsImagePath;
		this.integral = integral;
		this.goodId = goodId;
	}

	public String getNewSmallGoodsImagePath() {
		return newSmallGoodsImagePath;
	}

	public void setNewSmallGoodsImagePath(String newSmallGoodsImagePath) {
		this.newSmallGoodsImagePath = newSmallGoodsImagePath;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getGoodId() {
		return goodId;
	}

	public void setGoodId(String goodId) {
		this.goodId = goodId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public int getQuanity() {
		return quanity;
	}

	public void setQuanity(int quanity) {
		this.quanity = quanity;
	}

	/**
	 * Prepends the fixed site prefix to the stored relative path; a null path gives the prefix
	 * followed by "null".
	 */
	public String getSmallGoodsImagePath() {
		return "http://www.mall.example/shopxx" + SmallGoodsImagePath;
	}

	public void setSmallGoodsImagePath(String smallGoodsImagePath) {
		SmallGoodsImagePath = smallGoodsImagePath;
	}

	public int getIntegral() {
		return integral;
	}

	public void setIntegral(int integral) {
		this.integral = integral;
	}

	/**
	 * Right after construction the new path is null, so this returns the prefixed old path. Once
	 * setNewSmallGoodsImagePath is given any non-null value, that value is returned unprefixed.
	 */
	public String getCommonLogoPath() {
		return getNewSmallGoodsImagePath() == null ? getSmallGoodsImagePath()
				: getNewSmallGoodsImagePath();
	}

}
