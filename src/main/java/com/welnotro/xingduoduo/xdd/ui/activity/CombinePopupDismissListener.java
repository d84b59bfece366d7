/*
 * When the popup closes, the title bar starts animBottomEnter and the content container starts
 * animTopEnter, both at the same moment.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.widget.PopupWindow;

class CombinePopupDismissListener implements PopupWindow.OnDismissListener {
    final GoodsCombineActivity activity;

    CombinePopupDismissListener(GoodsCombineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.llytTitle.startAnimation(activity.animBottomEnter);
        activity.container.startAnimation(activity.animTopEnter);
    }
}
