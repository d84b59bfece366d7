/*
 * Bundles a list of ACategory with two ArrayList<Ad> lists that share an element type but are kept
 * apart. The setters store the references as given, and any list that is never set stays null.
 */
package com.welnotro.xingduoduo.model;

import java.util.ArrayList;
import java.util.List;

public class CategoyMode  implements java.io.Serializable{
	private List<ACategory> category;
	private ArrayList<Ad> ad;		//广告数据
	private ArrayList<Ad> label;		//专题数据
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
