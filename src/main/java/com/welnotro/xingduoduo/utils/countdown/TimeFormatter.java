/*
 * Pads a number to width two: 7 becomes "07" with a zero or " 7" with a space.
 */
package com.welnotro.xingduoduo.utils.countdown;

public class TimeFormatter {

	public static String formatTwoDigits(long num) {
		return String.format("%02d", num);
	}

	public static String formatSpacePadded(long num) {
		return String.format("%2d", num);
	}
}
