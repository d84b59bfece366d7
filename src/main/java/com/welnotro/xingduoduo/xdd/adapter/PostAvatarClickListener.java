/*
 * Opens the post author's profile when the avatar in a forum post row is tapped: the signed-in
 * user's own page when the author id matches, otherwise the author's public page.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.BBSPost;
import com.welnotro.xingduoduo.xdd.ui.activity.SeeOtherZoneActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserInfoActivity;

class PostAvatarClickListener implements View.OnClickListener {
    final BbsPostAdapter2 adapter;
    final BBSPost post;

    PostAvatarClickListener(BbsPostAdapter2 adapter, BBSPost post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        // A null or empty creator id makes the tap do nothing, since there is no profile to open.
        if (!TextUtils.isEmpty(post.getCreaterId())) {
            // The login check comes first, so the session user is read only when someone is signed
            // in.
            if (MyApplication.getInstance().isLoggedIn()
                    && post.getCreaterId().equals(
                    SessionStore.getInstance().getUser().getUser_id())) {
                Intent intent = new Intent(adapter.context, UserInfoActivity.class);
                adapter.context.startActivity(intent);
            } else {
                SeeOtherZoneActivity.start(adapter.context, post.getCreaterId());
            }

        }
    }
}
