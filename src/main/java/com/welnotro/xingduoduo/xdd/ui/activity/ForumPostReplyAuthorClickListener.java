/*
 * Opens the profile of a reply's author from the reply list. The logged-in user's own replies lead
 * to their own info screen, and anyone else's lead to that user's public zone.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.BBSPostReply;

class ForumPostReplyAuthorClickListener implements View.OnClickListener {
    final ForumPostDetailActivity activity;
    final BBSPostReply reply;

    ForumPostReplyAuthorClickListener(ForumPostDetailActivity activity, BBSPostReply reply) {
        this.activity = activity;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        // An empty or missing creator id means there is no profile to open, so the tap does
        // nothing.
        if (!TextUtils.isEmpty(reply.getCreaterId())) {
            //是否是自己
            if (MyApplication.getInstance().isLoggedIn() && reply.getCreaterId().equals(SessionStore.getInstance().getUser().getUser_id())) {
                //跳转到【我的】界面
                Intent intent = new Intent(activity.context, UserInfoActivity.class);
                activity.startActivity(intent);
            } else {
                //跳转到【他人主页】
                SeeOtherZoneActivity.start(activity.context, reply.getCreaterId());
            }
        }
    }
}
