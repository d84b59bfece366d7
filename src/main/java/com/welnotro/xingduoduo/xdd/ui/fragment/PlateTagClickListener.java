/*
 * Opens plate posts for the BBSPlate stored as the clicked view's tag; a tag of another type
 * throws ClassCastException.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import com.welnotro.xingduoduo.xdd.model.BBSPlate;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPlatePostsActivity;

class PlateTagClickListener implements View.OnClickListener {
    final FragmentCommunity community;

    PlateTagClickListener(FragmentCommunity community) {
        this.community = community;
    }

    @Override
    public void onClick(View v) {
        ForumPlatePostsActivity.start(community.context, (BBSPlate) v.getTag());
    }
}
