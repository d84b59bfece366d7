/*
 * Holds the content, name and time of a secondary reply. The time is stored raw and is only
 * formatted on the way out.
 */
package com.welnotro.xingduoduo.xdd.model;

import com.welnotro.xingduoduo.utils.DateUtils;

import java.io.Serializable;

/*
 * usable fields:
 * 1.secondaryContent
 * 2.secondaryName
 * 3.secondaryTime
 */
public class BBSPostSecReply implements Serializable {

	private static final long serialVersionUID = 7854334948725966689L;
	private String secondaryContent;
	private String secondaryName;
	private String secondaryTime;

	/**
	 * Does not return the stored string: it passes it through DateUtils.getRelativeTime. Feeding
	 * the getter's result back into the setter would store the formatted text instead of the
	 * original time.
	 */
	public String getSecondaryTime() {
		return DateUtils.getRelativeTime(secondaryTime);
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

	public String getSecondaryContent() {
		return secondaryContent;
	}

	public void setSecondaryContent(String secondaryContent) {
		this.secondaryContent = secondaryContent;
	}
}
