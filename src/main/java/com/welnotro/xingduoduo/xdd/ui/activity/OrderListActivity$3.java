package com.welnotro.xingduoduo.xdd.ui.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

/**
 * Pull-up fetches the next page and pull-down starts again from page 1.
 */
class OrderListActivity$3 implements OnRefreshListener2<ListView>
{
    final OrderListActivity this$0;
    
    OrderListActivity$3(final OrderListActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onLoadMore(final PullToRefreshBase<ListView> refreshView) {
        this.this$0.isRefresh = false;
        // page moves forward before the request is sent. Nothing here moves it back.
        ++this.this$0.page;
        this.this$0.loadOrders(this.this$0.page);
    }
    
    @Override
    public void onRefresh(final PullToRefreshBase<ListView> refreshView) {
        this.this$0.isRefresh = true;
        this.this$0.page = 1;
        this.this$0.loadOrders(this.this$0.page);
    }
}
