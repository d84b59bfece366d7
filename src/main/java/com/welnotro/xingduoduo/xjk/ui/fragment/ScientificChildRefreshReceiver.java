/*
 * Calls FragmentScientificChild.loadData(1) on any broadcast it receives. It does not check the
 * action, so whatever it is registered for decides what triggers a reload.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScientificChildRefreshReceiver extends BroadcastReceiver {
	final FragmentScientificChild child;

	ScientificChildRefreshReceiver(FragmentScientificChild fragmentScientificChild) {
		this.child = fragmentScientificChild;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		this.child.loadData(1);
	}
}
