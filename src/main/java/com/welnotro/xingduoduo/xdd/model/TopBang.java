/*
 * Serializable row of a user ranking: position, user id, profile details, and summed point and
 * prestige totals. The position is stored as given, not derived from the totals, so list order
 * depends on whoever fills it.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class TopBang implements Serializable {

	private int age;
	private int ranking;
	private int userId;
	private String nickname;
	/**
	 * A boolean read through isSex, which bean tools map to a property named sex.
	 */
	private boolean sex;
	private String realName;
	private String avatar;
	private String comefrom;
	private int sumPoint;
	private int sumPrestige;

	public int getSumPrestige() {
		return sumPrestige;
	}

	public void setSumPrestige(int sumPrestige) {
		this.sumPrestige = sumPrestige;
	}

	public void setSex(boolean sex) {
		this.sex = sex;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	
	public void setComefrom(String comefrom) {
		this.comefrom = comefrom;
	}
	public void setSumPoint(int sumPoint) {
		this.sumPoint = sumPoint;
	}
	public void setRanking(int ranking) {
		this.ranking = ranking;
	}
	public boolean isSex() {
		return sex;
	}
	public String getNickname() {
		return nickname;
	}
	public int getAge() {
		return age;
	}
	public int getUserId() {
		return userId;
	}
	public String getRealName() {
		return realName;
	}
	public String getAvatar() {
		return avatar;
	}
	
	public String getComefrom() {
		return comefrom;
	}
	public int getSumPoint() {
		return sumPoint;
	}
	public int getRanking() {
		return ranking;
	}
	
	
}
