/*
 * Receives the payment result string that PatientBuyServicePayRunnable posts under code 100 and
 * parses it. On success it marks the activity paid, hides oncePay and calls onPaySuccess;
 * otherwise it toasts the result's memo.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.pay.PayResult;

class PatientBuyServicePayHandler extends Handler {
    final PatientBuyServiceActivity activity;

    PatientBuyServicePayHandler(PatientBuyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Other message codes are ignored.
        if (msg.what == 100) {
            PayResult payResult = new PayResult((String) msg.obj);
            payResult.parse();
            try {
                // Both the status "9000" and the parsed success flag are required; either one
                // alone counts as failure.
                if (payResult.resultStatus.equals("9000") && payResult.success) {
                    ToastUtils.show(activity.context, "支付成功");
                    activity.paid = true;
                    activity.oncePay.setVisibility(View.GONE);
                    activity.onPaySuccess();
                } else {
                    ToastUtils.show(activity.context, payResult.getMemo());
                }
            } catch (Exception e) {
            }
        }
    }
}
