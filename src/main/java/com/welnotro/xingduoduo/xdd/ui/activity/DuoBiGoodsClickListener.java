/*
 * Dismisses the goods screen's exchangeDialog on any click and does nothing else, so the dialog
 * must already exist on the activity.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class DuoBiGoodsClickListener implements View.OnClickListener {

    final DuoBiGoodsActivity activity;

    DuoBiGoodsClickListener(DuoBiGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p) {
        activity.exchangeDialog.dismiss();
    }
}
