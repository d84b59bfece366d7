package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.utils.CacheUtils;

/**
 * Confirm button of the clear-cache dialog: closes the dialog, clears the cache and, a moment
 * later, refreshes the shown cache size through DelayedRunnable.
 */
class DialogPrimaryButtonListener implements View.OnClickListener {
    final SettingActivity activity;

    DialogPrimaryButtonListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        CacheUtils.clearCache(activity);
        activity.handler.postDelayed(activity.delayedRunnable, 500);
    }
}
