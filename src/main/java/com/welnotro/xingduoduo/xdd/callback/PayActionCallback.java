/*
 * Parses a JSON response into an untyped ActionValue and posts it to a Handler as what 6002. A
 * parse exception or a request error posts what 6004 with no object.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

public class PayActionCallback implements ResponseHandler {

    private Handler handler;

    public PayActionCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            Gson gson = new Gson();
            // The raw class gives no payload type, so any nested data comes back as Gson's generic
            // maps and lists.
            ActionValue entry = gson.fromJson(str, ActionValue.class);

            android.os.Message message = android.os.Message.obtain();
            message.what = 6002;
            message.obj = entry;

            handler.sendMessage(message);
        } catch (Exception ex) {

            android.os.Message message = android.os.Message.obtain();
            message.what = 6004;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String message) {

        android.os.Message msg = android.os.Message.obtain();
        msg.what = 6004;
        handler.sendMessage(msg);
    }
}
