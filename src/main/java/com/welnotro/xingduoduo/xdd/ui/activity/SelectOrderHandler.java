/*
 * Main-thread handler for the order picker's paged requests: a what of 0 carries an ActionValue
 * whose orders replace the list on refresh or are appended otherwise, and 2 marks a failed
 * request. Each handled case stops the pull-to-refresh indicator itself, so a message with any
 * other what does not stop it.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class SelectOrderHandler extends Handler {//处理请求数据的回调方法

    final SelectOrderForChatActivity activity;

    SelectOrderHandler(SelectOrderForChatActivity activity) {
        this.activity = activity;
    }

    //处理请求数据的回调方法
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                //此处将加载的数据从不同的集合加载到适配器集合里并做相应的判断
                activity.actionValue = (ActionValue) msg.obj;
                if (activity.actionValue.isSuccess()) {
                    activity.pendingOrders = activity.actionValue.getDatasource();
                    //下拉刷新清空集合，加载新数据
                    if (activity.isRefreshing) {
                        // On refresh, orders becomes the response's own list, so later appends add
                        // to that object. With 10 held, a next page of 10 gives 20, and a refresh
                        // of 10 gives 10.
                        activity.orders = activity.pendingOrders;
                        activity.adapter.setData(activity.orders);
                        activity.adapter.notifyDataSetChanged();
                        // The failure path and code 2 also reach this call.
                        activity.pullLv.onRefreshComplete();
                    } else {
                        activity.orders.addAll(activity.pendingOrders);
                        activity.adapter.setData(activity.orders);
                        activity.adapter.notifyDataSetChanged();
                        activity.pullLv.onRefreshComplete();
                    }
                    activity.showContent();
                } else {
                    // An unsuccessful result keeps loaded orders visible, falls back to the empty
                    // view only when there are none, and toasts the server's message.
                    if (activity.orders.isEmpty()) {
                        activity.showEmpty();
                    } else {
                        activity.showContent();
                    }
                    ToastUtils.show(activity.actionValue.getMessage());
                    activity.pullLv.onRefreshComplete();
                }
                break;
            case 2:
                // Code 2 shows the error state only when no orders are loaded yet.
                if (activity.orders.isEmpty()) {
                    activity.showError();
                } else {
                    activity.showContent();
                }
                activity.pullLv.onRefreshComplete();
                break;
        }

    }
}
