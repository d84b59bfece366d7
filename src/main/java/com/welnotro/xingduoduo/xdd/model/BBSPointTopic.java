/*
 * Serializable bean with four int counters for a posted topic, two for the user and two for the
 * topic. Like the login and reply beans it has no logic, and fields left unset read as zero.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

//发帖子后
public class BBSPointTopic implements Serializable{
	private static final long serialVersionUID = -892386389615033534L;
	private int userPoint;
	private int userPrestige;
	private int topicPoint;
	private int topicPrestige;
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
	public int getTopicPoint() {
		return topicPoint;
	}
	public void setTopicPoint(int topicPoint) {
		this.topicPoint = topicPoint;
	}
	public int getTopicPrestige() {
		return topicPrestige;
	}
	public void setTopicPrestige(int topicPrestige) {
		this.topicPrestige = topicPrestige;
	}
	
}
