/*
 * Applies goods-grid load results to the duobi center screen, sharing its page, loadFromStart,
 * goodsData and adapter fields. Message 0 carries an ActionValue whose data either replaces or
 * extends the list, and message 2 marks a network failure. Every message, whatever its code, ends
 * by hiding the loading view and finishing the pull-to-refresh.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welnotro.xingduoduo.xdd.model.ActionValue;

class DuobiCenterHandler extends Handler {

    final DuobiCenterActivity activity;

    DuobiCenterHandler(DuobiCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {

            case 0:

                activity.goodsAction = (ActionValue) msg.obj;

                // A failed first page shows the empty view, while a failed later page keeps the
                // items already listed.
                if (activity.page == 1 && (activity.goodsAction == null || !activity.goodsAction.isSuccess())) {
                    activity.llyt_null_goods.setVisibility(View.VISIBLE);
                } else if (activity.goodsAction != null && activity.goodsAction.isSuccess()) {

                    activity.goodsList = activity.goodsAction.getDatasource();
                    if (activity.loadFromStart) {
                        // After a fresh load, goodsData is the response's own list object, so
                        // later pages are appended into that same list.
                        activity.goodsData = activity.goodsList;
                        activity.goodsAdapter.setData(activity.goodsData);
                        activity.goodsAdapter.notifyDataSetChanged();
                    } else {
                        activity.goodsData.addAll(activity.goodsList);
                        activity.goodsAdapter.setData(activity.goodsData);
                        activity.goodsAdapter.notifyDataSetChanged();
                    }

                    activity.llyt_null_goods.setVisibility(View.INVISIBLE);
                } else {
                    // A further page that failed is asked for again by the next pull-up.
                    activity.page--;
                }

                activity.llyt_network_error.setVisibility(View.INVISIBLE);

                break;
            case 2:
                // Page 1 is never decremented, so a failed first load leaves page at 1 rather than
                // 0.
                if (activity.page > 1) {
                    activity.page--;
                }
                activity.llyt_network_error.setVisibility(View.VISIBLE);
                activity.llyt_null_goods.setVisibility(View.INVISIBLE);

                break;

            default:
                break;
        }

        activity.llyt_loading.setVisibility(View.GONE);
        activity.pulllv_duobi_center.onRefreshComplete();

    }
}
