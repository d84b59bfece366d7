/*
 * Applies order-list load results on the handler's thread: what 0 carries a parsed ActionValue,
 * what 2 signals a failed load, and the activity's isRefresh flag decides whether new orders
 * replace or extend the shown list.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class OrderListHandler extends Handler {
    final OrderListActivity activity;

    OrderListHandler(OrderListActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.orderValue = (ActionValue) msg.obj;
                if (activity.orderValue.isSuccess()) {
                    activity.cachedOrders = activity.orderValue.getDatasource();
                    // On refresh the new page replaces the list; otherwise it is appended, e.g. 10
                    // shown plus 10 loaded gives 20, while a refresh returning 10 leaves 10.
                    if (activity.isRefresh) {
                        // After this assignment orders and cachedOrders refer to the same list
                        // object.
                        activity.orders = activity.cachedOrders;
                        activity.adapter.setData(activity.orders);
                        activity.adapter.notifyDataSetChanged();
                        activity.pullLv.onRefreshComplete();
                    } else {
                        activity.orders.addAll(activity.cachedOrders);
                        activity.adapter.setData(activity.orders);
                        activity.adapter.notifyDataSetChanged();
                        activity.pullLv.onRefreshComplete();
                    }
                    activity.showContent();
                } else {
                    // A failed load over an empty list shows the empty view; with orders already
                    // shown they stay visible and only the server message appears.
                    if (activity.orders.isEmpty()) {
                        activity.showEmptyView();
                    } else {
                        activity.showContent();
                    }
                    ToastUtils.show(activity.orderValue.getMessage());
                }
                break;
            case 2:
                // what 2 shows the failure view only when nothing has loaded yet.
                if (activity.orders.isEmpty()) {
                    activity.showLoadFailure();
                } else {
                    activity.showContent();
                }
                break;
            default:
                break;
        }
        // Every message ends the pull-to-refresh state
        activity.pullLv.onRefreshComplete();
    }
}
