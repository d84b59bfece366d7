/*
 * Serializable bean with four int counters, two for login and two for the user, exposed through
 * plain accessors; counters left unset read as zero.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

//登录
public class BBSPointLogin implements Serializable{
	/**
	 * BBSPointReply and BBSPointTopic use this same number, but serialization checks it per class,
	 * so the shared value does not link them.
	 */
	private static final long serialVersionUID = -892386389615033534L;
	private int pointLogin;
	private int prestigeLogin;
	private int userPoint;
	private int userPrestige;
	public int getPointLogin() {
		return pointLogin;
	}
	public void setPointLogin(int pointLogin) {
		this.pointLogin = pointLogin;
	}
	public int getPrestigeLogin() {
		return prestigeLogin;
	}
	public void setPrestigeLogin(int prestigeLogin) {
		this.prestigeLogin = prestigeLogin;
	}
	public int getUserPoint() {
		return userPoint;
	}
	public void setUserPoint(int userPoint) {
		this.userPoint = userPoint;
	}
	public int getUserPrestige() {
		return userPrestige;
	}
	public void setUserPrestige(int userPrestige) {
		this.userPrestige = userPrestige;
	}
	
}
