/*
 * Handles pull-to-refresh on the coin exchange grid. A pull from the top resets the page to 1 and
 * sets isRefreshing. A pull from the bottom advances the page and clears isRefreshing. Both then
 * load through access$5900.
 */
package com.welnotro.xingduoduo.ui.activity;

import com.prirara.cube.widget.pulltorefresh.GridViewWithHeaderAndFooter;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class DuobiCenterActivity$2 implements OnRefreshListener<GridViewWithHeaderAndFooter>
{
	final DuobiCenterActivity activity;
	
	DuobiCenterActivity$2(DuobiCenterActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView)
	{
		switch (activity.refreshView
				.getCurrentMode())
		{
			case PULL_FROM_START:
				activity.isRefreshing = true;
				activity.page = 1;
				DuobiCenterActivity.access$5900(activity, activity.page);
				break;
			case PULL_FROM_END:
				activity.isRefreshing = false;
				// The page number goes up before the request, e.g. from 3 to 4, so the activity's
				// page field already holds the page being fetched.
				activity.page += 1;
				DuobiCenterActivity.access$5900(activity, activity.page);
				break;
			default:
				break;
		}

	}
}
