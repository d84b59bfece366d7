/*
 * Parses a JSON response into ActionValue<AliPayStatus> and posts it to the given Handler with
 * what 5006. Unlike the sibling callbacks, failures produce no message, so the Handler gets no
 * signal that a request failed.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.AliPayStatus;

public class AliPayStatusCallback implements ResponseHandler {

    private Handler handler;

    public AliPayStatusCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            Gson gson = new Gson();
            ActionValue<AliPayStatus> entry;
            // The TypeToken subclass keeps the AliPayStatus type argument, which a plain class
            // literal would lose to erasure.
            entry = gson.fromJson(str, new AliPayStatusType().getType());

            android.os.Message message = android.os.Message.obtain();
            message.what = 5006;
            message.obj = entry;

            handler.sendMessage(message);

        } catch (Exception ex) {
            // Parse failures are ignored; no message is sent.
        }
    }

    @Override
    public void showError(String message) {
        // Request errors are ignored; no message is sent.
    }
}
