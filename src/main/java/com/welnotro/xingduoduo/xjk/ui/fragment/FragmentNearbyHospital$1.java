/*
 * Relays pull-to-refresh gestures from the hospital list to the handler held by the fragment. A
 * pull-down refresh sends message 100 and a load-more sends 200, and whatever owns that handler
 * does the work.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class FragmentNearbyHospital$1 implements OnRefreshListener2<ListView> {
    final FragmentNearbyHospital outer;

    FragmentNearbyHospital$1(FragmentNearbyHospital hospital) {
        super();
        outer = hospital;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        outer.handler.sendEmptyMessage(100);
    }

    @Override
    public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
        outer.handler.sendEmptyMessage(200);
    }
    
}
