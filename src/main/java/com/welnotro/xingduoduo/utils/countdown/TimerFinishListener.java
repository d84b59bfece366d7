/*
 * Callback run once when a countdown reaches zero.
 */
package com.welnotro.xingduoduo.utils.countdown;

public interface TimerFinishListener {
	void onFinish();
}
