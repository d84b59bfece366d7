/*
 * Fills the buy-service price text from the doctor-price reply, so a price of 30 becomes "30元",
 * and hides the loading layout whatever the outcome.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingduoduo.xjk.bean.DoctorPrice;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class PatientBuyServicePriceListener implements ResultListener {
    final PatientBuyServiceActivity activity;

    PatientBuyServicePriceListener(PatientBuyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            Gson gson = new Gson();
            // Malformed JSON, an empty body or a reply without datasource leaves the price text
            // unchanged.
            DoctorPrice doctorPrice = gson.fromJson(response,
                    DoctorPrice.class);
            if (doctorPrice != null && doctorPrice.getDatasource() != null)
                activity.tvCostPrice.setText(doctorPrice.getDatasource()
                        .getPrice() + "元");
        } catch (JsonSyntaxException e) {
            // Parse errors are only printed; execution carries on, so the loading layout is still
            // hidden below.
            e.printStackTrace();
        }
        activity.llyt_loading.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String error) {
        // A failure just hides the loading layout and leaves the price text as it was.
        activity.llyt_loading.setVisibility(View.GONE);
    }
}
