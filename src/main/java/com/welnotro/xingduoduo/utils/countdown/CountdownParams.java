/*
 * Converts hours, minutes and seconds to milliseconds and back; e.g. 90500 ms is 90 whole seconds,
 * so secondsWithinMinute returns 30.
 */
package com.welnotro.xingduoduo.utils.countdown;

import java.util.concurrent.TimeUnit;

public class CountdownParams {

	public static long toMillis(int hour, int minute, int seconds) {
		return TimeUnit.HOURS.toMillis(hour) + TimeUnit.MINUTES.toMillis(minute) + TimeUnit.SECONDS.toMillis(seconds);
	}

	public static long secondsWithinMinute(long countdown) {
		return TimeUnit.MILLISECONDS.toSeconds(countdown) % TimeUnit.MINUTES.toSeconds(1);
	}
}
