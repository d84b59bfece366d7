/*
 * Dials a fixed telephone number when a button of a MaterialDialog on the nearby-hospital map
 * screen is pressed, starting the call through the fragment's hosting activity.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class CallHospitalDialogCallback implements MaterialDialog.SingleButtonCallback {
    final FragmentMapHospitalNearby nearbyFragment;

    CallHospitalDialogCallback(FragmentMapHospitalNearby nearby) {
        nearbyFragment = nearby;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // ACTION_CALL starts the call at once instead of opening the dialer, so the app needs the
        // call-phone permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:00000000000"));
        nearbyFragment.activity.startActivity(intent);
    }
}
