/*
 * Parses a goods list into the plain ActionValue envelope of GoodsSimple rows and queues it under
 * what 0. A parse failure or request error queues what 2 with no obj. Its parsing matches
 * RecommendGoodsCallback; only the success code differs, 0 here against 8001 there.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

import java.lang.reflect.Type;

/**
 * Goods list for the combine and recommend screens: posts 0 with ActionValue&lt;GoodsSimple&gt;, or 2 on a parse
 * failure or request error.
 */
public class GoodsListCallback2 implements ResponseHandler {

    private Handler handler;

    public GoodsListCallback2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            // The anonymous subclass is required; ActionValue.class alone would leave Gson without
            // the GoodsSimple row type.
            Type type = new TypeToken<ActionValue<GoodsSimple>>() {
            }.getType();
            ActionValue<GoodsSimple> value = new Gson().fromJson(response, type);
            Message message = Message.obtain();
            message.what = 0;
            message.obj = value;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            // A malformed body and a network error both arrive as 2, with no detail attached.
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
