/*
 * Holds three separate ArrayList<BBrand> lists in one serializable object. They are filled either
 * all at once through the three-argument constructor or one at a time through the setters.
 */
package com.welnotro.xingduoduo.model;

import java.util.ArrayList;

public class ABrand implements java.io.Serializable {
	private static final long serialVersionUID = -2886137246418591098L;
	private ArrayList<BBrand> djlist;
	private ArrayList<BBrand> nylist;
	private ArrayList<BBrand> ttlist;
	
	public ABrand() {
		super();
	}
	/**
	 * Stores the three references as given, so later changes to the passed lists show through the
	 * getters, and null arguments stay null.
	 */
	public ABrand(ArrayList<BBrand> djlist, ArrayList<BBrand> nylist,
			ArrayList<BBrand> ttlist) {
		super();
		this.djlist = djlist;
		this.nylist = nylist;
		this.ttlist = ttlist;
	}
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
