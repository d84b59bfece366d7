/*
 * Carries one secondary reply as three strings, a time, a name and content. The constructor sets
 * all three together, and the setters can change them afterwards.
 */
package com.welnotro.xingduoduo.model;

public class BBSPostSecReply implements java.io.Serializable{
	
	private static final long serialVersionUID = 7854334948725966689L;
	private String secondaryTime;		//回复时间
	private String secondaryName;
	public String getSecondaryTime() {
		return secondaryTime;
	}
	public void setSecondaryTime(String secondaryTime) {
		this.secondaryTime = secondaryTime;
	}
	public String getSecondaryName() {
		return secondaryName;
	}
	public void setSecondaryName(String secondaryName) {
		this.secondaryName = secondaryName;
	}
	private String secondaryContent;	//回复内容
	/**
	 * This is the only constructor, so every instance starts from these three values. The time is
	 * kept as a plain string and is never parsed or format-checked.
	 */
	public BBSPostSecReply(String secondaryTime, String secondaryName,
			String secondaryContent) {
		super();
		this.secondaryTime = secondaryTime;
		this.secondaryName = secondaryName;
		this.secondaryContent = secondaryContent;
	}
	public String getSecondaryContent() {
		return secondaryContent;
	}
	public void setSecondaryContent(String secondaryContent) {
		this.secondaryContent = secondaryContent;
	}
	
}
