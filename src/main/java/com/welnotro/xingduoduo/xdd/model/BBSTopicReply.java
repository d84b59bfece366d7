/*
 * Bundles a reply post with its base-info record as one serializable unit.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

@SuppressWarnings("serial")
public class BBSTopicReply implements Serializable {
	/**
	 * Both fields are public, so code can read or replace them directly without going through the
	 * accessors.
	 */
	public BBSPostReply replyPost;
	public BBSPointReply baseInfo;

	public BBSPostReply getReplyPost() {
		return replyPost;
	}

	public void setReplyPost(BBSPostReply replyPost) {
		this.replyPost = replyPost;
	}

	public BBSPointReply getBaseInfo() {
		return baseInfo;
	}

	public void setBaseInfo(BBSPointReply baseInfo) {
		this.baseInfo = baseInfo;
	}
}
