/*
 * Submits a password change using the current user name and the old and new passwords typed in,
 * both trimmed. The reply reaches the activity's handler through DataValueHandler.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.DataValueHandler;

class UpdateUserPswSubmitListener implements View.OnClickListener {
    private final UpdateUserPswActivity activity;

    UpdateUserPswSubmitListener(UpdateUserPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String oldUserName = activity.userInfo.getUserName();
        String oldPsw = activity.et_update_user_psw_old.getText().toString().trim();
        String newPsw = activity.et_update_user_psw_new.getText().toString().trim();
        ApiClient.getInstance().updatePassword(activity, new
                        DataValueHandler(activity.handler),
                "/member!updateUser.action?", oldUserName, oldPsw, newPsw);
        // Replaces the confirm dialog with the llyt_loading overlay while the request is pending;
        // the handler hides the overlay again on failure.
        activity.loadingDialog.dismiss();
        activity.llyt_loading.setVisibility(View.VISIBLE);
    }
}
