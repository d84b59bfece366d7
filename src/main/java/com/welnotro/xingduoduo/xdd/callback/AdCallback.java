/*
 * Parses an ad response into an ActionValue<Ad> with AdTypeToken and sends the result to the
 * stored Handler. It posts what 0 with the object on success and what 2 without an object on a
 * parse exception or a showError call, the same codes that ABrandCallback and CategoryModeCallback
 * use.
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
public class AdCallback implements ResponseHandler {
    private Handler handler;

    public AdCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            ActionValue<Ad> actionValue = new Gson().fromJson(response, new AdTypeToken().getType());
            Message message = Message.obtain();
            message.what = 0;
            message.obj = actionValue;
            handler.sendMessage(message);
        } catch (Exception e) {
            // A Gson parse exception ends here rather than reaching the caller.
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
