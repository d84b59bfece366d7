/*
 * Turns a tap on a second-level reply in the floor detail list into a reply target. It records the
 * reply's id in the activity's replyFloorId and shows a reply hint naming that reply's author.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.BBSPostSecReplyInfo;

class ForumFloorDetailItemClickListener
        implements AdapterView.OnItemClickListener{
    final ForumFloorDetailActivity activity;

    ForumFloorDetailItemClickListener(ForumFloorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        Object obj = activity.listView.getItemAtPosition(position);

        // A position whose item is any other object, or null, leaves replyFloorId and the hint
        // unchanged.
        if (obj instanceof BBSPostSecReplyInfo) {
            BBSPostSecReplyInfo reply = (BBSPostSecReplyInfo) obj;
            activity.replyFloorId = reply.getId();
            activity.showReplyHint(reply.getNickname(), reply.getId());
        }
    }
}
