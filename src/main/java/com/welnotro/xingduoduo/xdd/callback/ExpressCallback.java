package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.Express;

/**
 * Order express tracking: posts 0 with the parsed Express; a parse failure or request error posts 2 with the
 * raw text in obj, so the handler can show the server's message.
 */
public class ExpressCallback implements ResponseHandler {

    private Handler handler;

    public ExpressCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            Express value = new Gson().fromJson(response, Express.class);
            Message message = Message.obtain();
            message.what = 0;
            message.obj = value;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = 2;
            message.obj = response;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String error) {
        Message message = Message.obtain();
        message.what = 2;
        message.obj = error;
        handler.sendMessage(message);
    }
}
