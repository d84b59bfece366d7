/*
 * Opens the posts screen for a plate tapped in the community list.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.BBSPlate;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPlatePostsActivity;

class CommunityItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentCommunity community;

    CommunityItemClickListener(FragmentCommunity community) {
        this.community = community;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read through the list view, so the position counts any header rows. Items
        // that are not a BBSPlate are ignored, such as headers or the empty placeholder.
        Object item = community.listView.getItemAtPosition(position);
        if (item instanceof BBSPlate) {
            BBSPlate plate = (BBSPlate) item;
            ForumPlatePostsActivity.start(community.context, plate);
        }
    }
}
