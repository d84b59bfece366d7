/*
 * Opens a replier's profile from the nearby-post list, reading the replier from the clicked view's
 * tag instead of from a field.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.BBSPostNearby.ReplyUserInfoEntity;
import com.welnotro.xingduoduo.xdd.ui.activity.SeeOtherZoneActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserInfoActivity;

class ReplyUserClickListener implements View.OnClickListener {
    final NearbyPostAdapter adapter;

    ReplyUserClickListener(NearbyPostAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // NearbyPostAdapter sets this tag before it attaches the listener; a view without that tag
        // would fail this cast.
        ReplyUserInfoEntity reply = (ReplyUserInfoEntity) v.getTag();
        if (MyApplication.getInstance().isLoggedIn()
                && SessionStore.getInstance().getUser().getUser_id().equals(reply.getReplyUserId())) {
            Intent intent = new Intent(adapter.context, UserInfoActivity.class);
            adapter.context.startActivity(intent);
        } else {
            // The replier id is turned into a string by concatenation for the activity start call.
            SeeOtherZoneActivity.start(adapter.context, "" + reply.getReplyUserId());
        }
    }
}
