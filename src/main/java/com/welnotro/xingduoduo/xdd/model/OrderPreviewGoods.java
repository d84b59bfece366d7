/*
 * Serializable line item for an order preview. It holds goods and product ids, name, specification
 * text, quantity, unit and total price, and small and thumbnail images in legacy and new variants.
 * The type is recursive: subProduct lists child items of the same type, and mainProductDetail
 * points to another instance, so one item can carry sub items and a link to a main item.
 * totalPrice is stored, not computed from quantity and productPrice. getCommonLogoPath prefers the
 * new small image.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.List;

public class OrderPreviewGoods implements Serializable {

	private String SmallGoodsImagePath;
	private String newSmallGoodsImagePath;
	private String ThumbnailGoodsImagePath;
	private String newThumbnailGoodsImagePath;
	private String goodId;
	private String productId;
	private String productName;
	private String Specifications;
	private int quantity;
	private float productPrice;
	/**
	 * Set independently. For example, quantity 2 at price 5 does not make this 10 unless a caller
	 * sets it.
	 */
	private float totalPrice;//商品总价
	/**
	 * Children have the same type, so nesting can go to any depth. The list is kept by reference
	 * and is null when unset.
	 */
	private List<OrderPreviewGoods> subProduct;

	//主商品
	private OrderPreviewGoods mainProductDetail;
	public float getTotalPrice() {
		return totalPrice;
	}

	public void setProductPrice(float productPrice) {
		this.productPrice = productPrice;
	}

	public void setTotalPrice(float totalPrice) {
		this.totalPrice = totalPrice;
	}
	public OrderPreviewGoods getMainProductDetail() {
		return mainProductDetail;
	}

	public void setMainProductDetail(OrderPreviewGoods mainProductDetail) {
		this.mainProductDetail = mainProductDetail;
	}
	public String getCommonLogoPath() {
		// A non-null new small path wins, even an empty one. Otherwise the raw legacy small path
		// is used, with no prefix, and it may be null.
		return getNewSmallGoodsImagePath() != null ? getNewSmallGoodsImagePath() : getSmallGoodsImagePath();
	}
	public void setThumbnailGoodsImagePath(String thumbnailGoodsImagePath) {
		ThumbnailGoodsImagePath = thumbnailGoodsImagePath;
	}
	public void setNewThumbnailGoodsImagePath(String newThumbnailGoodsImagePath) {
		this.newThumbnailGoodsImagePath = newThumbnailGoodsImagePath;
	}
	public void setGoodId(String goodId) {
		this.goodId = goodId;
	}
	public void setSpecifications(String specifications) {
		Specifications = specifications;
	}
	public void setSmallGoodsImagePath(String smallGoodsImagePath) {
		SmallGoodsImagePath = smallGoodsImagePath;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public void setNewSmallGoodsImagePath(String newSmallGoodsImagePath) {
		this.newSmallGoodsImagePath = newSmallGoodsImagePath;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	/**
	 * Overloads the float setter: an int argument selects this one, a float argument the other.
	 * Both write the same float field, so 3 is stored as 3.0.
	 */
	public void setProductPrice(int productPrice) {
		this.productPrice = productPrice;
	}
	public void setSubProduct(List<OrderPreviewGoods> subProduct) {
		this.subProduct = subProduct;
	}
	public String getThumbnailGoodsImagePath() {
		return ThumbnailGoodsImagePath;
	}
	public String getNewThumbnailGoodsImagePath() {
		return newThumbnailGoodsImagePath;
	}
	public String getGoodId() {
		return goodId;
	}
	public String getSpecifications() {
		return Specifications;
	}
	public String getSmallGoodsImagePath() {
		return SmallGoodsImagePath;
	}
	public String getProductId() {
		return productId;
	}
	public String getNewSmallGoodsImagePath() {
		return newSmallGoodsImagePath;
	}
	public int getQuantity() {
		return quantity;
	}
	public String getProductName() {
		return productName;
	}
	public float getProductPrice() {
		return productPrice;
	}
	public List<OrderPreviewGoods> getSubProduct() {
		return subProduct;
	}
	
	
	
	
	
}
