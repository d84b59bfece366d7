/*
 * Routes a tap on a picture-consultation row by its status. Status 1 registers the asker as a chat
 * contact and opens ChatActivity. Statuses 2 and 4 open ConsultDetailActivity marked as finished,
 * and any other status opens it with type "single". The chat screen and the single-mode screen are
 * started for result with request code 1; the finished view is started without a result.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import chat.controller.ChatManager;
import chat.ui.activity.ChatActivity;

import com.easemob.easeui.domain.EaseUser;
import com.welnotro.xingduoduo.xjk.bean.MyPaintTexCounsel;
import com.welnotro.xingduoduo.xjk.ui.activity.ConsultDetailActivity;

class PictureConsultItemClickListener implements AdapterView.OnItemClickListener {
	final PictureFragment fragment;

	PictureConsultItemClickListener(PictureFragment pictureFragment) {
		fragment = pictureFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object obj = fragment.myListView.getRefreshableView().getItemAtPosition(position);
		if (obj instanceof MyPaintTexCounsel.DatasourceEntity.CounselsEntity) {
			MyPaintTexCounsel.DatasourceEntity.CounselsEntity entity = (MyPaintTexCounsel.DatasourceEntity.CounselsEntity) obj;
			// Status 1 leads to a live chat. The username serves as the contact's nick, the
			// contact's username and the chat's userId.
			if (entity.getStatus() == 1) {
				EaseUser easeUser = new EaseUser();
				easeUser.setNick(entity.getUsername());
				easeUser.setIdentity(1);
				easeUser.setHeader("");
				easeUser.setUserid("");
				easeUser.setAvatar(entity.getAvatar());
				easeUser.setUsername(entity.getUsername());
				// The contact is added before ChatActivity starts, so the chat manager already
				// holds it when the chat opens.
				ChatManager.getInstance().addContact(easeUser);
				Intent intent = new Intent(fragment.activity, ChatActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("userId", entity.getUsername());
				bundle.putString("questionId", entity.getId());
				bundle.putBoolean("isKefu", false);
				intent.putExtras(bundle);
				fragment.startActivityForResult(intent, 1);
			} else if (entity.getStatus() == 2 || entity.getStatus() == 4) {
				Intent intent = new Intent(fragment.activity, ConsultDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("casesId", entity.getId());
				// The finished view is started with startActivity, so closing it sends no result
				// back to the fragment.
				bundle.putBoolean("isFinish", true);
				intent.putExtras(bundle);
				fragment.startActivity(intent);
			} else {
				Intent intent = new Intent(fragment.activity, ConsultDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("casesId", entity.getId());
				bundle.putString("type", "single");
				intent.putExtras(bundle);
				fragment.startActivityForResult(intent, 1);
			}
		}
	}
}
