/*
 * Parses a server reply as a Wrapper of UserReply and posts it to the handler as what 1620. A
 * parse exception posts 1100 and a failed request posts 1110, neither with an object. Nothing is
 * cached.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.UserReply;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.lang.reflect.Type;

/**
 * <b>类名称：</b> UserReplyCallback <br/>
 * <b>功能描述：</b> UserReplyCallback类.<br/>
 */
public class UserReplyCallback implements ResultListener {

    private Handler handler;

    public UserReplyCallback(Handler handler) {
        this.handler = handler;
    }

    /*
     * (non-Javadoc) 成功方法<br/>
     * @param result 响应内容
     */
    @Override
    public void onSuccess(String result) {
        try {
            Gson gson = new Gson();
            Type type = new UserReplyTypeToken(this).getType();
            // The TypeToken keeps the UserReply element type, so Gson builds UserReply elements.
            // An empty reply makes fromJson return null, which is then sent as obj under 1620.
            Wrapper<UserReply> list = gson.fromJson(result, type);
            Message message = Message.obtain();
            message.what = 1620;
            message.obj = list;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = 1100;
            handler.sendMessage(message);
        }

    }

    @Override
    public void onFailure(String result) {
        Message message = Message.obtain();
        message.what = 1110;
        handler.sendMessage(message);
    }

}
