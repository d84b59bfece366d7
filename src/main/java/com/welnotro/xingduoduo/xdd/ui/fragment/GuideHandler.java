/*
 * Handles the result messages of the shopping-guide post list on the main thread and updates
 * FragmentGuide's fields and views: message 9001 carries an ActionValue with a page of posts, and
 * 2 signals a network failure.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

/**
 * Applies the guide post pages (9001, from BBSPostCallback) to FragmentGuide; pullLv.onRefreshComplete() runs
 * after every message.
 */
class GuideHandler extends Handler {
    final FragmentGuide fragment;

    GuideHandler(FragmentGuide fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 9001://帖子加载完成
                fragment.bbsPostAction = (ActionValue) msg.obj;
                // A null obj or an unsuccessful reply is treated as no more posts, not as an
                // error.
                if (fragment.bbsPostAction != null && fragment.bbsPostAction.isSuccess()) {
                    fragment.cachedPosts = fragment.bbsPostAction.getDatasource();
                    // A reload replaces the list; a pull-up appends the page.
                    if (fragment.refreshing) {
                        // posts becomes the received list itself, not a copy, and later pages are
                        // appended into that same list.
                        fragment.posts = fragment.cachedPosts;
                    } else {
                        fragment.posts.addAll(fragment.cachedPosts);
                    }
                    fragment.adapter.setData(fragment.posts);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.showContentView();
                } else {
                    ToastUtils.show("没有更多帖子！");
                    // The empty view appears only when the first page yields nothing; on later
                    // pages the loaded posts stay shown.
                    if (fragment.page == 1 && fragment.posts.isEmpty()) {
                        fragment.showEmptyView();
                    } else {
                        fragment.showContentView();
                    }
                }
                break;
            case 2://网络连接失败
                if (fragment.posts.isEmpty()) {
                    fragment.showErrorView();
                } else {
                    fragment.showContentView();
                }
                ToastUtils.show("网络连接失败，请重试");
                break;
        }
        fragment.pullLv.onRefreshComplete();
    }
}
