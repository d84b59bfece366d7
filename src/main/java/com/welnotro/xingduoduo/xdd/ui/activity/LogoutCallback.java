/*
 * Receives the chat SDK's logout outcome for UserInfoActivity and holds the progress dialog so the
 * result runnables can dismiss it. Both outcomes go through runOnUiThread because the runnables
 * touch a dialog and views.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.app.ProgressDialog;

import com.easemob.EMCallBack;

class LogoutCallback implements EMCallBack {
    final UserInfoActivity activity;
    final ProgressDialog dialog;

    LogoutCallback(UserInfoActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.dialog = progressDialog;
    }

    public void onSuccess() {
        this.activity.runOnUiThread(new LogoutSuccessRunnable(this));
    }

    public void onError(int code, String message) {
        this.activity.runOnUiThread(new LogoutFailureRunnable(this));
    }

    public void onProgress(int progress, String status) {
    }
}
