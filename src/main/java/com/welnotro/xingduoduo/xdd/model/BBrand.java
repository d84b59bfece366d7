/*
 * Describes a brand with its id, name, introduction, link and two image paths. The image getters
 * prepend a fixed site prefix to the stored relative paths. getCommonLogoPath chooses between the
 * new and old logo path.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class BBrand implements Serializable {
	private static final long serialVersionUID = 5304412404407795921L;
	private String brandId;
	private String name;
	private String logoPath;
	private String guardPath;
	private String introduction;
	private String url;

	public String getNewLogoPath() {
		return newLogoPath;
	}

	public void setNewLogoPath(String newLogoPath) {
		this.newLogoPath = newLogoPath;
	}

	/**
	 * When set, this overrides the prefixed logoPath in getCommonLogoPath and is returned without
	 * any prefix.
	 */
	private String newLogoPath;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Joins the fixed prefix to the stored relative path; if the path is null, the string
	 * concatenation appends the text "null".
	 */
	public String getGuardPath() {
		return "http://www.mall.example/shopxx" + guardPath;
	}

	public void setGuardPath(String guardPath) {
		this.guardPath = guardPath;
	}

	public String getLogoPath() {
		return "http://www.mall.example/shopxx" + logoPath;
	}

	public void setLogoPath(String logoPath) {
		this.logoPath = logoPath;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Returns newLogoPath as-is whenever it is non-null, even if it is an empty string. It falls
	 * back to the prefixed logoPath only when newLogoPath is null.
	 */
	public String getCommonLogoPath() {
		return getNewLogoPath() == null ? getLogoPath() : getNewLogoPath();
	}
}
