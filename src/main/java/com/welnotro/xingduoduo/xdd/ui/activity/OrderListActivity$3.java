/*
 * Handles the two pull gestures of the order list. A pull-up asks for the next page and a
 * pull-down restarts at page 1; both first write the activity's isRefresh and page fields, then
 * call loadOrders.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class OrderListActivity$3 implements OnRefreshListener2<ListView>
{
    final OrderListActivity activity;
    
    OrderListActivity$3(final OrderListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLoadMore(final PullToRefreshBase<ListView> refreshView) {
        this.activity.isRefresh = false;
        // Each pull-up adds one to page, so starting from page 1, two pull-ups request pages 2 and
        // then 3.
        ++this.activity.page;
        this.activity.loadOrders(this.activity.page);
    }
    
    @Override
    public void onRefresh(final PullToRefreshBase<ListView> refreshView) {
        this.activity.isRefresh = true;
        this.activity.page = 1;
        this.activity.loadOrders(this.activity.page);
    }
}
