/*
 * Dialog button callback that dials MapActivity's stored phone number. It starts an ACTION_CALL
 * intent with a tel: URI through the activity's context.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class CallDialogListener implements MaterialDialog.SingleButtonCallback {

    final MapActivity mapActivity;

    CallDialogListener(MapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
        // ACTION_CALL places the call with no confirmation screen and needs the CALL_PHONE
        // permission.
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.mapActivity.phone));
        this.mapActivity.context.startActivity(intent);
    }
}
