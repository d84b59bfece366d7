package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.adapter.PostTitleAdapter;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

/**
 * Applies the plate's post pages (9001, from BBSPostCallback) and its stuck posts (9002, from
 * BBSPostHandler) to FragmentPlatePost. pullLv.onRefreshComplete() runs after every message.
 */
class PlatePostHandler extends Handler {
    final FragmentPlatePost fragment;

    PlatePostHandler(FragmentPlatePost fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 9001://帖子列表
                fragment.postAction = (ActionValue) msg.obj;
                if (fragment.postAction != null && fragment.postAction.isSuccess()) {
                    fragment.postsBuffer = fragment.postAction.getDatasource();
                    // A reload replaces the list; a pull-up appends the page.
                    if (fragment.refreshing) {
                        fragment.posts = fragment.postsBuffer;
                    } else {
                        fragment.posts.addAll(fragment.postsBuffer);
                    }
                    fragment.adapter.setData(fragment.posts);
                    fragment.adapter.notifyDataSetChanged();
                } else if (fragment.page != 1) {
                    ToastUtils.show("没有更多帖子！");
                }
                // The header with the plate stays visible even when the list is empty.
                fragment.showContentView();
                break;
            case 9002://置顶帖
                fragment.stickAction = (ActionValue) msg.obj;
                if (fragment.stickAction != null && fragment.stickAction.isSuccess()) {
                    fragment.postList = fragment.stickAction.getDatasource();
                    fragment.plateAdapter = new PostTitleAdapter(fragment.context, fragment.postList);
                    fragment.headerView.lvStickPosts.setAdapter(fragment.plateAdapter);
                }
                break;
            case 90013://置顶帖加载失败
                break;
            case 2://网络连接失败
                // Loaded posts stay visible; only an empty list shows the error view.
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
