/*
 * Handles a tap on a coupon row. A logged-in user triggers a download request for that coupon, and
 * its outcome goes to the host activity's handler; a guest is sent to the login screen instead.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.ActionValueAltCallback;
import com.welnotro.xingduoduo.xdd.model.CouponsGain;

class CouponGainClickListener implements View.OnClickListener {
    private final CouponsGainAdapter host;

    CouponGainClickListener(CouponsGainAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The tag must hold a CouponsGain, or the cast throws. A null tag only fails at getId, and
        // only on the logged-in branch.
        CouponsGain coupon = (CouponsGain) view.getTag();
        if (MyApplication.getInstance().isLoggedIn()) {
            ApiClient.getInstance().downloadCoupon(this.host.activity.context, new ActionValueAltCallback(this.host.activity.handler), coupon
                    .getId());
        } else {
            Intent intent = new Intent(host.activity.context, UserLoginActivity.class);
            host.activity.startActivity(intent);
        }
    }
}
