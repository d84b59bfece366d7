/*
 * Closes the password dialog and does nothing else; the activity stays on the password update
 * screen.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class UpdateUserPswCancelListener implements View.OnClickListener {

    private final UpdateUserPswActivity activity;

    UpdateUserPswCancelListener(UpdateUserPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.passwordDialog.dismiss();
    }
}
