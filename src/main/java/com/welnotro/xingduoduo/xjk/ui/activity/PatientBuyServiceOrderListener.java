/*
 * Handles the order-creation reply on the buy-service screen. A successful order stores its
 * payment string on the activity and refreshes the pay view; PatientBuyServicePayRunnable later
 * hands that string to the payment SDK. Every failure path ends in a toast.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.ActionValuePay;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class PatientBuyServiceOrderListener implements ResultListener {
    final PatientBuyServiceActivity activity;

    PatientBuyServiceOrderListener(PatientBuyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            Gson gson = new Gson();
            ActionValuePay payOrder = gson
                    .fromJson(response, ActionValuePay.class);
            // Gson returns null for an empty body instead of throwing, so this branch covers an
            // empty reply.
            if (payOrder == null) {
                ToastUtils.show(activity.context, activity.getResources().getString(R.string.server_error));
            } else if (payOrder.getSuccess()) {
                // payInfo must be assigned first, because the pay runnable reads this field when
                // payment starts.
                activity.payInfo = payOrder.getDatasource();
                activity.refreshPayInfo();
            } else {
                // A rejected order shows the server's own message text.
                ToastUtils.show(activity.context, payOrder.getMessage());
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.show(activity.context, activity.getResources().getString(R.string.server_error));
        }
    }

    @Override
    public void onFailure(String error) {
        // A transport failure also uses the server-error text, not the connection-error one.
        ToastUtils.show(activity.context, activity.getResources().getString(R.string.server_error));
    }
}
