/*
 * Pull-to-refresh handler for the diagnosis-note list. Pulling down sets page to 1 and pulling up
 * adds 1, and then loadNotes is called. refresh is assigned only after loadNotes has issued the
 * request.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class DoctorDiagnosisNoteActivity$3 implements OnRefreshListener2<ListView> {
  final DoctorDiagnosisNoteActivity activity;

  DoctorDiagnosisNoteActivity$3(DoctorDiagnosisNoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    activity.page = 1;
    activity.loadNotes(activity.page);
    activity.refresh = true;
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    activity.page++;
    activity.loadNotes(activity.page);
    activity.refresh = false;
  }
}
