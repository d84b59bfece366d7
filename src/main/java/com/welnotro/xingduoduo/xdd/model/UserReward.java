/*
 * Serializable record of an interaction between two users identified by int ids. It holds an int
 * interaction type code, a long creation value and an untyped userMap.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class UserReward implements Serializable{

	private int id;
	private int toUserId;
	private int fromUserId;
	private int interactionType;
	/**
	 * Kept as a raw long, not a date object; this class does not fix its unit.
	 */
	private long createDate;
	/**
	 * Declared as Object, so any value is accepted and readers must check its type and cast.
	 */
	private Object userMap;
	public void setId(int id) {
		this.id = id;
	}
	public void setToUserId(int toUserId) {
		this.toUserId = toUserId;
	}
	public void setFromUserId(int fromUserId) {
		this.fromUserId = fromUserId;
	}
	public void setInteractionType(int interactionType) {
		this.interactionType = interactionType;
	}
	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}
	public void setUserMap(Object userMap) {
		this.userMap = userMap;
	}
	public int getId() {
		return id;
	}
	public int getToUserId() {
		return toUserId;
	}
	public int getFromUserId() {
		return fromUserId;
	}
	public int getInteractionType() {
		return interactionType;
	}
	public long getCreateDate() {
		return createDate;
	}
	public Object getUserMap() {
		return userMap;
	}
	
	
}
