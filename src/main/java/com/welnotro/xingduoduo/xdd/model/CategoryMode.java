/*
 * Groups a category list with two ad lists, so that they travel together as one serializable
 * result.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryMode implements Serializable {
	/**
	 * Category is typed as List, but ad and label are ArrayList, so their setters accept only
	 * ArrayList instances.
	 */
	private List<ACategory> category;
	private ArrayList<Ad> ad;
	private ArrayList<Ad> label;
	public List<ACategory> getCategory() {
		return category;
	}
	public void setCategory(List<ACategory> category) {
		this.category = category;
	}
	public ArrayList<Ad> getAd() {
		return ad;
	}
	public void setAd(ArrayList<Ad> ad) {
		this.ad = ad;
	}
	public ArrayList<Ad> getLabel() {
		return label;
	}
	public void setLabel(ArrayList<Ad> label) {
		this.label = label;
	}
	
}
