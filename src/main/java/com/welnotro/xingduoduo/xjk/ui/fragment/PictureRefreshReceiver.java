/*
 * Calls PictureFragment.loadData(1) when a broadcast with action "REFLUSH" arrives. Calling equals
 * on the constant means a null action is simply ignored, as are all other actions.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PictureRefreshReceiver extends BroadcastReceiver {
	final PictureFragment fragment;

	PictureRefreshReceiver(PictureFragment pictureFragment) {
		fragment = pictureFragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("REFLUSH".equals(intent.getAction())) {
			fragment.loadData(1);
		}
	}
}
