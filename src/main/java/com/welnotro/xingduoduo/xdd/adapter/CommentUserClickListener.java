/*
 * Opens a profile when a commenter avatar is tapped: the signed-in user's own page when the ids
 * match, otherwise that commenter's page.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.ui.activity.SeeOtherZoneActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserInfoActivity;

class CommentUserClickListener implements View.OnClickListener {
    final CommentUserAdapter adapter;
    final int position;

    CommentUserClickListener(CommentUserAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // isLoggedIn is tested first, so the session user is read only when someone is signed in;
        // a tap while logged out always goes to the other-user page.
        if (MyApplication.getInstance().isLoggedIn()
                && adapter.list.get(position).getId().equals(
                SessionStore.getInstance().getUser().getUser_id())) {
            Intent intent = new Intent(adapter.context, UserInfoActivity.class);
            adapter.context.startActivity(intent);
        } else {
            SeeOtherZoneActivity.start(adapter.context, adapter.list.get(position).getId());
        }
    }
}
