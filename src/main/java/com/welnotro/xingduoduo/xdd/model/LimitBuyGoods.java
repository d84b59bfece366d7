/*
 * Serializable record for a goods item in a limited-purchase sale. It holds the base goods data,
 * market, normal and flash prices, a purchase limit and a sold count, plus image paths in legacy
 * and new variants. Unlike GoodsSimple, every image getter returns its stored value with no URL
 * prefix. getCommonLogoPath is the only method that combines fields. equals is not overridden, so
 * two instances compare by identity.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure, and adding or
 * removing fields changes it for serialized data.
 */
public class LimitBuyGoods implements Serializable{

	private String id;//商品id
	private String goodsSn;//货号
	private String name;//商品名称
	private String goodsCategoryId;//商品分类
	private String ThumbnailGoodsImagePath;//商品缩略图
	private String newThumbnailGoodsImagePath;
	private String SourceImagePath;//商品原图
	private String newSourceImagePath;
	private String SmallGoodsImagePath;//商品小图
	private String newSmallGoodsImagePath;
	private String bigGoodsImagePath;//商品大图
	private String newBigGoodsImagePath;
	private double marketPrice;//市场价
	private double goods_price;//商品价格
	private int salesVolume;//销量
	/**
	 * Kept apart from goods_price and marketPrice; nothing here relates or orders the three
	 * prices.
	 */
	private double limitFlashPrice;
	/**
	 * Stored independently of sellNum; this class never compares the sold count against the limit.
	 */
	private int limitNum;//限购数量
	private String goodtype_id;
	private int sellNum;//抢购数量
	private String metaDescription;

	public double getLimitFlashPrice() {
		return limitFlashPrice;
	}

	public void setLimitFlashPrice(double limitFlashPrice) {
		this.limitFlashPrice = limitFlashPrice;
	}
	public void setMarketPrice(double marketPrice) {
		this.marketPrice = marketPrice;
	}
	public void setThumbnailGoodsImagePath(String thumbnailGoodsImagePath) {
		ThumbnailGoodsImagePath = thumbnailGoodsImagePath;
	}
	public void setNewThumbnailGoodsImagePath(String newThumbnailGoodsImagePath) {
		this.newThumbnailGoodsImagePath = newThumbnailGoodsImagePath;
	}
	public void setMetaDescription(String metaDescription) {
		this.metaDescription = metaDescription;
	}
	public void setBigGoodsImagePath(String bigGoodsImagePath) {
		this.bigGoodsImagePath = bigGoodsImagePath;
	}
	public void setLimitNum(int limitNum) {
		this.limitNum = limitNum;
	}
	public void setNewBigGoodsImagePath(String newBigGoodsImagePath) {
		this.newBigGoodsImagePath = newBigGoodsImagePath;
	}
	public void setSourceImagePath(String sourceImagePath) {
		SourceImagePath = sourceImagePath;
	}
	public void setSalesVolume(int salesVolume) {
		this.salesVolume = salesVolume;
	}
	public void setSmallGoodsImagePath(String smallGoodsImagePath) {
		SmallGoodsImagePath = smallGoodsImagePath;
	}
	
	public void setGoodtype_id(String goodtype_id) {
		this.goodtype_id = goodtype_id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setGoodsCategoryId(String goodsCategoryId) {
		this.goodsCategoryId = goodsCategoryId;
	}
	public void setGoods_price(double goods_price) {
		this.goods_price = goods_price;
	}
	public void setNewSourceImagePath(String newSourceImagePath) {
		this.newSourceImagePath = newSourceImagePath;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNewSmallGoodsImagePath(String newSmallGoodsImagePath) {
		this.newSmallGoodsImagePath = newSmallGoodsImagePath;
	}
	public void setSellNum(int sellNum) {
		this.sellNum = sellNum;
	}
	public void setGoodsSn(String goodsSn) {
		this.goodsSn = goodsSn;
	}
	public double getMarketPrice() {
		return marketPrice;
	}
	/**
	 * Returned as stored, with no host prefix, so callers get whatever relative or absolute path
	 * was set.
	 */
	public String getThumbnailGoodsImagePath() {
		return ThumbnailGoodsImagePath;
	}
	public String getNewThumbnailGoodsImagePath() {
		return newThumbnailGoodsImagePath;
	}
	public String getMetaDescription() {
		return metaDescription;
	}
	public String getBigGoodsImagePath() {
		return bigGoodsImagePath;
	}
	public int getLimitNum() {
		return limitNum;
	}
	public String getNewBigGoodsImagePath() {
		return newBigGoodsImagePath;
	}
	public String getSourceImagePath() {
		return SourceImagePath;
	}
	public int getSalesVolume() {
		return salesVolume;
	}
	public String getSmallGoodsImagePath() {
		return SmallGoodsImagePath;
	}
	
	public String getGoodtype_id() {
		return goodtype_id;
	}
	public String getId() {
		return id;
	}
	public String getGoodsCategoryId() {
		return goodsCategoryId;
	}
	public double getGoods_price() {
		return goods_price;
	}
	public String getNewSourceImagePath() {
		return newSourceImagePath;
	}
	public String getName() {
		return name;
	}
	public String getNewSmallGoodsImagePath() {
		return newSmallGoodsImagePath;
	}
	public int getSellNum() {
		return sellNum;
	}
	public String getGoodsSn() {
		return goodsSn;
	}

	public String getCommonLogoPath() {
		// A non-null new small path wins, even an empty one. Otherwise the raw legacy small path
		// is used, which may itself be null.
		return getNewSmallGoodsImagePath() != null ? getNewSmallGoodsImagePath() : getSmallGoodsImagePath();
	}
}
