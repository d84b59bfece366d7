/*
 * Turns a JSON response into ActionValue<BBSPost> and forwards it to a Handler as what 9001.
 * Malformed JSON and request errors both become a bare what 2 message, so the receiver sees one
 * failure code for either cause.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPost;

public class BBSPostCallback implements ResponseHandler {

    private Handler handler;

    public BBSPostCallback(Handler handler) {

        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            Gson gson = new Gson();
            ActionValue<BBSPost> entry = gson.fromJson(str, new BBSPostType().getType());

            Message message = Message.obtain();
            message.what = 9001;
            message.obj = entry;

            // Gson returns null for empty input, so a 9001 message can still be sent with a null
            // obj.
            handler.sendMessage(message);

        } catch (Exception ex) {

            Message message = Message.obtain();
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String message) {

        Message msg = Message.obtain();
        msg.what = 2;
        handler.sendMessage(msg);
    }
}
