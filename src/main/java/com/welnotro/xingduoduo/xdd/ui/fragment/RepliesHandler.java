/*
 * Handles reply-page messages for the replies fragment: a successful page replaces or extends the
 * reply list according to the fragment's isRefresh flag, and failures fall back to empty, error or
 * content views depending on the page number and the rows already held.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

/**
 * Applies reply page results to the fragment; pullLv.onRefreshComplete() is called after every message.
 */
class RepliesHandler extends Handler {

    final FragmentReplys fragment;

    RepliesHandler(FragmentReplys fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 9020: //回复加载完成
                fragment.actionValue = (ActionValue) msg.obj;
                if (fragment.actionValue != null && fragment.actionValue.isSuccess()) {
                    fragment.tempReplies = fragment.actionValue.getDatasource();
                    // A refresh builds a fresh adapter over the new list and attaches it to the
                    // list view instead of updating the old adapter, so fragment.adapter changes
                    // identity here.
                    if (fragment.isRefresh) {
                        fragment.replies = fragment.tempReplies;
                        fragment.adapter = new RepliesAdapter(fragment, fragment.context, fragment.replies);
                        fragment.listView.setAdapter(fragment.adapter);
                    } else {
                        fragment.replies.addAll(fragment.tempReplies);
                        fragment.adapter.setData(fragment.replies);
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.showContentView();
                } else {
                    ToastUtils.show("没有更多帖子！");
                    // Both checks must hold: an empty list on page 1 shows the empty view, and
                    // anything else keeps the content view.
                    if (fragment.replies.isEmpty() && fragment.page == 1)
                        fragment.showEmptyView();
                    else
                        fragment.showContentView();
                }
                break;
            case 2: //网络连接失败
                // With rows already loaded, a network failure keeps them and only toasts.
                if (fragment.replies.isEmpty())
                    fragment.showErrorView();
                else
                    fragment.showContentView();
                ToastUtils.show("网络连接失败，请重试");
                break;
        }
        fragment.pullLv.onRefreshComplete();
    }
}
