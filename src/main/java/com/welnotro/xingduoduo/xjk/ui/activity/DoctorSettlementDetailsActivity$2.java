/*
 * Pull listener for the settlement list: a pull down starts over at page 1, and a pull up advances
 * the activity's page and loads that page.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

 class DoctorSettlementDetailsActivity$2 implements OnRefreshListener2<ListView> {
        final DoctorSettlementDetailsActivity settlementActivity;

    DoctorSettlementDetailsActivity$2(DoctorSettlementDetailsActivity activity) {
        settlementActivity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshview) {
        settlementActivity.page = 1;
        settlementActivity.loadSettlements(settlementActivity.page);
    }

    @Override
    public void onLoadMore(PullToRefreshBase<ListView> refreshview) {
        // Example: after the first load and two pulls up, page is 3; a pull down resets it to 1.
        settlementActivity.page++;
        settlementActivity.loadSettlements(settlementActivity.page);
    }
}
