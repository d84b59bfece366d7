/*
 * Handles message 1, sent by the image load task, by giving the adapter activity.imagePaths and
 * refreshing the grid; every message still reaches the base Handler.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

class ForumPostMessageHandler extends Handler{
	final ForumPostPublishActivity activity;
	ForumPostMessageHandler(ForumPostPublishActivity ppa){
		activity=ppa;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				activity.imageAdapter.setPhotos(activity.imagePaths);
				activity.imageAdapter.notifyDataSetChanged();
				break;
		}
		super.handleMessage(msg);
	}
}
