/*
 * Opens the posts screen for a plate tapped in the footer's recommend list.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.BBSPlate;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPlatePostsActivity;

class CommunityRecommendClickListener implements AdapterView.OnItemClickListener {
    final FragmentCommunity community;

    CommunityRecommendClickListener(FragmentCommunity community) {
        this.community = community;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items are read from footerView.lvRecommend, not from the main list; anything that is not
        // a BBSPlate is ignored.
        Object item = community.footerView.lvRecommend.getItemAtPosition(position);
        if (item instanceof BBSPlate) {
            BBSPlate plate = (BBSPlate) item;
            ForumPlatePostsActivity.start(community.context, plate);
        }
    }
}
