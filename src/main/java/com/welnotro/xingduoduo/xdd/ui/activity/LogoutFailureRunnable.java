/*
 * On the UI thread, closes the logout progress dialog and shows a short retry toast; the stored
 * session is not cleared here.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.widget.Toast;

class LogoutFailureRunnable implements Runnable {
    final LogoutCallback parent;

    LogoutFailureRunnable(LogoutCallback callback) {
        this.parent = callback;
    }

    public void run() {
        this.parent.dialog.dismiss();
        Toast.makeText(this.parent.activity, "退出登录失败，请重试！", Toast.LENGTH_SHORT).show();
    }
}
