/*
 * Parses a server reply as ActionValueT<String> and reports it to the handler given at
 * construction as a Message. Success sends what 2207 with the parsed object, an exception while
 * parsing sends 1100 with no object, and a failed request sends 1110.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

import java.lang.reflect.Type;

public class ActionValueCallback implements ResultListener {

    private Handler handler;

    public ActionValueCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String result) {
        try {
            Gson gson = new Gson();
            // The TypeToken subclass carries the String argument, which a plain class literal
            // would lose to erasure.
            Type type = new ActionValueTypeToken(this).getType();
            ActionValueT<String> doctor = gson.fromJson(result, type);
            Message message = Message.obtain();
            message.what = 2207;
            message.obj = doctor;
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
