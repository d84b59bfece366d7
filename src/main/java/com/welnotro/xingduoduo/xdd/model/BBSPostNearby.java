/*
 * Holds one nearby post as plain state, with a setter and a getter for each field and no logic of
 * its own. Times are kept as strings and counts as ints. The nested reply-user entity and the
 * image list are stored as given, so the caller that fills the object decides its contents and
 * order.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.List;

public class BBSPostNearby implements Serializable {
	/**
	 * A fixed serialization id keeps instances written earlier readable after fields are added, as
	 * long as the changes stay compatible.
	 */
	private static final long serialVersionUID = 8453700464732914916L;
	private int age;
	private String comefrom;
	private String content;
	/**
	 * The creation, sort and last times are plain strings; no parsing or ordering happens here, so
	 * any comparison is left to the caller.
	 */
	private String createTime;
	private int firstPostId;
	private int forumId;
	private String sortTime;
	/**
	 * Stored as an int rather than a boolean, so any value the source supplies is kept unchanged.
	 */
	private int isShowName;
	private String lastTime;
	private int praiseCount;
	private int replyCount;
	private boolean sex;
	private int status;
	private int topicId;
	private String nickname;
	private String topicCreaterAvatar;
	private String username;
	private String title;
	/**
	 * Both lists are stored by reference, and the getters return that same instance, so a change
	 * made through either reference is shared.
	 */
	private List<BBSPostImg> imgList;

	public void setSortTime(String sortTime) {
		this.sortTime = sortTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}

	public void setSex(boolean sex) {
		this.sex = sex;
	}

	public void setReplyCount(int replyCount) {
		this.replyCount = replyCount;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setLastTime(String lastTime) {
		this.lastTime = lastTime;
	}

	public void setFirstPostId(int firstPostId) {
		this.firstPostId = firstPostId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setForumId(int forumId) {
		this.forumId = forumId;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public void setIsShowName(int isShowName) {
		this.isShowName = isShowName;
	}

	public void setComefrom(String comefrom) {
		this.comefrom = comefrom;
	}

	public void setTopicCreaterAvatar(String topicCreaterAvatar) {
		this.topicCreaterAvatar = topicCreaterAvatar;
	}

	/**
	 * Carries the avatar, id and sex of a replying user, in the same field-per-accessor form as
	 * the outer class. Because it is static, it holds no reference to an enclosing post.
	 */
	public static class ReplyUserInfoEntity implements Serializable {

		private String replyUserAvatar;

		private int replyUserId;

		private boolean replyUserSex;

		public void setReplyUserSex(boolean replyUserSex) {
			this.replyUserSex = replyUserSex;
		}

		public void setReplyUserId(int replyUserId) {
			this.replyUserId = replyUserId;
		}

		public void setReplyUserAvatar(String replyUserAvatar) {
			this.replyUserAvatar = replyUserAvatar;
		}

		public boolean isReplyUserSex() {
			return replyUserSex;
		}

		public int getReplyUserId() {
			return replyUserId;
		}

		public String getReplyUserAvatar() {
			return replyUserAvatar;
		}
	}

	/**
	 * Declared after the nested type but used like any other field; it starts as null until the
	 * setter is called.
	 */
	private List<ReplyUserInfoEntity> replyUserInfo;

	public void setReplyUserInfo(List<ReplyUserInfoEntity> replyUserInfo) {
		this.replyUserInfo = replyUserInfo;
	}

	public void setImgList(List<BBSPostImg> imgList) {
		this.imgList = imgList;
	}

	public String getSortTime() {
		return sortTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public int getPraiseCount() {
		return praiseCount;
	}

	public boolean isSex() {
		return sex;
	}

	public int getReplyCount() {
		return replyCount;
	}

	public int getStatus() {
		return status;
	}

	public String getNickname() {
		return nickname;
	}

	public String getLastTime() {
		return lastTime;
	}

	public int getFirstPostId() {
		return firstPostId;
	}

	public String getContent() {
		return content;
	}

	public String getTitle() {
		return title;
	}

	public String getUsername() {
		return username;
	}

	public int getForumId() {
		return forumId;
	}

	public int getAge() {
		return age;
	}

	public int getTopicId() {
		return topicId;
	}

	public int getIsShowName() {
		return isShowName;
	}

	public String getComefrom() {
		return comefrom;
	}

	public String getTopicCreaterAvatar() {
		return topicCreaterAvatar;
	}

	/**
	 * Returns null if no list was ever set, so callers must check for it before iterating.
	 */
	public List<ReplyUserInfoEntity> getReplyUserInfo() {
		return replyUserInfo;
	}

	public List<BBSPostImg> getImgList() {
		return imgList;
	}
}
