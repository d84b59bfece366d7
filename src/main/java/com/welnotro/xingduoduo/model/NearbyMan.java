/*
 * Holds one nearby user's profile: identity, group and points, last login time, distance and
 * position. Values are filled by setters and read by getters with no checking. Several fields pair
 * a current group value with a next one (groupId, groupName and groupPoint against nextgroupId,
 * nextgroupName and nextgroupPoint), but nothing here relates or computes them.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;

public class NearbyMan implements Serializable{
	private static final long serialVersionUID = -3486165081084808838L;

	private boolean sex;		//性别，true=男，false=女
	private String groupName;		//群名称
	private int nextgroupId;	//下一个的Id
	private String nickname;		//昵称
	private String nextgroupName;		//下一个级别名称
	private long lastTime;		//上次最后登陆的时间
	/**
	 * Typed as Object, as are lat and prestige, so callers must check the runtime type before
	 * casting; a wrong cast throws ClassCastException.
	 */
	private Object lng;
	private String avatar;
	/**
	 * Primitive ints default to 0, so an id, group or point that was never set reads as 0.
	 */
	private int id;
	private int groupId;
	private int groupPoint;
	private int point;
	/**
	 * Kept as a string, so any unit or formatting comes with the value and is not parsed here.
	 */
	private String distance;
	private Object prestige;
	private int age;	//会为0
	private String userName;
	private Object lat;
	private String comefrom;
	private int nextgroupPoint;
	
	
	public void setSex(boolean sex) {
		this.sex = sex;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setNextgroupId(int nextgroupId) {
		this.nextgroupId = nextgroupId;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setNextgroupName(String nextgroupName) {
		this.nextgroupName = nextgroupName;
	}
	public void setLastTime(long lastTime) {
		this.lastTime = lastTime;
	}
	/**
	 * Stores any object as given, with no type or range check.
	 */
	public void setLng(Object lng) {
		this.lng = lng;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	public void setGroupPoint(int groupPoint) {
		this.groupPoint = groupPoint;
	}
	public void setPoint(int point) {
		this.point = point;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public void setPrestige(Object prestige) {
		this.prestige = prestige;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setLat(Object lat) {
		this.lat = lat;
	}
	public void setComefrom(String comefrom) {
		this.comefrom = comefrom;
	}
	public void setNextgroupPoint(int nextgroupPoint) {
		this.nextgroupPoint = nextgroupPoint;
	}
	public boolean isSex() {
		return sex;
	}
	public String getGroupName() {
		return groupName;
	}
	public int getNextgroupId() {
		return nextgroupId;
	}
	public String getNickname() {
		return nickname;
	}
	public String getNextgroupName() {
		return nextgroupName;
	}
	public long getLastTime() {
		return lastTime;
	}
	public Object getLng() {
		return lng;
	}
	public String getAvatar() {
		return avatar;
	}
	public int getId() {
		return id;
	}
	public int getGroupId() {
		return groupId;
	}
	public int getGroupPoint() {
		return groupPoint;
	}
	public int getPoint() {
		return point;
	}
	public String getDistance() {
		return distance;
	}
	public Object getPrestige() {
		return prestige;
	}
	public int getAge() {
		return age;
	}
	public String getUserName() {
		return userName;
	}
	public Object getLat() {
		return lat;
	}
	public String getComefrom() {
		return comefrom;
	}
	public int getNextgroupPoint() {
		return nextgroupPoint;
	}
	
	
}
