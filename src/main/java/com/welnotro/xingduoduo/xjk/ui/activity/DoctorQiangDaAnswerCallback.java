/*
 * Handles the reply to a request made from DoctorQiangDaDetailActivity. The JSON is parsed as a
 * Message. On success, the loaded question's user is added as a chat contact and ChatActivity
 * opens for that user and question. A false success flag does nothing, and invalid JSON shows an
 * error toast.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import chat.controller.ChatManager;
import chat.ui.activity.ChatActivity;

import com.easemob.easeui.domain.EaseUser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.bean.Message;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class DoctorQiangDaAnswerCallback implements ResultListener {
    final DoctorQiangDaDetailActivity activity;

    DoctorQiangDaAnswerCallback(DoctorQiangDaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String err) {
        ToastUtils.show(activity.activity, activity.getResources().getString(2131165618));
    }

    @Override
    public void onSuccess(String response) {
        try {
            Message msg = new Gson().fromJson(response, Message.class);
            if (msg.getSuccess()) {
                ToastUtils.show(this.activity.activity, "抢答成功");
                // The contact is built entirely from activity.question, so
                // DoctorQiangDaDetailCallback must already have stored the question before this
                // reply arrives.
                EaseUser userInfo = new EaseUser();
                userInfo.setNick(activity.question.getName());
                userInfo.setIdentity(1);
                userInfo.setHeader("");
                userInfo.setUserid(activity.question.getDoctorId());
                userInfo.setAvatar(activity.question.getAvatar());
                userInfo.setUsername(activity.question.getUsername());
                ChatManager.getInstance().addContact(userInfo);
                Intent chat = new Intent(activity.activity, ChatActivity.class);
                Bundle userInfoBundle = new Bundle();
                // The username given to the new contact is also passed as userId, and the
                // question's counsel id goes as questionId.
                userInfoBundle.putString("userId", this.activity.question.getUsername());
                userInfoBundle.putString("questionId", this.activity.question.getCounselId());
                userInfoBundle.putBoolean("isKefu", false);
                chat.putExtras(userInfoBundle);
                activity.startActivity(chat);
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.show(activity.activity, activity.getResources().getString(2131165666));
        }
    }
}
