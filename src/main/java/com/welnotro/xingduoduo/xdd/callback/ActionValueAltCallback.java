/*
 * Parses a response string into a raw ActionValue and hands it to the Handler given at
 * construction: what 501 carries the object, and what 502 signals a parse exception or a showError
 * call and carries nothing.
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
public class ActionValueAltCallback implements ResponseHandler {
    private Handler handler;

    public ActionValueAltCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            // This parses against the raw class, so Gson has no type argument for any generic
            // content inside ActionValue.
            ActionValue actionValue = new Gson().fromJson(response, ActionValue.class);
            Message message = Message.obtain();
            message.what = 501;
            message.obj = actionValue;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = 502;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String response) {
        Message message = Message.obtain();
        message.what = 502;
        handler.sendMessage(message);
    }
}
