/*
 * Runnable that closes the publish screen reached through the callback; the publish callback
 * schedules it after a successful post.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

class ForumPostFinishTask implements Runnable{
	final ForumPostPublishCallback callback;
	ForumPostFinishTask(ForumPostPublishCallback ppc){
		callback=ppc;
	}
	@Override
	public void run() {
		callback.activity.finish();
	}
}
