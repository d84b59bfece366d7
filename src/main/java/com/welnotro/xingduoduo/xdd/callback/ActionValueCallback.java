/*
 * Parses a JSON response into an ActionValue and relays it to an Android Handler. A success posts
 * what 0 carrying the parsed object. A parse failure or a request error posts what 2 with no
 * payload.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

public class ActionValueCallback implements ResponseHandler {

    private Handler handler;

    public ActionValueCallback(Handler handler) {

        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            Gson gson = new Gson();
            // Parsed as the raw class, so Gson leaves any generic payload inside as its default
            // untyped maps and lists.
            ActionValue entry = gson.fromJson(str, ActionValue.class);

            android.os.Message message = android.os.Message.obtain();
            message.what = 0;
            message.obj = entry;

            handler.sendMessage(message);

        } catch (Exception ex) {

            android.os.Message message = android.os.Message.obtain();
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String message) {

        android.os.Message msg = android.os.Message.obtain();
        msg.what = 2;
        handler.sendMessage(msg);
    }
}
