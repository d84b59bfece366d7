/*
 * Pull-to-refresh listener for the consult history list that reloads the whole history through the
 * activity's loadHistory on every refresh.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class PatientConsultHistoryActivity$2 implements OnRefreshListener<ListView> {
    final PatientConsultHistoryActivity activity;

    PatientConsultHistoryActivity$2(PatientConsultHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadHistory();
    }
}
