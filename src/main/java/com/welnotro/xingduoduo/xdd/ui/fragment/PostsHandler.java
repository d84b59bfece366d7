/*
 * Handles post-page messages for the posts fragment: a loaded page is either swapped in or
 * appended depending on the fragment's refreshing flag, and the page number and current list
 * decide between empty, error and content views when loading fails.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

/**
 * Applies post page results to the fragment; pullLv.onRefreshComplete() is called after every message, including
 * unknown codes.
 */
class PostsHandler extends Handler {

    final FragmentPosts fragment;

    PostsHandler(FragmentPosts fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 9001: //帖子加载完成
                fragment.stickAction = (ActionValue) msg.obj;
                if (fragment.stickAction != null && fragment.stickAction.isSuccess()) {
                    fragment.postsBuffer = fragment.stickAction.getDatasource();
                    // A refresh discards the earlier rows; otherwise the new page is appended to
                    // what is already shown.
                    if (fragment.refreshing){
                        fragment.posts = fragment.postsBuffer;
                        fragment.adapter.setData(fragment.posts);
                        fragment.adapter.notifyDataSetChanged();
                    } else {
                        fragment.posts.addAll(fragment.postsBuffer);
                        fragment.adapter.setData(fragment.posts);
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.showContentView();
                } else {
                    ToastUtils.show("没有更多帖子！");
                    // The empty view appears only for a failed first page with no rows; a failed
                    // page 3 keeps the rows already shown.
                    if (fragment.page == 1 && fragment.posts.isEmpty())
                        fragment.showEmptyView();
                    else
                        fragment.showContentView();
                }
                break;
            case 2: //网络连接失败
                // An error view replaces the list only when nothing is loaded yet; otherwise the
                // rows stay and a toast reports the failure.
                if (fragment.posts.isEmpty())
                    fragment.showErrorView();
                else
                    fragment.showContentView();
                ToastUtils.show("网络连接失败，请重试");
                break;
        }
        fragment.pullLv.onRefreshComplete();
    }
}
