/*
 * Handles the like button on a forum post row: with no commenting users it shows a toast,
 * otherwise it opens the post's user list.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.BBSPost;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumUsersActivity;

class PostLikeClickListener implements View.OnClickListener {
    final BbsPostAdapter2 adapter;
    final BBSPost post;

    PostLikeClickListener(BbsPostAdapter2 adapter, BBSPost post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        // A null list and an empty list are treated the same way.
        if (post.getCommentUsers() == null || post.getCommentUsers().isEmpty()) {
            // 还没人赞哦~
            ToastUtils.show("还没有人赞哦");
        } else {
            ForumUsersActivity.start(adapter.context, 3, post.getId());
        }
    }
}
