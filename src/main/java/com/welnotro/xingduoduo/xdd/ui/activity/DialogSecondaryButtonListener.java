package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

/**
 * Cancel button of the clear-cache dialog: only closes the dialog.
 */
class DialogSecondaryButtonListener implements View.OnClickListener {
    final SettingActivity activity;

    DialogSecondaryButtonListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
