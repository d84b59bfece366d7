/*
 * Turns a payment action response into an Android message: showResult parses the JSON into
 * ActionValuePay and posts it with code 5005, a parse failure posts code 2, and showError posts
 * code 6.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValuePay;

public class ActionPayHandler implements ResponseHandler {
    /**
     * Receives every message this callback sends; it must be non-null because each path ends in
     * sendMessage on it.
     */
    private Handler handler;

    public ActionPayHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String json) {
        try {
            ActionValuePay actionValuePayEx = new Gson().fromJson(json, ActionValuePay.class);
            Message msg = Message.obtain();
            msg.what = 5005;
            msg.obj = actionValuePayEx;
            this.handler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = Message.obtain();
            msg.what = 2;
            this.handler.sendMessage(msg);
        }
    }

    @Override
    public void showError(String json) {
        Message msg = Message.obtain();
        msg.what = 6;
        this.handler.sendMessage(msg);
    }
}
