/*
 * Follow-button handler for one plate row: logged-in users follow the plate by id, and everyone
 * else is sent to login through the adapter's fragment.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.xdd.model.BBSPlate;

class PlateFollowClickListener implements View.OnClickListener {
    final CommunityPlateAdapter adapter;
    final BBSPlate plate;

    PlateFollowClickListener(CommunityPlateAdapter communityPlateAdapter, BBSPlate plate) {
        this.adapter = communityPlateAdapter;
        this.plate = plate;
    }

    @Override
    public void onClick(View v) {
        if (MyApplication.getInstance().isLoggedIn()) {
            // The id is turned into a string by concatenating it with an empty string.
            adapter.community.followPlate("" + plate.getId());
        } else {
            adapter.community.openLogin();
        }
    }
}
