/*
 * Serializable bean for one advertisement entry. It pairs a forum id and a topic id with a title
 * and two image references, and its accessors store and return values without checks.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

/**
 * 我是广告
 * 
 */

public class BBSAd implements Serializable {

	private int forumId;
	private String title;
	private String guideImg;
	private int topicId;
	/**
	 * Kept apart from guideImg; the two image fields are independent, and neither getter falls
	 * back to the other.
	 */
	private String qiniuGuideImg;

	public String getQiniuGuideImg() {
		return qiniuGuideImg;
	}

	public void setQiniuGuideImg(String qiniuGuideImg) {
		this.qiniuGuideImg = qiniuGuideImg;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setForumId(int forumId) {
		this.forumId = forumId;
	}

	public void setGuideImg(String guideImg) {
		this.guideImg = guideImg;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public String getTitle() {
		return title;
	}

	public int getForumId() {
		return forumId;
	}

	public String getGuideImg() {
		return guideImg;
	}

	public int getTopicId() {
		return topicId;
	}

}
