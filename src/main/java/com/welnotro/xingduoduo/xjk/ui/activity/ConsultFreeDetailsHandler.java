/*
 * Main-thread handler for ConsultFreeDetailsActivity. It reads the question details, doctor
 * replies and user replies from msg.what and msg.obj and writes them into the activity's fields
 * and list. isPullDownRefresh decides whether a reply list is replaced and given a new adapter, or
 * whether a further page is appended to the existing list. Codes 1100 and 1110 show the network
 * error layout together with a toast.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.adapter.DoctorReplyAdapter;
import com.welnotro.xingduoduo.xjk.adapter.ReplyAdapter;
import com.welnotro.xingduoduo.xjk.bean.QuestionDetailsHead;
import com.welnotro.xingduoduo.xjk.bean.DoctorReply;
import com.welnotro.xingduoduo.xjk.bean.Reply;
import com.welnotro.xingduoduo.xjk.bean.UserReply;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.util.List;

class ConsultFreeDetailsHandler extends Handler {
	final ConsultFreeDetailsActivity activity;

	ConsultFreeDetailsHandler(ConsultFreeDetailsActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case 1610:
			// The cast is unchecked, so a sender of code 1610 must put a Wrapper of DoctorReply in
			// obj.
			Wrapper<DoctorReply> doctorRelies = (Wrapper<DoctorReply>) msg.obj;
			if (doctorRelies != null) {
				if (activity.isPullDownRefresh) {
					activity.doctorReplies = doctorRelies.getDatasource();
					activity.doctorReplyAdapter = new DoctorReplyAdapter(activity.activity, doctorRelies.getDatasource());
					activity.myListView.setAdapter(activity.doctorReplyAdapter);
					if (activity.isDoctor) {
						activity.lltyReply.setVisibility(View.VISIBLE);
					}
				} else {
					// Appending depends on an earlier refresh having already set doctorReplies and
					// doctorReplyAdapter.
					activity.doctorReplies.addAll(doctorRelies.getDatasource());
					activity.doctorReplyAdapter.setReplies(activity.doctorReplies);
					// A page shorter than 10 items marks the end. If 7 new replies arrive, the
					// toast is shown; if exactly 10 arrive, no toast is shown even when nothing
					// more exists.
					if (doctorRelies.getDatasource().size() < 10) {
						ToastUtils.show("已加载全部");
					}
				}
			}
			break;
		case 1620:
			Wrapper<UserReply> userReplies = (Wrapper<UserReply>) msg.obj;
			if (userReplies != null) {
				if (activity.isPullDownRefresh) {
					activity.userReplies = userReplies.getDatasource();
					// A new adapter is built here and set on myListView while the user tab shows.
					activity.userReplyAdapter = new ReplyAdapter(activity.activity, activity.userReplies, activity.etReply);
					// While the doctor tab is showing, the list keeps its doctor adapter, and the
					// new user adapter waits in userReplyAdapter.
					if (!activity.showingDoctorReplies) {
						activity.myListView.setAdapter(activity.userReplyAdapter);
					}
				} else {
					// This is the same append path as for doctor replies, with the same
					// precondition and the same check for fewer than 10 items.
					activity.userReplies.addAll(userReplies.getDatasource());
					activity.userReplyAdapter.setReplies(activity.userReplies);
					if (userReplies.getDatasource().size() < 10) {
						ToastUtils.show("已加载全部");
					}
				}
			}
			break;
		case 1500:
			// The value is assigned before the null check, so a null obj also clears any earlier
			// questionDetails.
			activity.questionDetails = (QuestionDetailsHead) msg.obj;
			if (activity.questionDetails != null) {
				activity.bindQuestionDetails(activity.questionDetails.getDatasource());
			}
			break;

		case 1100:
			activity.llyt_network_error.setVisibility(View.VISIBLE);
			ToastUtils.show(activity.getResources().getString(R.string.data_convert_exception));
			break;

		case 1110:
			activity.llyt_network_error.setVisibility(View.VISIBLE);
			ToastUtils.show(activity.getResources().getString(R.string.not_network));
			break;

		default:
			break;
		}

		// Runs after every message, so the loading view is hidden and onRefreshComplete() is called on the list
		// even after an error.
		activity.llyt_loading.setVisibility(View.GONE);
		activity.myListView.onRefreshComplete();
	}
}
