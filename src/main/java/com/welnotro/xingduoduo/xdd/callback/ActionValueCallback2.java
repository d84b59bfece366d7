/*
 * Decodes a response string into a raw ActionValue with Gson and forwards it through the stored
 * Handler. Success posts what 6001 with the object in obj, and a thrown parse error or a showError
 * call posts what 6005 with obj left empty.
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
public class ActionValueCallback2 implements ResponseHandler {
    private Handler handler;

    public ActionValueCallback2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            ActionValue actionValue = new Gson().fromJson(response, ActionValue.class);
            Message message = Message.obtain();
            message.what = 6001;
            message.obj = actionValue;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = 6005;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String response) {
        // The error body is dropped, so the receiver only learns that the request failed.
        Message message = Message.obtain();
        message.what = 6005;
        handler.sendMessage(message);
    }
}
