/*
 * Opens the floor detail screen for a tapped reply, passing its identifiers in a Bundle.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.BBSReplyMe;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumFloorDetailActivity;

class RepliesItemClickListener implements AdapterView.OnItemClickListener {

    final FragmentReplys fragment;

    RepliesItemClickListener(FragmentReplys fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = fragment.listView.getItemAtPosition(position);
        if (object instanceof BBSReplyMe) {
            BBSReplyMe replyMe = (BBSReplyMe) object;
            // The reply's post id goes under floorId beside its forum and topic ids, and isMessage
            // is always true from this screen; items that are not BBSReplyMe, null included, open
            // nothing.
            Bundle bundle = new Bundle();
            bundle.putString("floorId", replyMe.getPostId());
            bundle.putString("forumId", replyMe.getForumId());
            bundle.putString("topicId", replyMe.getTopicId());
            bundle.putBoolean("isMessage", true);
            ForumFloorDetailActivity.startActivity(fragment.context, bundle);
        }
    }
}
