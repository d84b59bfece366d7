/*
 * A second popup-dismiss hook on the free consultation list; it also calls the activity's
 * clearAdministrativeSelection whenever its popup closes.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.PopupWindow;

class ConsultFreeListPopupDismissListener2 implements PopupWindow.OnDismissListener {
    final ConsultFreeListActivity activity;

    ConsultFreeListPopupDismissListener2(ConsultFreeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.clearAdministrativeSelection();
    }
}
