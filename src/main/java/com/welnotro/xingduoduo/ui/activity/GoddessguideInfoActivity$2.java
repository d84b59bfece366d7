/*
 * Pull-to-refresh listener that writes paging state back into the activity: pulling down resets to
 * page 1 in refresh mode, pulling up moves to the next page in load-more mode, and both then load
 * pageIndex.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.library2.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshBase;

class GoddessguideInfoActivity$2 implements OnRefreshListener<ListView> {
	final GoddessguideInfoActivity activity;

	GoddessguideInfoActivity$2(GoddessguideInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

		activity.isRefresh = true;
		activity.pageIndex = 1;

		activity.loadCurrentPage();

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

		activity.isRefresh = false;
		activity.pageIndex++;

		// loads the page just incremented
		activity.loadCurrentPage();
	}
}
