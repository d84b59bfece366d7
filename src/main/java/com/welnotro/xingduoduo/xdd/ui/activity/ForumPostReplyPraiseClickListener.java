/*
 * Opens the list of users who liked a reply, or shows a toast saying nobody has liked it yet.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.BBSPostReply;

class ForumPostReplyPraiseClickListener implements View.OnClickListener {
    final ForumPostDetailActivity activity;
    final BBSPostReply reply;

    ForumPostReplyPraiseClickListener(ForumPostDetailActivity activity, BBSPostReply reply) {
        this.activity = activity;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        // A null or empty comment-user list counts as no likes, so the user list is never opened
        // empty.
        if (reply.getCommentUsers() == null || reply.getCommentUsers().isEmpty()) {
            ToastUtils.show("还没有人赞哦");
        } else {
            // Mode 3 is given the activity's topic id, not the reply's id.
            ForumUsersActivity.start(activity.context, 3, activity.topicId);
        }
    }
}
