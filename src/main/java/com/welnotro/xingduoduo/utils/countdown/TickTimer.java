/*
 * CountDownTimer that forwards each tick and the finish to the listeners its CountdownHelper
 * holds, read when each callback fires, so both must be set before then.
 */
package com.welnotro.xingduoduo.utils.countdown;

import android.os.CountDownTimer;

class TickTimer extends CountDownTimer {

	final CountdownHelper helper;

	TickTimer(CountdownHelper helper, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.helper = helper;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		helper.listener.onTick(millisUntilFinished);
	}

	@Override
	public void onFinish() {
		helper.finishListener.onFinish();
	}
}
