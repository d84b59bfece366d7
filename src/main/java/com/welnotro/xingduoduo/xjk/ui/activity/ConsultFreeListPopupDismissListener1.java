/*
 * When a popup on the free consultation list closes, by any route, the activity's
 * clearAdministrativeSelection runs.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.PopupWindow;

class ConsultFreeListPopupDismissListener1 implements PopupWindow.OnDismissListener {
    final ConsultFreeListActivity activity;

    ConsultFreeListPopupDismissListener1(ConsultFreeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.clearAdministrativeSelection();
    }
}
