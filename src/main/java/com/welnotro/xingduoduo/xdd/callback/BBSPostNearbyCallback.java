/*
 * Logs and parses a JSON response into ActionValue<BBSPostNearby>, then hands the result to a
 * Handler as what 0. A parsing exception or a request error sends a payload-free what 2 message.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPostNearby;

public class BBSPostNearbyCallback implements ResponseHandler {
    private Handler handler;

    public BBSPostNearbyCallback(Handler handler) {

        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            // The raw response is logged at error level under tag "result" before parsing, so it
            // is recorded even when parsing later fails.
            Log.e("result",str);
            Gson gson = new Gson();
            ActionValue<BBSPostNearby> entry = gson.fromJson(str, new BBSPostNearbyType().getType());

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

        // The error text passed in is dropped; only the code reaches the Handler.
        android.os.Message msg = android.os.Message.obtain();
        msg.what = 2;
        handler.sendMessage(msg);
    }
}
