/*
 * Applies goods-detail replies posted to this handler to DuoBiGoodsActivity. It stores the reply
 * and the chosen goods on the activity, where other listeners read them. It also switches which of
 * the loading, network-error and bottom-bar layouts is visible. What 6006 renders is the detail,
 * and what 2 shows is the network-error layout.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class GoodsDetailHandler2 extends Handler {

    final DuoBiGoodsActivity activity;

    GoodsDetailHandler2(DuoBiGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 6006:
                // The reply is stored even when it is null or unsuccessful, so detailValue always
                // holds the last 6006 payload.
                activity.detailValue = (ActionValue) msg.obj;
                if (activity.detailValue != null && activity.detailValue.isSuccess()) {
                    // Only the first datasource entry is used, and it must be set here before
                    // GoodsBuyClickListener reads goodsDetail.
                    activity.goodsDetail = activity.detailValue.getDatasource().get(0);
                    activity.showGoodsDetail(activity.goodsDetail);
                    activity.llyt_network_error.setVisibility(View.INVISIBLE);
                    activity.llyt_duobibottom.setVisibility(View.VISIBLE);

                } else if (activity.detailValue != null) {
                    // An unsuccessful reply only shows its message, leaving the error and bottom
                    // layouts as they were; a null reply shows nothing.
                    ToastUtils.show(activity.detailValue.getMessage());

                }
                // The loading layout is hidden in every 6006 outcome, whether the reply is
                // successful, unsuccessful or null.
                activity.llyt_loading.setVisibility(View.INVISIBLE);

                break;
            // Message 2 hides the bottom bar as well as the loading layout and leaves only the
            // network-error layout visible.
            case 2:
                activity.llyt_network_error.setVisibility(View.VISIBLE);
                activity.llyt_loading.setVisibility(View.INVISIBLE);
                activity.llyt_duobibottom.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
