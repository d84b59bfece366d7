/*
 * Applies the results of floor reply requests to the forum floor detail screen. Message 9003 loads
 * or extends the reply list, 9004 appends a reply just posted, 2 reports a network error, and 9009
 * only restores the reply button. State is shared through the activity's replyList, selectedReply,
 * isRefresh and replyFocus fields and its adapter. Every message ends with the pull-to-refresh
 * list finishing its refresh.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welnotro.xingduoduo.utils.ToastUtils;
import com.prirara.cube.utils.InputMethodUtils;
import com.prirara.cube.utils.ToastHelper;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.BBSPointReply;

/**
 * 类描述：楼层回复消息处理handler
 *
 */
class ForumFloorDetailHandler extends Handler {

	final ForumFloorDetailActivity activity;

	ForumFloorDetailHandler(ForumFloorDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
			case 2:

				// With nothing listed, the error view takes over; otherwise the replies already
				// loaded stay visible.
				if (activity.replyList.isEmpty()) {
					activity.showNetworkError();
				} else {
					activity.hideLoading();
				}

				break;
			// 楼层回复列表
			case 9003:

				activity.replyAction = (ActionValue) msg.obj;

				if (activity.replyAction == null || !activity.replyAction.isSuccess()) {
					ToastHelper.show("\u6ca1\u6709\u66f4\u591a\u56de\u590d\u4e86~");
					activity.hideLoading();
				} else {

					activity.cachedReplies = activity.replyAction.getDatasource();

					if (activity.isRefresh) {

						activity.replyList = activity.cachedReplies;
						// A refresh makes the first returned reply the selected one, so a
						// successful refresh must hold at least one reply.
						activity.selectedReply = activity.replyList.get(0);
						activity.bindFloorInfo(activity.replyList);
						activity.replyAdapter.setData(activity.replyList);
						activity.replyAdapter.notifyDataSetChanged();
						if (activity.replyFocus) {
							activity.showReplyHint(activity.selectedReply.getNickname(), activity.selectedReply.getId());
						}
					} else {
						// Appending only notifies the adapter, so it relies on the adapter already
						// holding replyList from an earlier refresh.
						activity.replyList.addAll(activity.cachedReplies);
						activity.replyAdapter.notifyDataSetChanged();
					}

					activity.hideLoading();
				}

				break;
			// 回复楼层
			case 9004:

				activity.floorAction = (ActionValueT) msg.obj;

				if (activity.floorAction != null && activity.floorAction.isSuccess()) {
					BBSPointReply pointReply = activity.floorAction.getDatasource().getBaseInfo();
					ToastUtils.showExpToast(activity, activity.floorAction.getMessage(), pointReply.getReplyPoint(), pointReply.getReplyPrestige());
					activity.replyList.add(activity.floorAction.getDatasource().getReplyPost());
					activity.replyAdapter.notifyDataSetChanged();
					InputMethodUtils.hideSoftInput((View) activity.etReply);
					activity.etReply.setHint("\u8bf4\u70b9\u5565...");
					activity.etReply.setText("");
				}
				// The button is re-enabled whether or not the post succeeded, so a failed reply
				// can be sent again.
				activity.btnReply.setClickable(true);

				break;
			case 9009:

				activity.btnReply.setClickable(true);

				break;
			default:
				break;
		}
		activity.pullLv.onRefreshComplete();
	}
}
