/*
 * Runnable posted by ConsultFreeRequestCallback; when it runs, it sends empty message 100 to the
 * activity's handler.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

class ConsultFreeFinishTask implements Runnable {
	final ConsultFreeRequestCallback owner;

	ConsultFreeFinishTask(ConsultFreeRequestCallback callback) {
		owner = callback;
	}

	@Override
	public void run() {
		owner.activity.handler.sendEmptyMessage(100);
	}
}
