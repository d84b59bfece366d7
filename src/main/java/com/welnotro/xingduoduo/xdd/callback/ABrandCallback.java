/*
 * Parses a brand response into an ActionValue<ABrand> via ABrandTypeToken and posts the outcome to
 * the Handler given at construction. Success sends what 0 with the object in obj, while a Gson
 * exception or a showError call sends what 2 with no obj, so the receiver must read what before
 * casting obj.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ABrand;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

/**
 * 品牌回调
 */
public class ABrandCallback implements ResponseHandler {
    private Handler handler;

    public ABrandCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            ActionValue<ABrand> actionValue = new Gson().fromJson(response, new ABrandTypeToken().getType());
            Message message = Message.obtain();
            message.what = 0;
            message.obj = actionValue;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String response) {
        Message message = Message.obtain();
        message.what = 2;
        handler.sendMessage(message);
    }
}
