package com.welnotro.xingduoduo.xdd.ui.activity;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;

/**
 * Quiet update check when the settings screen resumes: the NEW badge on the version row stays only
 * when an update is offered.
 */
class UpdateListener implements UmengUpdateListener {
    final SettingActivity activity;

    UpdateListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int status, UpdateResponse response) {
        if (status == UpdateStatus.Yes) {
            activity.badge.show();
        } else {
            activity.badge.hide();
        }
    }
}
