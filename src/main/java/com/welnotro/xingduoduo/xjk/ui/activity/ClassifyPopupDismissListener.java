/*
 * Closing the classify popup, by any route, also clears the activity's address selection.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.PopupWindow;

class ClassifyPopupDismissListener implements PopupWindow.OnDismissListener {
    final DoctorSearchActivity searchActivity;

    ClassifyPopupDismissListener(DoctorSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onDismiss() {
        searchActivity.clearAddressSelection();
    }
}
