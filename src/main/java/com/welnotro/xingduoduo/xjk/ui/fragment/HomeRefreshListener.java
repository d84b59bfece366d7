/*
 * Connects the pull-to-refresh gesture on the doctor home scroll view to
 * FragmentDoctorHome.refreshData, which starts a new load thread each time the user pulls.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.widget.ScrollView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class HomeRefreshListener implements OnRefreshListener<ScrollView> {
    /**
     * Holds the fragment for as long as the refresh view keeps this listener.
     */
    final FragmentDoctorHome fragment;
    HomeRefreshListener(FragmentDoctorHome fragmentDoctorHome) {
        super();
        this.fragment = fragmentDoctorHome;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        fragment.refreshData();
    }

}
