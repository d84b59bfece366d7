package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the given popup without changing the city or reloading. Selection happens in
 * DoctorNearbyAddressSelectListener.
 */
class PopupDismissClickListener implements View.OnClickListener {
    final DoctorNearbyActivity activity;
    final PopupWindow window;

    PopupDismissClickListener(DoctorNearbyActivity paramDoctorNearbyActivity, PopupWindow paramPopupWindow) {
        activity = paramDoctorNearbyActivity;
        window = paramPopupWindow;
    }

    @Override
    public void onClick(View paramView) {
        window.dismiss();
    }
}
