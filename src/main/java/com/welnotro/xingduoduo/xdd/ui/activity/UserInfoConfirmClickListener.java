/*
 * Confirm button of the logout dialog: closes the dialog first, then starts the chat logout
 * through the activity's logoutChat.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class UserInfoConfirmClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    UserInfoConfirmClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.logoutDialog.dismiss();
        this.activity.logoutChat();
    }
}
