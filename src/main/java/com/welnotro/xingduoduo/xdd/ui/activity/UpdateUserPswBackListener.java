/*
 * Dismisses the password dialog and then runs the activity's back handling, so no dialog stays
 * attached while the screen closes.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class UpdateUserPswBackListener implements View.OnClickListener {

    private final UpdateUserPswActivity activity;

    UpdateUserPswBackListener(UpdateUserPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.passwordDialog.dismiss();
        activity.onBackPressed();
    }
}
