/*
 * Opens the user list for a nearby post's topic when its like button is tapped, passing the topic
 * id turned into text by concatenation with "".
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;

import com.welnotro.xingduoduo.xdd.model.BBSPostNearby;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumUsersActivity;

class TopicUsersClickListener implements View.OnClickListener {
    final NearbyPostAdapter adapter;
    final BBSPostNearby nearby;

    TopicUsersClickListener(NearbyPostAdapter adapter, BBSPostNearby nearby) {
        this.adapter = adapter;
        this.nearby = nearby;
    }

    @Override
    public void onClick(View v) {
        ForumUsersActivity.start(adapter.context, 3, nearby.getTopicId() + "");
    }
}
