/*
 * Holds one forum topic as shown in a nearby list: its ids, text, counts, poster details and
 * times, plus two nested lists for reply users and images. An instance is built empty and filled
 * through setters, and the getters return the stored values and list references without copying.
 * The nested classes are static, so they can be created and serialized without an enclosing
 * NearbyBBS.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;
import java.util.List;

public class NearbyBBS implements Serializable{
	private static final long serialVersionUID = 8453700464732914916L;
	
	/**
	 * Kept as a string, like createTime and lastTime, and nothing here parses or orders by it.
	 */
	private String sortTime;
	private String createTime;		//本次发布的时间
	/**
	 * Counts and ids are primitive ints, so a value that was never set reads as 0 and cannot be
	 * told apart from a real zero.
	 */
	private int praiseCount;
	/**
	 * Defaults to false when unset, so a missing value reads the same as false.
	 */
	private boolean sex;
	private int replyCount;
	
	private int status;
	private String nickname;
	private String lastTime;
	private int firstPostId;		//帖子ID
	
	private String content;
	private String title;
	private String username;
	private int forumId;
	
	private int age;
	private int topicId;
	/**
	 * Stored as an int rather than a boolean, and any value passes through without checking.
	 */
	private int isShowName;
	private String comefrom;
	private String topicCreaterAvatar;			//发布话题的 人的头像 
	
	/**
	 * Both lists stay null until set, so callers that iterate them need a null check.
	 */
	private List<ReplyUserInfoEntity> replyUserInfo;
	private List<ImgListEntity> imgList;
	
	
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
	 * Stores the caller's list itself, so later changes to that list show through
	 * getReplyUserInfo.
	 */
	public void setReplyUserInfo(List<ReplyUserInfoEntity> replyUserInfo) {
		this.replyUserInfo = replyUserInfo;
	}
	public void setImgList(List<ImgListEntity> imgList) {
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
	public List<ReplyUserInfoEntity> getReplyUserInfo() {
		return replyUserInfo;
	}
	public List<ImgListEntity> getImgList() {
		return imgList;
	}
	
	/**
	 * Holds a single image URL string per list entry and has only the implicit no-argument
	 * constructor.
	 */
	public static class ImgListEntity implements Serializable {
		private String imgurl;

		public void setImgurl(String imgurl) {
			this.imgurl = imgurl;
		}

		public String getImgurl() {
			return imgurl;
		}
	}
	
	/**
	 * 回复用户
	 *
	 */
	public static class ReplyUserInfoEntity implements Serializable{
		/**
		 * Each entry pairs a reply user's id and avatar string with a sex flag that defaults to
		 * false when unset.
		 */
		private boolean replyUserSex;
		private int replyUserId;
		private String replyUserAvatar;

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
	
}
