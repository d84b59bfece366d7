/*
 * Groups a post's opening content with two separate reply lists, one normal and one hot. The lists
 * are stored and returned by reference and stay null until set, so callers should check them
 * before iterating.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.List;

/**
 * 论坛帖子的详请
 * 
 */

public class BBSPostDetail implements Serializable {

	private BBSPostStarter mainContent;
	private List<BBSPostReply> normalPost;
	private List<BBSPostReply> hotPost;

	public List<BBSPostReply> getHotPost() {
		return hotPost;
	}

	public void setHotPost(List<BBSPostReply> hotPost) {
		this.hotPost = hotPost;
	}

	public List<BBSPostReply> getNormalPost() {
		return normalPost;
	}

	public void setNormalPost(List<BBSPostReply> normalPost) {
		this.normalPost = normalPost;
	}

	public BBSPostStarter getMainContent() {
		return mainContent;
	}

	public void setMainContent(BBSPostStarter mainContent) {
		this.mainContent = mainContent;
	}

}
