package com.welnotro.xingduoduo.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;

import java.lang.reflect.Type;

/**
 * Result of removing a post from the favourites.
 * Replies as all callbacks of this package do: 0 with the parsed ActionValue&lt;Object&gt; in obj, 1 when the reply
 * cannot be parsed (server error), 2 when the request failed (network error).
 */
public class RemoveFavoriteCallback implements ResponseHandler {

    private Handler handler;

    public RemoveFavoriteCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            Type type = new TypeToken<ActionValue<Object>>() {
            }.getType();
            ActionValue<Object> value = new Gson().fromJson(response, type);
            send(0, value);
        } catch (Exception e) {
            send(1, null);
        }
    }

    @Override
    public void showError(String error) {
        send(2, null);
    }

    private void send(int what, Object obj) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        handler.sendMessage(message);
    }
}
