/*
 * Turns the add-to-cart reply into a message for the given Handler. On success, showResult parses
 * the body and queues the envelope under what 4004. Any exception on that path, and every
 * showError call, queues 4007 with no obj, so the receiver cannot tell a malformed body from a
 * failed request. Message.obtain reuses pooled messages, and sendMessage delivers them on the
 * Handler's own thread.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

import java.lang.reflect.Type;

/**
 * Add-to-cart result: posts 4004 with the envelope (message and success flag), or 4007 on a parse failure or
 * request error.
 */
public class CartAddCallback implements ResponseHandler {

    private Handler handler;

    public CartAddCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            // The anonymous subclass keeps the generic argument Object; ActionValue.class alone
            // would lose it to erasure.
            Type type = new TypeToken<ActionValue<Object>>() {
            }.getType();
            ActionValue<Object> value = new Gson().fromJson(response, type);
            Message message = Message.obtain();
            message.what = 4004;
            message.obj = value;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = 4007;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String error) {
        Message message = Message.obtain();
        message.what = 4007;
        handler.sendMessage(message);
    }
}
