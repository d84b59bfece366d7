/*
 * Serializable holder of three independent int counters with plain accessors. count is not derived
 * from letterCount and sysLetterCount here, so whoever fills it decides how they relate.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class MessageCount implements Serializable {

	private int count;
	private int letterCount;
	private int sysLetterCount;
	public void setCount(int count) {
		this.count = count;
	}
	public void setLetterCount(int letterCount) {
		this.letterCount = letterCount;
	}
	public void setSysLetterCount(int sysLetterCount) {
		this.sysLetterCount = sysLetterCount;
	}
	public int getCount() {
		return count;
	}
	public int getLetterCount() {
		return letterCount;
	}
	public int getSysLetterCount() {
		return sysLetterCount;
	}
}
