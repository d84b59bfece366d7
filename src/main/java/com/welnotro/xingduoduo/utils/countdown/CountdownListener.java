/*
 * Callback for each countdown tick, given the milliseconds left.
 */
package com.welnotro.xingduoduo.utils.countdown;

public interface CountdownListener {
	void onTick(long millisUntilFinished);
}
