/*
 * Parses a JSON response into an untyped ActionValue and relays it to a Handler as what 105. On a
 * parse exception or a request error it sends what 106 without an object.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

public class RawActionCallback implements ResponseHandler {

    private Handler handler;

    public RawActionCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {
            Gson gson = new Gson();
            // No type argument is given, so Gson fills any generic payload with its default map
            // and list types.
            ActionValue entry = gson.fromJson(str, ActionValue.class);

            android.os.Message message = android.os.Message.obtain();
            message.what = 105;
            message.obj = entry;

            handler.sendMessage(message);
        } catch (Exception ex) {

            android.os.Message message = android.os.Message.obtain();
            message.what = 106;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String message) {

        android.os.Message msg = android.os.Message.obtain();
        msg.what = 106;
        handler.sendMessage(msg);
    }
}
