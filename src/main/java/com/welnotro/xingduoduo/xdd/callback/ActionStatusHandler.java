/*
 * Turns an action status response into an Android message: showResult parses the JSON into a raw
 * ActionValue and posts it with code 4006, while both a parse failure and showError post code 2
 * with no payload.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

public class ActionStatusHandler implements ResponseHandler {
    private Handler handler;

    public ActionStatusHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String json) {
        try {
            ActionValue actionValue = new Gson().fromJson(json, ActionValue.class);
            Message msg = Message.obtain();
            msg.what = 4006;
            msg.obj = actionValue;
            this.handler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = Message.obtain();
            msg.what = 2;
            this.handler.sendMessage(msg);
        }
    }

    @Override
    public void showError(String json) {
        // The error body is ignored, so the receiver cannot tell a server error from a parse
        // failure.
        Message msg = Message.obtain();
        msg.what = 2;
        this.handler.sendMessage(msg);
    }
}
