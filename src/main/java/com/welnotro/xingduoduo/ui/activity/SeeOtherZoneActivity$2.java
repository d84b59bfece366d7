/*
 * Pull-to-refresh listener for SeeOtherZoneActivity: pulling down reloads the profile through
 * loadUserInfo, and pulling up ends the refresh indicator without loading anything.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.library2.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshBase;

class SeeOtherZoneActivity$2 implements OnRefreshListener<ListView> {
	final SeeOtherZoneActivity activity;

	SeeOtherZoneActivity$2(SeeOtherZoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		this.activity.loadUserInfo();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		this.activity.refreshListView.onRefreshComplete();
	}
}
