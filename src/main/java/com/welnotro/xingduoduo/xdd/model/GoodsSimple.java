/*
 * Serializable goods record holding ids, name, item number, category, prices, sales count, a
 * listing flag, one GoodsStandard and a list of them, and several image paths. The legacy
 * thumbnail, source, small and big paths are stored relative and get a fixed shop URL prefix in
 * their getters. The two new image paths are returned as stored. getCommonLogoPath and
 * getCommonBigLogoPath prefer a new path and otherwise use the prefixed legacy one. Equality and
 * hash code depend on id alone, so two instances with the same id count as the same goods in sets
 * and maps.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsSimple implements Serializable {

	/**
	 * Fixed serialVersionUID; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -5521588432304575146L;

	private String id;//商品id

	private String productId;//产品id
	private String goodsSn;//货号
	private String name;//产品名称
	private int goodsSubType;
	private String goodsCategoryId;//分类
	/**
	 * Stored without host. This getter and the source, small and big getters concatenate the shop
	 * prefix, so a null field yields the prefix followed by the text null, never null.
	 */
	private String ThumbnailGoodsImagePath;//缩略图片

	private String SourceImagePath;//原图
	private String SmallGoodsImagePath;//小图

	private String bigGoodsImagePath;//大图
	/**
	 * Unlike the legacy paths, the two new paths are returned exactly as stored, with no prefix.
	 * The common logo getters check them first.
	 */
	private String newBigGoodsImagePath;
	private String newSmallGoodsImagePath;
	private double marketPrice;//市场价

	private double goods_price;
	private int salesVolume;//销量

	private boolean isMarketable;//是否上架
	private GoodsStandard product;
	private ArrayList<GoodsStandard> productDetail;
	private String subTypeId;
	public int getGoodsSubType() {
		return goodsSubType;
	}

	public void setGoodsSubType(int goodsSubType) {
		this.goodsSubType = goodsSubType;
	}
	public String getSubTypeId() {
		return subTypeId;
	}

	public void setSubTypeId(String subTypeId) {
		this.subTypeId = subTypeId;
	}
	public GoodsStandard getProduct() {
		return product;
	}

	public void setProduct(GoodsStandard product) {
		this.product = product;
	}
	public ArrayList<GoodsStandard> getProductDetail() {
		return productDetail;
	}

	public void setProductDetail(ArrayList<GoodsStandard> productDetail) {
		this.productDetail = productDetail;
	}
	

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public double getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(double marketPrice) {
		this.marketPrice = marketPrice;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getThumbnailGoodsImagePath() {
		// For example, a stored value of /upload/a.jpg comes back as the shop prefix immediately
		// followed by /upload/a.jpg, with no separator added.
		return "http://www.shop.example/shopxx" + ThumbnailGoodsImagePath;
	}

	public void setThumbnailGoodsImagePath(String thumbnailGoodsImagePath) {
		ThumbnailGoodsImagePath = thumbnailGoodsImagePath;
	}

	public String getSmallGoodsImagePath() {
		return "http://www.shop.example/shopxx" + SmallGoodsImagePath;
	}

	public void setSmallGoodsImagePath(String smallGoodsImagePath) {
		SmallGoodsImagePath = smallGoodsImagePath;
	}

	public String getSourceImagePath() {
		return "http://www.shop.example/shopxx" + SourceImagePath;
	}

	public void setSourceImagePath(String sourceImagePath) {
		SourceImagePath = sourceImagePath;
	}

	public String getGoodsCategoryId() {
		return goodsCategoryId;
	}

	public void setGoodsCategoryId(String goodsCategoryId) {
		this.goodsCategoryId = goodsCategoryId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getGoods_price() {
		return goods_price;
	}

	public void setGoods_price(double goods_price) {
		this.goods_price = goods_price;
	}

	public int getSalesVolume() {
		return salesVolume;
	}

	public void setSalesVolume(int salesVolume) {
		this.salesVolume = salesVolume;
	}

	public String getGoodsSn() {
		return goodsSn;
	}

	public void setGoodsSn(String goodsSn) {
		this.goodsSn = goodsSn;
	}

	public String getBigGoodsImagePath() {
		return "http://www.shop.example/shopxx" + bigGoodsImagePath;
	}

	public void setBigGoodsImagePath(String bigGoodsImagePath) {
		this.bigGoodsImagePath = bigGoodsImagePath;
	}

	public boolean isMarketable() {
		return isMarketable;
	}

	public void setMarketable(boolean isMarketable) {
		this.isMarketable = isMarketable;
	}

	public String getNewSmallGoodsImagePath() {
		return newSmallGoodsImagePath;
	}

	public void setNewSmallGoodsImagePath(String newSmallGoodsImagePath) {
		this.newSmallGoodsImagePath = newSmallGoodsImagePath;
	}

	public String getNewBigGoodsImagePath() {
		return newBigGoodsImagePath;
	}

	public void setNewBigGoodsImagePath(String newBigGoodsImagePath) {
		this.newBigGoodsImagePath = newBigGoodsImagePath;
	}

	public String getCommonLogoPath() {
		// Any non-null new small path wins, even an empty string. Only a null one falls back to
		// the prefixed legacy small path, so the result is never null.
		return getNewSmallGoodsImagePath() != null ? getNewSmallGoodsImagePath() : getSmallGoodsImagePath();
	}

	public String getCommonBigLogoPath() {
		// Same rule as getCommonLogoPath, applied to the big images: a non-null new big path, else
		// the prefixed legacy big path.
		return getNewBigGoodsImagePath() != null ? getNewBigGoodsImagePath() : getBigGoodsImagePath();
	}

	@Override
	public boolean equals(Object o) {
		if(o instanceof GoodsSimple){
			GoodsSimple goodsSimple = (GoodsSimple)o;
			// Null-safe id comparison. Two instances whose ids are both null are equal, and a null
			// id never equals a non-null one.
			return id == null ? goodsSimple.id == null : id.equals(goodsSimple.id);
		}else{
			// Object.equals compares identity, so this branch returns false for null and for any
			// object that is not a GoodsSimple.
			return super.equals(o);
		}
	}

	@Override
	public int hashCode() {
		// Matches equals: equal ids give equal hashes, and a null id hashes to 0.
		return id == null ? 0 : id.hashCode();
	}
}
