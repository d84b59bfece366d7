/*
 * Cancel button of the logout dialog; it only closes the dialog and leaves the session as it is.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class UserInfoDismissClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    UserInfoDismissClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.logoutDialog.dismiss();
    }
}
