package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class DiseaseDetailActivity$4 implements OnRefreshListener2<ListView> {

  final DiseaseDetailActivity activity;

  DiseaseDetailActivity$4(DiseaseDetailActivity diseasedetailactivity) {
    activity = diseasedetailactivity;
  }

  // pull down reloads the first page
  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    // The flag and page are set before the request, so they are in place when the result arrives.
    activity.refreshing = true;
    activity.page = 1;
    activity.loadPage(activity.page);
  }

  // pull up loads the next page
  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    activity.refreshing = false;
    // The page advances before the request is sent; the handler rolls it back when the request
    // fails.
    activity.page++;
    activity.loadPage(activity.page);
  }
}
