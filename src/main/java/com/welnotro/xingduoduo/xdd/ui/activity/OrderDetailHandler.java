package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

/**
 * Results posted to OrderDetailActivity.handler: 5006 is the server's answer to a reported payment
 * (shown, and on success the order reloads and the caller gets result 4); 2 is a network failure.
 */
class OrderDetailHandler extends Handler {
    final OrderDetailActivity activity;

    OrderDetailHandler(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 5006:
                activity.payStatus = (ActionValue) msg.obj;
                ToastUtils.show(activity.payStatus.getMessage());
                if (activity.payStatus.isSuccess()) {
                    activity.statusFlag = "1";
                    activity.setResult(4);
                    activity.loadOrderDetail();
                } else {
                    activity.llytLoading.setVisibility(View.GONE);
                }
                break;
            case 2:
                ToastUtils.show("网络连接错误，请重试！");
                activity.llytLoading.setVisibility(View.GONE);
                break;
        }
    }
}
