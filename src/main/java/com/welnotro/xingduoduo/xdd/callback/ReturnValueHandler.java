/*
 * Parses a response into a raw ActionValue and posts the whole envelope, success flag unchecked,
 * as code 302; parse failures and showError post code 2.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

public class ReturnValueHandler implements ResponseHandler {
    private Handler handler;

    public ReturnValueHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String json) {
        try {
            ActionValue actionValue = new Gson().fromJson(json, ActionValue.class);
            Message msg = Message.obtain();
            msg.what = 302;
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
        Message msg = Message.obtain();
        msg.what = 2;
        // Both failure paths send code 2 with obj left null, so receivers must not read obj for
        // that code.
        this.handler.sendMessage(msg);

    }
}
