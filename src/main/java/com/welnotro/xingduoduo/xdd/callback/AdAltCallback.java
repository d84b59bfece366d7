/*
 * Parses an ad response into an ActionValue<Ad> via AdAltTypeToken and posts it to the Handler
 * supplied at construction. what 13 carries the parsed object in obj, and what 14 is sent with no
 * obj when Gson throws or showError is called.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Ad;

/**
 * 广告回调
 */
public class AdAltCallback implements ResponseHandler {
    private Handler handler;

    public AdAltCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            ActionValue<Ad> actionValue = new Gson().fromJson(response, new AdAltTypeToken().getType());
            Message message = Message.obtain();
            message.what = 13;
            message.obj = actionValue;
            // sendMessage only queues the message, so the handler reads obj later on its own
            // Looper thread, not inside this call.
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = 14;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String response) {
        Message message = Message.obtain();
        message.what = 14;
        handler.sendMessage(message);
    }
}
