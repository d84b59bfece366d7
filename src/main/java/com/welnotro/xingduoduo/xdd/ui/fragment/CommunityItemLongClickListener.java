/*
 * Long-pressing a plate row asks the fragment to show its unfollow dialog.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.BBSPlate;

class CommunityItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final FragmentCommunity community;

    CommunityItemLongClickListener(FragmentCommunity community) {
        this.community = community;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = community.listView.getItemAtPosition(position);
        if (obj instanceof BBSPlate) {
            community.showUnfollowDialog((BBSPlate) obj);
            // Returning true consumes the press so no normal click follows; non-plate rows return
            // false and pass it on.
            return true;
        }
        return false;
    }
}
