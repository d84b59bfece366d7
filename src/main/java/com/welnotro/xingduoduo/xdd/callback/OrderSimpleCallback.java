/*
 * Parses a JSON response into ActionValue<OrderSimple> and forwards it to a Handler as what 0, the
 * same success code OrderCallback uses. A parse failure or a request error posts what 2 with no
 * object.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.OrderSimple;

public class OrderSimpleCallback implements ResponseHandler {

    private Handler handler;

    public OrderSimpleCallback(Handler handler) {

        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            Gson gson = new Gson();
            ActionValue<OrderSimple> entry = gson.fromJson(str, new OrderSimpleType().getType());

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

        // The incoming error text is not passed on; only the code reaches the Handler.
        android.os.Message msg = android.os.Message.obtain();
        msg.what = 2;
        handler.sendMessage(msg);
    }
}
