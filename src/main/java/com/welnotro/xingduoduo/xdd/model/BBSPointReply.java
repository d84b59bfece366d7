/*
 * Serializable bean with four int counters for a reply, two specific to the reply and two for the
 * user. BBSFloorReply holds it as baseInfo, and counters left unset read as zero.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

//一般评论
public class BBSPointReply implements Serializable{
	private static final long serialVersionUID = -892386389615033534L;
	private int replyPoint;
	private int replyPrestige;
	private int userPoint;
	private int userPrestige;

	public int getReplyPoint() {
		return replyPoint;
	}

	public void setReplyPoint(int replyPoint) {
		this.replyPoint = replyPoint;
	}

	public int getReplyPrestige() {
		return replyPrestige;
	}

	public void setReplyPrestige(int replyPrestige) {
		this.replyPrestige = replyPrestige;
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
