/*
 * Parses an order id response with OrderIdTypeToken so the data is built as OrderId objects, and
 * posts the raw-typed ActionValue as code 5003; parse failures and showError post code 2.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

public class OrderIdHandler implements ResponseHandler {
    private Handler handler;

    public OrderIdHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String json) {
        try {
            ActionValue actionValue = new Gson().fromJson(
                    json, new OrderIdTypeToken().getType());
            Message msg = Message.obtain();
            msg.what = 5003;
            msg.obj = actionValue;
            this.handler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = Message.obtain();
            msg.what = 2;
            this.handler.sendMessage(msg);
        }
    }

    @Override
    public void showError(String json) {
        // The error body is discarded; receivers see only code 2, the same code a malformed
        // success body produces.
        Message msg = Message.obtain();
        msg.what = 2;
        this.handler.sendMessage(msg);
    }
}
