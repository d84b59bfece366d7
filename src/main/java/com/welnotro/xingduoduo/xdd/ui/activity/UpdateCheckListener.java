/*
 * Reports the outcome of a manual update check on the settings screen. An offered update opens the
 * library's update dialog with the response, and the no-update, no-Wi-Fi and timeout statuses each
 * show a short toast.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;

/**
 * Update check asked for by the user: the update dialog when one is offered, else a toast with the
 * outcome.
 */
class UpdateCheckListener implements UmengUpdateListener {
    final SettingActivity activity;

    /**
     * Toasts and the dialog use this activity as their context.
     */
    UpdateCheckListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int status, UpdateResponse response) {
        // Any status other than these four cases falls through the switch and shows nothing.
        switch (status) {
            case UpdateStatus.Yes:
                UmengUpdateAgent.showUpdateDialog(activity, response);
                break;
            case UpdateStatus.No:
                Toast.makeText(activity, "已经是最新版本", Toast.LENGTH_SHORT).show();
                break;
            case UpdateStatus.NoneWifi:
                Toast.makeText(activity, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
                break;
            case UpdateStatus.Timeout:
                Toast.makeText(activity, "超时", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
