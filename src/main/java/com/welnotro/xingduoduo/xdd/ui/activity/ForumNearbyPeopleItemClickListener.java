/*
 * Opens a nearby user's profile. The tapped row's BBSUserNearby id is passed as a string, together
 * with the activity's context, to SeeOtherZoneActivity.start; items of other types are ignored.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.BBSUserNearby;

class ForumNearbyPeopleItemClickListener
        implements AdapterView.OnItemClickListener {
    final ForumNearbyPeopleActivity activity;

    ForumNearbyPeopleItemClickListener(ForumNearbyPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        Object obj = activity.listView.getItemAtPosition(position);

        if (obj instanceof BBSUserNearby) {
            BBSUserNearby user = (BBSUserNearby) obj;
            // Appending "" turns the id into a String, whatever its declared type.
            SeeOtherZoneActivity.start(activity.context, user.getId() + "");
        }
    }
}
