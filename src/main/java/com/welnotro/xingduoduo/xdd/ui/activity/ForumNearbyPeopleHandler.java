/*
 * Applies nearby-people results to ForumNearbyPeopleActivity on the handler's thread. Message 0
 * carries an ActionValue<BBSUserNearby>: on a pull-down refresh it replaces the shown list,
 * otherwise it is appended as a load-more. Message 2 signals a network failure. Every message,
 * including unknown codes, ends with onRefreshComplete.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSUserNearby;

class ForumNearbyPeopleHandler extends Handler {
    final ForumNearbyPeopleActivity activity;

    ForumNearbyPeopleHandler(ForumNearbyPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // The sender must put a non-null ActionValue in msg.obj, since isSuccess is called
                // on it directly. The page is kept as cachedList.
                activity.dataHolder = (ActionValue<BBSUserNearby>) msg.obj;

                if (activity.dataHolder.isSuccess()) {
                    activity.cachedList = activity.dataHolder.getDatasource();

                    if (activity.refreshing) {//下拉刷新
                        // On refresh, a null or empty page shows the empty view but leaves
                        // nearbyList and the adapter as they were.
                        if (activity.cachedList == null || activity.cachedList.isEmpty()) {
                            activity.showEmptyView();
                        } else {
                            activity.nearbyList = activity.cachedList;
                            activity.adapter.setData(activity.nearbyList);
                            activity.adapter.notifyDataSetChanged();
                            activity.showContentView();
                        }
                    } else {//上拉加载更多
                        // On load-more, an empty page only toasts that there are no more nearby
                        // users; the shown list is kept.
                        if (activity.cachedList == null || activity.cachedList.isEmpty()) {
                            ToastUtils.show("附近没有更多用户啦~~");
                        } else {
                            activity.nearbyList.addAll(activity.cachedList);
                            activity.adapter.setData(activity.nearbyList);
                            activity.adapter.notifyDataSetChanged();
                            activity.showContentView();
                        }
                    }
                } else {
                    // An unsuccessful reply keeps what is shown, shows the empty view only if the
                    // list is empty, and still toasts that there are no more users.
                    if (activity.nearbyList.isEmpty()) {
                        activity.showEmptyView();
                    } else {
                        activity.showContentView();
                    }
                    ToastUtils.show("附近没有更多用户啦~~");
                }
                break;

            case 2:
                if (activity.nearbyList.isEmpty()) {
                    activity.showErrorView();
                } else {
                    activity.showContentView();
                }
                ToastUtils.show("网络连接错误，请重试！");
                break;

            default:
                break;
        }

        activity.pullLv.onRefreshComplete();
    }
}
