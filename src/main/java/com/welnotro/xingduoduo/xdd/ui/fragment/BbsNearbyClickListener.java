package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import com.welnotro.xingduoduo.xdd.ui.activity.ForumNearbyPeopleActivity;

/**
 * The "nearby people" entry of the forum tab's nearby popup: opens the nearby people screen and
 * dismisses the popup in the same tap.
 */
class BbsNearbyClickListener implements View.OnClickListener {
    final FragmentBBS fragment;

    BbsNearbyClickListener(FragmentBBS fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ForumNearbyPeopleActivity.open(fragment.context);
        fragment.nearbyPopup.dismiss();
    }
}
