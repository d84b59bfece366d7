/*
 * Holds one combined cart entry: name, image, specification, quantity, three price figures and a
 * list of its item details. All values are stored as given.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsCartCombine implements Serializable {

	/**
	 * allPrice, price and totalPrice are independent floats. For example, setting price to 9.9 and
	 * quantity to 2 does not make totalPrice 19.8; it keeps whatever was set. Float storage can
	 * also round such values slightly.
	 */
	private float allPrice;
	private float price;
	private String imagePath;
	private String name;
	private int quantity;
	/**
	 * The capitalised name means the setter's lowercase parameter does not shadow it, so the
	 * assignment works without this.
	 */
	private String Specifications;
	private float totalPrice;
	/**
	 * Stored and returned by reference and null until set, so callers see and share the same list
	 * instance.
	 */
	private ArrayList<GoodsCartCombineItem> productDetail;
	
	public ArrayList<GoodsCartCombineItem> getProductDetail() {
		return productDetail;
	}

	public void setProductDetail(ArrayList<GoodsCartCombineItem> productDetail) {
		this.productDetail = productDetail;
	}

	public void setAllPrice(float allPrice) {
		this.allPrice = allPrice;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setSpecifications(String specifications) {
		Specifications = specifications;
	}

	public void setTotalPrice(float totalPrice) {
		this.totalPrice = totalPrice;
	}

	public float getAllPrice() {
		return allPrice;
	}

	public float getPrice() {
		return price;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getName() {
		return name;
	}

	public int getQuantity() {
		return quantity;
	}

	public String getSpecifications() {
		return Specifications;
	}

	public float getTotalPrice() {
		return totalPrice;
	}

}
