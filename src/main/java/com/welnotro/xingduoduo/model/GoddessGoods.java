/*
 * Describes one recommended item and chooses which image path to show. That is either the stored
 * path behind a fixed host prefix, or a replacement path set separately.
 */
package com.welnotro.xingduoduo.model;

/**
 * 女神推荐
 */
public class GoddessGoods implements java.io.Serializable{
	private static final long serialVersionUID = 1421258276525462574L;
		private String recommendedId;
		private String recommendedPrice;
		private String recommendedName;
		private String recommendedPath;
		/**
		 * The constructor does not set this field, so it stays null until setNewRecommendedPath is
		 * called.
		 */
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
		public String getRecommendedPath() {
			// Adds a fixed host prefix on every call, so passing this result back to
			// setRecommendedPath would add the prefix twice. A null path gives the prefix followed
			// by "null".
			return "http://www.store.example/shopxx"+recommendedPath;
		}
		public void setRecommendedPath(String recommendedPath) {
			this.recommendedPath = recommendedPath;
		}
		public GoddessGoods(String recommendedId, String recommendedPrice,
				String recommendedName, String recommendedPath) {
			super();
			this.recommendedId = recommendedId;
			this.recommendedPrice = recommendedPrice;
			this.recommendedName = recommendedName;
			this.recommendedPath = recommendedPath;
		}
		
		/**
		 * 是用通用的newRecommendedPath还是用recommendedPath
		 */
		public String getCommonLogoPath() {
			// Example: with newRecommendedPath null and recommendedPath "/a.jpg", the result is
			// the prefix plus "/a.jpg". Once a new path is set, it is returned unchanged.
			return getNewRecommendedPath()!=null?getNewRecommendedPath():getRecommendedPath();
		}
		
}
