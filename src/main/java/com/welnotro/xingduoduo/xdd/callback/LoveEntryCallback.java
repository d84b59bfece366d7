/*
 * Deserializes a JSON response into ActionValue<LoveEntry> and sends it through a Handler as what
 * 0. A thrown parse exception or a request error sends what 2 with an empty obj.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.LoveEntry;

public class LoveEntryCallback implements ResponseHandler {

    private Handler handler;

    public LoveEntryCallback(Handler handler) {

        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            Gson gson = new Gson();
            ActionValue<LoveEntry> entry = gson.fromJson(str, new LoveEntryType().getType());

            android.os.Message message = android.os.Message.obtain();
            message.what = 0;
            message.obj = entry;

            // Gson parses an empty or null response to null, so a what 0 message may carry a null
            // obj.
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
