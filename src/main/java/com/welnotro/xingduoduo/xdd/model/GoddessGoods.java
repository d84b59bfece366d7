/*
 * Describes one recommended goods item with its id, name, price and image path. The image getter
 * prefixes a fixed site path, and getCommonLogoPath prefers the newer path.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class GoddessGoods implements Serializable {
	private static final long serialVersionUID = 1421258276525462574L;
	private String recommendedId;
	private String recommendedName;
	private String recommendedPath;
	/**
	 * The price is kept as a string, so no numeric formatting or arithmetic happens here.
	 */
	private String recommendedPrice;

	private String newRecommendedPath;

	public String getNewRecommendedPath() {
		return newRecommendedPath;
	}

	public void setNewRecommendedPath(String newRecommendedPath) {
		this.newRecommendedPath = newRecommendedPath;
	}

	public String getRecommendedId() {
		return recommendedId;
	}

	public void setRecommendedId(String recommendedId) {
		this.recommendedId = recommendedId;
	}

	public String getRecommendedPrice() {
		return recommendedPrice;
	}

	public void setRecommendedPrice(String recommendedPrice) {
		this.recommendedPrice = recommendedPrice;
	}

	public String getRecommendedName() {
		return recommendedName;
	}

	public void setRecommendedName(String recommendedName) {
		this.recommendedName = recommendedName;
	}

	/**
	 * Prefixes the stored relative path; the raw field value is never returned on its own.
	 */
	public String getRecommendedPath() {
		return "http://www.mall.example/shopxx" + recommendedPath;
	}

	public void setRecommendedPath(String recommendedPath) {
		this.recommendedPath = recommendedPath;
	}

	/**
	 * For example, if newRecommendedPath is null this returns the prefix plus recommendedPath. If
	 * newRecommendedPath is set, even to an empty string, that value is returned as-is.
	 */
	public String getCommonLogoPath() {
		return getNewRecommendedPath() == null ? getRecommendedPath()
				: getNewRecommendedPath();
	}
}
