/*
 * Dialog button callback that unfollows the plate it was created for, passing the plate's id as a
 * string.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welnotro.xingduoduo.xdd.model.BBSPlate;

class PlateDialogCallback implements MaterialDialog.SingleButtonCallback {
    final FragmentCommunity community;
    final BBSPlate plate;

    PlateDialogCallback(FragmentCommunity community, BBSPlate plate) {
        this.community = community;
        this.plate = plate;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The callback ignores which action fired, so it unfollows for any button it is attached
        // to.
        community.unfollowPlate("" + plate.getId());
    }
}
