/*
 * Reads the flash-sale time window from the server and stores the first entry's start and end on
 * the fragment, then starts its countdown. If no window comes back, it marks the sale as ended.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.LimitBuyTime;

import java.util.List;

class LimitBuyTimeCallback implements ResponseHandler {
    final FragmentCenter center;

    LimitBuyTimeCallback(FragmentCenter center) {
        this.center = center;
    }

    @Override
    public void showResult(String result) {
        try {
            ActionValue<LimitBuyTime> av = new Gson().fromJson(result, new LimitBuyTimeTypeToken(this).getType());
            if (av.isSuccess() && av.getDatasource() != null && !av.getDatasource().isEmpty()) {
                List<LimitBuyTime> list = av.getDatasource();
                // Only the first window in the list is used.
                center.startTime = list.get(0).getStartDateTime();
                center.endTime = list.get(0).getEndDateTime();
                center.startCountdown();
            } else {
                // A successful but empty result is treated as the sale being over, and the
                // countdown block is hidden.
                center.tv_countdown.setText("抢购已结束！");
                center.cmd2Counddown.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // On parse errors, as on network errors, the countdown still starts using whatever
            // startTime and endTime the fragment already holds.
            center.startCountdown();
        }
    }

    @Override
    public void showError(String error) {
        center.startCountdown();
    }
}
