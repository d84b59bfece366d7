/*
 * Maps a response string to a raw ActionValue and reports it through the Handler passed to the
 * constructor. A successful parse sends what 5008 with the object, and a failure from parsing or
 * from showError sends what 6 instead.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

/**
 * ActionValue 的回调
 */
public class ActionValueCodeCallback implements ResponseHandler {

    private Handler handler;

    public ActionValueCodeCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            ActionValue actionValue = new Gson().fromJson(response, ActionValue.class);
            Message message = Message.obtain();
            message.what = 5008;
            message.obj = actionValue;
            handler.sendMessage(message);
        } catch (Exception e) {
            // Obtained messages come back cleared, so obj is null here and only what tells the
            // handler that parsing failed.
            Message message = Message.obtain();
            message.what = 6;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String response) {
        Message message = Message.obtain();
        message.what = 6;
        handler.sendMessage(message);
    }
}
