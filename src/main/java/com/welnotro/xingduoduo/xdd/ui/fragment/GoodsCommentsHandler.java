/*
 * Applies comment results to the goods comments fragment. Message 0 carries a discussion result
 * that either replaces or extends the list. Message 2 shows the network error view.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValueDiscuss;

class GoodsCommentsHandler extends Handler {
    final FragmentGoods_Comments comments;

    GoodsCommentsHandler(FragmentGoods_Comments comments) {
        this.comments = comments;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                this.comments.discussValue = (ActionValueDiscuss) msg.obj;
                if (this.comments.discussValue == null || !this.comments.discussValue.isSuccess()) {
                    // A failed or null result on page 1 shows the empty view; on later pages it
                    // only hints that there are no more reviews.
                    if (this.comments.page == 1) {
                        this.comments.llyt_goods_null.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showHint("没有更多评价了哦~");
                    }
                } else {
                    this.comments.newComments = this.comments.discussValue.getDatasource();
                    // When isRefresh is set, the list is replaced and the total is updated from
                    // the first totaldatasource entry; otherwise the new page is appended to
                    // commentList.
                    if (this.comments.isRefresh) {
                        this.comments.commentList = this.comments.newComments;
                        // An empty totaldatasource throws IndexOutOfBoundsException at get(0).
                        this.comments.commentTotal = this.comments.discussValue.getTotaldatasource().get(0);
                        this.comments.updateCommentTotal(this.comments.commentTotal);
                        this.comments.commentAdapter.setData(this.comments.commentList);
                        this.comments.commentAdapter.notifyDataSetChanged();
                    } else {
                        // Appending changes commentList in place, which after a refresh is the
                        // same list the earlier response returned.
                        this.comments.commentList.addAll(this.comments.newComments);
                        this.comments.commentAdapter.setData(this.comments.commentList);
                        this.comments.commentAdapter.notifyDataSetChanged();
                    }
                    this.comments.llyt_goods_null.setVisibility(View.INVISIBLE);
                }
                // Every message 0 hides the network error view, whether or not the result
                // succeeded.
                this.comments.llyt_network_error.setVisibility(View.INVISIBLE);
                break;
            case 2:
                this.comments.llyt_network_error.setVisibility(View.VISIBLE);
                break;
        }
        // Runs after every message so the pull list's refresh always completes.
        this.comments.pulllistview_discuss.onRefreshComplete();
    }
}
