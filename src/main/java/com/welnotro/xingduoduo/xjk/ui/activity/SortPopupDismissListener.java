/*
 * Closing the sort popup, however it happens, clears the search activity's address selection
 * through clearAddressSelection.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.PopupWindow;

class SortPopupDismissListener implements PopupWindow.OnDismissListener {
    final DoctorSearchActivity searchActivity;

    SortPopupDismissListener(DoctorSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onDismiss() {
        searchActivity.clearAddressSelection();
    }
}
