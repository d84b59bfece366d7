/*
 * Toggles a like on one forum reply when its count is tapped. A signed-out user is sent to the
 * login screen and no request is made. Otherwise a request goes to the server, and PraiseCallback
 * updates the row through the position, count view and reply captured here.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;
import android.widget.TextView;

import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.BBSPostReply;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;

class PraiseClickListener implements View.OnClickListener {

	final ReplyListAdapter adapter;
	final int position;
	final TextView countView;
	final BBSPostReply reply;
	PraiseClickListener(ReplyListAdapter adapter, int position, TextView countView, BBSPostReply reply) {
		this.adapter = adapter;
		this.position=position;
		this.countView=countView;
		this.reply=reply;
	}

	@Override
	public void onClick(View v) {
		if (!MyApplication.getInstance().isLoggedIn()) {
			UserLoginActivity.start(adapter.context);
			return;
		}
		ApiClient.getInstance().praiseTopic(adapter.context, new PraiseCallback(this), reply.getId());
	}
}
