/*
 * Closes the given PopupWindow when its bound view is clicked. Unlike a city selection, this
 * changes no state on the stored DoctorNearbyActivity.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissClickListener implements View.OnClickListener {
    final DoctorNearbyActivity activity;
    final PopupWindow window;

    PopupDismissClickListener(DoctorNearbyActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        window = popupWindow;
    }

    @Override
    public void onClick(View view) {
        window.dismiss();
    }
}
