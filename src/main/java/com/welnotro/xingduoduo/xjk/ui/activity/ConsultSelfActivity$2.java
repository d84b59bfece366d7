/*
 * Reloads the self-diagnosis list from the server when the disease category list fires its refresh
 * callback.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class ConsultSelfActivity$2 implements OnRefreshListener<ListView> {
    final ConsultSelfActivity activity;

    ConsultSelfActivity$2(ConsultSelfActivity selfactivity) {
        activity = selfactivity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadMyConsults();
    }

}
