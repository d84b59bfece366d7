/*
 * Pull-to-refresh handler for the complaint list. Pulling down sets refresh and restarts at page
 * 1. Pulling up clears refresh and moves to the next page. Both then call loadComplaints with the
 * updated page.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class DoctorComplaintActivity$2 implements OnRefreshListener2<ListView> {
  final DoctorComplaintActivity activity;

  DoctorComplaintActivity$2(DoctorComplaintActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    // refresh is assigned before the request, so it already holds this pull's mode when
    // loadComplaints runs.
    activity.refresh = true;
    activity.page = 1;
    activity.loadComplaints(activity.page);
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    activity.refresh = false;
    activity.page++;
    activity.loadComplaints(activity.page);
  }
}
