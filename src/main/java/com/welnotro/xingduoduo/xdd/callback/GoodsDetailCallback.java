/*
 * Parses the goods-detail reply into ActionValue rows of GoodsDetail and queues them under what
 * 6006. Parse failures and request errors both queue what 2 with no obj. The distinct success code
 * lets one Handler also receive the image reply (6007) and the recommendations (8001) without
 * mixing them up.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.GoodsDetail;

import java.lang.reflect.Type;

/**
 * Goods detail: posts 6006 with ActionValue&lt;GoodsDetail&gt; (the first entry is the goods), or 2 on a parse
 * failure or request error.
 */
public class GoodsDetailCallback implements ResponseHandler {

    private Handler handler;

    public GoodsDetailCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            // A fresh TypeToken is built on each call; the subclass keeps GoodsDetail visible to
            // Gson despite erasure.
            Type type = new TypeToken<ActionValue<GoodsDetail>>() {
            }.getType();
            ActionValue<GoodsDetail> value = new Gson().fromJson(response, type);
            Message message = Message.obtain();
            message.what = 6006;
            message.obj = value;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            // The same code 2 is used by showError below, so both failure kinds end in one branch.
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
