/*
 * Drives reply paging for ForumPostDetailActivity by setting its shared page and refresh fields
 * before calling loadPosts. A pull-down restarts at page 1, and a pull-up requests the next page.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class ForumPostDetailRefreshListener implements OnRefreshListener2<ListView> {
    final ForumPostDetailActivity activity;

    ForumPostDetailRefreshListener(ForumPostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        activity.refresh = true;
        activity.page = 1;
        activity.loadPosts(activity.page);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        activity.refresh = false;
        activity.page++;
        activity.loadPosts(activity.page);
    }
}
