/*
 * Closes the activity's loadingDialog when tapped, and changes no other state.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class UpdateUserPswDismissListener implements View.OnClickListener {

    private final UpdateUserPswActivity activity;

    UpdateUserPswDismissListener(UpdateUserPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadingDialog.dismiss();
    }
}
