/*
 * Parses a board-list response directly into BBSPlates, not into an ActionValue wrapper, and
 * passes it to the Handler given at construction. what 1011 carries the parsed object, and what
 * 9012, the same failure code as BBSPlateCallback, is sent with no obj when parsing throws or
 * showError runs.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.BBSPlates;

/**
 * 论坛版块列表回调
 */
public class BBSPlatesCallback implements ResponseHandler {

    private Handler handler;

    public BBSPlatesCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            BBSPlates actionValue = new Gson().fromJson(response, BBSPlates.class);
            Message message = Message.obtain();
            message.what = 1011;
            message.obj = actionValue;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = 9012;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String response) {
        Message message = Message.obtain();
        message.what = 9012;
        handler.sendMessage(message);
    }
}
