/*
 * Pairs one reply entry with the point details attached to it. Both fields are public, so they can
 * be read or set directly as well as through the accessors.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

/**
 * 论坛评论楼层的js
 * 
 */

public class BBSFloorReply implements Serializable {
	public BBSPostSecReplyInfo replyPost;// 总评论下的各个评论
	public BBSPointReply baseInfo;// 对贴子进行评论后会有积分加

	public BBSPostSecReplyInfo getReplyPost() {
		return replyPost;
	}

	public void setReplyPost(BBSPostSecReplyInfo replyPost) {
		this.replyPost = replyPost;
	}

	public BBSPointReply getBaseInfo() {
		return baseInfo;
	}

	public void setBaseInfo(BBSPointReply baseInfo) {
		this.baseInfo = baseInfo;
	}

}
