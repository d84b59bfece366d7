/*
 * Main-thread handler for the goods picker's paged requests: a what of 0 merges a successful page
 * into goodsList, and 2 marks a failed request. A refresh replaces the list, a later page appends
 * to it, and the refresh indicator is stopped after every message.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.welnotro.xingduoduo.xdd.model.ActionValue;

class SelectGoodsHandler extends Handler {//处理请求数据的回调方法

    final SelectGoodsForChatActivity activity;

    SelectGoodsHandler(SelectGoodsForChatActivity activity) {
        this.activity = activity;
    }

    //处理请求数据的回调方法
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.actionValue = (ActionValue) msg.obj;
                if (activity.actionValue != null && activity.actionValue.isSuccess()) {
                    activity.selectedGoods = activity.actionValue.getDatasource();
                    //下拉刷新清空集合，加载新数据
                    if (activity.isRefreshing) {
                        // After a refresh, goodsList is the list object from the response, so
                        // later appends grow that same object.
                        activity.goodsList = activity.selectedGoods;
                        activity.goodsAdapter.setData(activity.goodsList);
                        activity.goodsAdapter.notifyDataSetChanged();
                    } else {
                        // Example: with 10 goods shown, a next page of 10 leaves 20, while a
                        // refresh with 10 leaves 10.
                        activity.goodsList.addAll(activity.selectedGoods);
                        activity.goodsAdapter.setData(activity.goodsList);
                        activity.goodsAdapter.notifyDataSetChanged();
                    }
                    activity.showContent();
                } else {
                    // A null or failed result keeps any goods already listed and shows the empty
                    // view only when there are none.
                    if (activity.goodsList.isEmpty()) {
                        activity.showEmpty();
                    } else {
                        activity.showContent();
                    }
                }
                break;
            case 2:
                // A failed request shows the error view only when nothing is loaded yet.
                if (activity.goodsList.isEmpty()) {
                    activity.showError();
                } else {
                    activity.showContent();
                }
                break;
        }
        activity.pullLv.onRefreshComplete();
    }
}
