/*
 * Responds to the coupon list's pull gestures: a pull-down restarts paging at page 1, a pull-up
 * asks for the next page, and both write the activity's flag and page number before calling
 * loadCoupons with that page.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class CouponsGainActivity$2 implements OnRefreshListener2<ListView> {
    final CouponsGainActivity activity;

    CouponsGainActivity$2(CouponsGainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.isRefresh = true;
        this.activity.pageNum = 1;
        this.activity.loadCoupons(this.activity.pageNum);
    }

    @Override
    public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
        this.activity.isRefresh = false;
        this.activity.pageNum++;
        this.activity.loadCoupons(this.activity.pageNum);
    }
}
