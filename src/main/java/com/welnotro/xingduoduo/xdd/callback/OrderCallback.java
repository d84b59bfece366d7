/*
 * Parses a JSON response into ActionValue<Order> and delivers it to a Handler. A success posts
 * what 0 with the object. A parse exception or a request error posts what 2 with no object.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Order;

public class OrderCallback implements ResponseHandler {

    private Handler handler;

    public OrderCallback(Handler handler) {

        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            Gson gson = new Gson();
            // OrderType supplies the parameterized type. Passing ActionValue.class instead would
            // leave the payload as untyped Gson maps.
            ActionValue<Order> entry = gson.fromJson(str, new OrderType().getType());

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

        android.os.Message msg = android.os.Message.obtain();
        msg.what = 2;
        handler.sendMessage(msg);
    }
}
