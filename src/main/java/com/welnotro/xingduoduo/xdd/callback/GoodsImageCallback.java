/*
 * Parses the goods-intro image reply into ActionValue rows of plain strings and queues them under
 * what 6007. A parse failure or a request error queues what 2 with no obj. Nothing is cached
 * between calls.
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
 * Goods intro images: posts 6007 with ActionValue&lt;String&gt; holding the image URLs, or 2 on a parse failure or
 * request error.
 */
public class GoodsImageCallback implements ResponseHandler {

    private Handler handler;

    public GoodsImageCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            // Each row is read as a String, so a row that is a JSON object or array makes Gson
            // throw, and the catch turns that into code 2.
            Type type = new TypeToken<ActionValue<String>>() {
            }.getType();
            ActionValue<String> value = new Gson().fromJson(response, type);
            Message message = Message.obtain();
            message.what = 6007;
            message.obj = value;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            // obj is left unset, so the receiver gets neither the raw body nor the error text.
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String error) {
        Message message = Message.obtain();
        message.what = 2;
        handler.sendMessage(message);
    }
}
