/*
 * Closing the area popup, by any route, clears the address selection on DoctorSearchActivity
 * through clearAddressSelection.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.PopupWindow;

class AreaPopupDismissListener implements PopupWindow.OnDismissListener {
    final DoctorSearchActivity searchActivity;

    AreaPopupDismissListener(DoctorSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onDismiss() {
        searchActivity.clearAddressSelection();
    }
}
