/*
 * Parses one page of the goods list into ActionValueForGoods of GoodsSimple and queues it under
 * what 0. Any exception, and every showError, queues what 2 without obj. Code 0 is also used by
 * ExpressCallback and GoodsListCallback2, so each screen's Handler has to know which callback it
 * handed out.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValueForGoods;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

import java.lang.reflect.Type;

/**
 * Goods list page: posts 0 with the parsed ActionValueForGoods&lt;GoodsSimple&gt; (brand list included when the
 * server sends one), or 2 on a parse failure or request error.
 */
public class GoodsListCallback implements ResponseHandler {

    private Handler handler;

    public GoodsListCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            // ActionValueForGoods is a different envelope from ActionValue, so swapping the type
            // here changes which fields Gson fills.
            Type type = new TypeToken<ActionValueForGoods<GoodsSimple>>() {
            }.getType();
            ActionValueForGoods<GoodsSimple> value = new Gson().fromJson(response, type);
            Message message = Message.obtain();
            message.what = 0;
            message.obj = value;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            // Failures carry no obj; a receiver that casts obj for code 2 would get null.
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
