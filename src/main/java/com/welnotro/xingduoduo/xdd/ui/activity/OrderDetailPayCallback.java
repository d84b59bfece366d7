/*
 * Handles the reply to a pay-status request made for OrderDetailActivity. The reply is parsed as
 * ActionValue<AliPayStatus> and stored in the activity, and its message is shown. Only a
 * successful status marks the order, sets result 4 and reloads the order detail under the loading
 * view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.AliPayStatus;

/**
 * The server's WeChat pay status for the order. The message is shown; only a paid answer reloads
 * the order and gives the caller result 4. Network failures are dropped.
 */
class OrderDetailPayCallback extends RequestCallBack<String> {
    final OrderDetailActivity activity;

    OrderDetailPayCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Logs the raw body before parsing, so it is still recorded when parsing fails.
        Logger.debug(responseInfo.result);
        try {
            // The TypeToken keeps the generic argument, so Gson can build AliPayStatus inside
            // ActionValue rather than a plain map.
            ActionValue<AliPayStatus> status = new Gson().fromJson(responseInfo.result,
                    new TypeToken<ActionValue<AliPayStatus>>() { }.getType());
            // Stored before the success check, so payStatus holds the latest answer even when it
            // reports failure.
            activity.payStatus = status;
            ToastUtils.show(status.getMessage());
            if (status.isSuccess()) {
                // statusFlag and the result code are set before the reload, so the caller sees
                // result 4 even if the reload fails.
                activity.statusFlag = "1";
                activity.setResult(4);
                activity.llytLoading.setVisibility(View.VISIBLE);
                activity.loadOrderDetail();
            }
        } catch (Exception e) {
            // A malformed body, or an empty one where Gson returns null and getMessage then
            // throws, ends here with a generic payment-failed toast.
            ToastUtils.show("支付失败，请重试!");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
    }
}
