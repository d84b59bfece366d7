/*
 * Serializable holder for three separate lists of BBrand entries. The setters store the given list
 * references and the getters return them, so callers share the same list objects.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.ArrayList;

//品牌/导航筛选
public class ABrand implements Serializable{
	/**
	 * An explicit serialVersionUID means Java serialization does not derive one from the class's
	 * shape.
	 */
	private static final long serialVersionUID = -2886137246418591098L;
	private ArrayList<BBrand> djlist;
	private ArrayList<BBrand> nylist;
	private ArrayList<BBrand> ttlist;
	public ArrayList<BBrand> getDjlist() {
		return djlist;
	}
	public void setDjlist(ArrayList<BBrand> djlist) {
		this.djlist = djlist;
	}
	public ArrayList<BBrand> getNylist() {
		return nylist;
	}
	public void setNylist(ArrayList<BBrand> nylist) {
		this.nylist = nylist;
	}
	public ArrayList<BBrand> getTtlist() {
		return ttlist;
	}
	public void setTtlist(ArrayList<BBrand> ttlist) {
		this.ttlist = ttlist;
	}
	
	
	
	
	
}
