/*
 * Main-screen message handler for the post detail activity. Network threads post results here by
 * message code, and it writes those results into the activity's shared fields: details, replies,
 * reply count and collect flag. It then updates the adapter and views. The detail load (9003) must
 * succeed in refresh mode before a reply (9004) or a collect message arrives, because those paths
 * use starter, topicInfo, postDetail and replies without null checks. Every message, even one with
 * an unknown code, ends by closing the pull-to-refresh spinner.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.InputMethodUtils;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.BBSPointReply;
import com.welnotro.xingduoduo.xdd.model.BBSPostDetail;
import com.welnotro.xingduoduo.xdd.model.BBSTopicReply;

class ForumPostDetailHandler extends Handler {
    final ForumPostDetailActivity activity;

    ForumPostDetailHandler(ForumPostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 2://网络连接失败
                // If starter is still null, the first detail load never finished, so the whole
                // screen switches to the error state. Otherwise the content already shown stays
                // and only the loading indicator closes.
                if (activity.starter == null) {
                    activity.showErrorState();
                } else {
                    activity.hideLoading();
                }
                ToastUtils.show("网络连接失败，请重试！");
                break;
            case 9003://帖子详情
                activity.detailValue = (ActionValueT<BBSPostDetail>) msg.obj;
                if (activity.detailValue != null && activity.detailValue.isSuccess()) {
                    // Refresh replaces the data, and load-more appends a page. The load-more
                    // branch calls addAll on replies, so it needs an earlier refresh to have set
                    // that list.
                    if (activity.refresh) {//刷新
                        activity.replies = activity.detailValue.getDatasource().getNormalPost();

                        // An empty or missing normal-reply page leaves the adapter's previous data
                        // in place, rather than clearing it.
                        if (activity.replies != null && !activity.replies.isEmpty()) {
                            activity.replyAdapter.setData(activity.replies);
                            activity.replyAdapter.notifyDataSetChanged();
                        }

                        activity.postDetail = activity.detailValue.getDatasource();
                        // Starter, topicInfo and postDetail are taken from the new details here.
                        // Later messages change these same objects.
                        activity.starter = activity.postDetail.getMainContent();
                        activity.topicInfo = activity.starter.getTopic();
                        activity.bindStarter(activity.starter);

                        activity.hotReplies = activity.detailValue.getDatasource().getHotPost();

                        activity.refreshHotList();
                    } else {
                        activity.replies.addAll(activity.detailValue.getDatasource().getNormalPost());
                        activity.replyAdapter.notifyDataSetChanged();
                    }

                } else {
                    // A failed or empty result on page 1 gives no toast. On later pages it reports
                    // that there are no more replies.
                    if (activity.page != 1) {
                        ToastUtils.show("没有更多回复");
                    }
                }
                activity.hideLoading();
                break;
            case 9004://回复帖子
                activity.replyValue = (ActionValueT<BBSTopicReply>) msg.obj;
                if (activity.replyValue != null && activity.replyValue.isSuccess()) {
                    //获取到所发布的回复
                    InputMethodUtils.hideKeyboard(activity.etReply);
                    //处理成功后的内容
                    BBSPointReply baseInfo = activity.replyValue.getDatasource().getBaseInfo();
                    com.welnotro.xingduoduo.utils.ToastUtils.showExpToast(activity.context, activity.replyValue.getMessage(), baseInfo.getReplyPoint(), baseInfo.getReplyPrestige());
                    // Appends the new reply locally instead of reloading. Example: with 0 replies
                    // before, the size becomes 1, and the list gets the adapter attached.
                    activity.replies.add(activity.replyValue.getDatasource().getReplyPost());
                    activity.replyAdapter.setData(activity.replies);
                    if (activity.replies.size() == 1) {
                        activity.listView.setAdapter(activity.replyAdapter);
                    }
                    // Adds one to the reply count (5 becomes 6) and writes topicInfo back through
                    // starter into postDetail, so every copy agrees.
                    activity.topicInfo.setReplyCount(activity.topicInfo.getReplyCount() + 1);
                    activity.starter.setTopic(activity.topicInfo);
                    activity.postDetail.setMainContent(activity.starter);
                    activity.replyAdapter.notifyDataSetChanged();
                    activity.etReply.setText("");
                    activity.updateCommentCount();
                } else if (activity.replyValue != null) {
                    ToastUtils.show(activity.replyValue.getMessage());
                }
                // The reply button is enabled again and the state view returns to content on every
                // reply outcome, so the user can send again after a failure.
                activity.btnReply.setClickable(true);
                activity.mStateView.setCurrentState(StateView.STATE_CONTENT);
                break;
            case 9009://回复失败
                ToastUtils.show("网络连接失败，请重试!");
                activity.btnReply.setClickable(true);
                activity.mStateView.setCurrentState(StateView.STATE_CONTENT);
                break;
            case 6002://收藏成功
                activity.collectResult = (ActionValue) msg.obj;
                if (activity.collectResult != null && activity.collectResult.isSuccess()) {
                    ToastUtils.show(activity.collectResult.getMessage());
                    // A successful collect sets the flag to true, and a collect failure (6004)
                    // sets it to false. Cancel works the other way round (6001 false, 6005 true),
                    // so after a failure the flag shows what the server still holds.
                    activity.topicInfo.setCollect(true);
                }
                break;
            case 6004://收藏失败
                ToastUtils.show("收藏失败，请重试！");
                activity.topicInfo.setCollect(false);
                break;
            case 6001://取消收藏成功
                activity.cancelCollectResult = (ActionValue) msg.obj;
                if (activity.cancelCollectResult != null && activity.cancelCollectResult.isSuccess()) {
                    ToastUtils.show(activity.cancelCollectResult.getMessage());
                    activity.topicInfo.setCollect(false);
                }
                break;
            case 6005://取消收藏失败
                ToastUtils.show("取消收藏失败，请重试！");
                activity.topicInfo.setCollect(true);
                break;
        }
        // Runs after every case, so the pull list never stays in its refreshing state, whatever
        // the result.
        activity.pullLv.onRefreshComplete();
    }
}
