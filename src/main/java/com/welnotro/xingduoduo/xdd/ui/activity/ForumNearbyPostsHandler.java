/*
 * Applies nearby-post results to ForumNearbyPostsActivity on the handler's thread. Message 0 with
 * a successful ActionValue<BBSPostNearby> replaces the posts on refresh or appends them on
 * load-more. A null or failed holder keeps the current list. Message 2 reports a network failure,
 * and every message ends the pull-to-refresh.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPostNearby;

class ForumNearbyPostsHandler extends Handler {
    final ForumNearbyPostsActivity activity;

    ForumNearbyPostsHandler(ForumNearbyPostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                ActionValue<BBSPostNearby> holder = (ActionValue<BBSPostNearby>) msg.obj;

                // A null msg.obj is handled like an unsuccessful reply instead of throwing.
                if (holder != null && holder.isSuccess()) {
                    activity.loadedPosts = holder.getDatasource();

                    // On refresh, the loaded page becomes posts by reference; on load-more it is
                    // appended, e.g. 10 shown plus 10 loaded gives 20.
                    if (activity.refreshing) {
                        //加载附近帖子
                        activity.posts = activity.loadedPosts;
                        activity.adapter.setData(activity.posts);
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        //上拉加载更多
                        activity.posts.addAll(activity.loadedPosts);
                        activity.adapter.setData(activity.posts);
                        activity.adapter.notifyDataSetChanged();
                    }
                    activity.showContentView();
                } else {
                    // On failure, the empty view appears only when no posts are shown, followed by
                    // a toast that there are no more nearby posts.
                    if (activity.posts.isEmpty()) {
                        activity.showEmptyView();
                    } else {
                        activity.showContentView();
                    }
                    ToastUtils.show("附近没有更多帖子了~~");
                }
                break;

            case 2:
                if (activity.posts.isEmpty()) {
                    activity.showErrorView();
                } else {
                    activity.showContentView();
                }
                ToastUtils.show("网络连接失败，请重试");
                break;

            default:
                break;
        }

        activity.pullLv.onRefreshComplete();
    }
}
