/*
 * Click handler for the nearby entry of the forum fragment: it opens the nearby posts screen with
 * the fragment's context, then dismisses the fragment's nearby popup.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import com.welnotro.xingduoduo.xdd.ui.activity.ForumNearbyPostsActivity;

class NearbyClickListener implements View.OnClickListener {

    final FragmentBBS fragment;

    NearbyClickListener(FragmentBBS fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ForumNearbyPostsActivity.start(fragment.context);
        fragment.nearbyPopup.dismiss();
    }
}
