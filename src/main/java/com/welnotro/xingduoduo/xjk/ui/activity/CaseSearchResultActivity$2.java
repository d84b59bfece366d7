package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

/**
 * Pull-down resets to page 1. Pull-up advances pageNumber before requesting, so successive loads
 * ask for 2, then 3; CaseSearchHandler2 steps it back when that page fails.
 */
class CaseSearchResultActivity$2 implements OnRefreshListener2<ListView> {
  final  CaseSearchResultActivity  activity;

  CaseSearchResultActivity$2(CaseSearchResultActivity activity) {
    this.activity = activity;

  }
  @Override public void onRefresh(
    PullToRefreshBase<ListView> refreshView) {
		activity.isRefresh = true;
		activity.pageNumber = 1;
		activity.requestPage(activity.pageNumber);
  }

  @Override public void onLoadMore(
    PullToRefreshBase<ListView> refreshView) {
		activity.isRefresh = false;
		activity.pageNumber++;
		activity.requestPage(activity.pageNumber);
  }
}
