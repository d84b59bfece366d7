/*
 * Runs a countdown that ticks once a second: start builds a TickTimer that calls back into the
 * listeners held here, so both should be set before start, and cancel stops the timer made by the
 * latest start.
 */
package com.welnotro.xingduoduo.utils.countdown;

import android.os.CountDownTimer;

public class CountdownHelper {
	private CountDownTimer timer;
	CountdownListener listener;
	TimerFinishListener finishListener;

	public void setCountdownListener(CountdownListener listener) {
		this.listener = listener;
	}

	public void setFinishListener(TimerFinishListener finishListener) {
		this.finishListener = finishListener;
	}

	public void start(long millisInFuture) {
		timer = new TickTimer(this, millisInFuture, 1000);
		timer.start();
	}

	public void cancel() {
		timer.cancel();
	}
}
