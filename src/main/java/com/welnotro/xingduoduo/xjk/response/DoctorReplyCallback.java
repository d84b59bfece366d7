/*
 * Parses a server reply as a Wrapper of DoctorReply and posts it to the handler. Success sends
 * what 1610 with the wrapper, an exception while parsing sends 1100 with no object, and a failed
 * request sends 1110. Nothing is cached.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.DoctorReply;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.lang.reflect.Type;

public class DoctorReplyCallback implements ResultListener {

    private Handler handler;

    public DoctorReplyCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String result) {
        try {
            Gson gson = new Gson();
            Type type = new DoctorReplyTypeToken(this).getType();
            // An empty reply string makes Gson return null rather than throw, so a 1610 message
            // can carry a null object.
            Wrapper<DoctorReply> list = gson.fromJson(result, type);
            Message message = Message.obtain();
            message.what = 1610;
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
