/*
 * Opens the detail page of a tapped nearby post. It passes the post's forum id and topic id as
 * strings to ForumPostDetailActivity.start and ignores items that are not BBSPostNearby.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.BBSPostNearby;

class ForumNearbyPostsItemClickListener
        implements AdapterView.OnItemClickListener {
    final ForumNearbyPostsActivity activity;

    ForumNearbyPostsItemClickListener(ForumNearbyPostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        Object obj = activity.listView.getItemAtPosition(position);
        if (obj instanceof BBSPostNearby) {
            BBSPostNearby post = (BBSPostNearby) obj;
            // Order matters: the forum id comes first and the topic id second, and appending ""
            // turns each into a String.
            ForumPostDetailActivity.start(activity.context, post.getForumId() + "", post.getTopicId() + "");
        }
    }
}
