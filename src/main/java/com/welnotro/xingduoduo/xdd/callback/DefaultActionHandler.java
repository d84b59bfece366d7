/*
 * Posts a raw ActionValue parsed from the response as code 5007; when parsing fails or showError
 * is called it posts code 6, the same code for both, with no object.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

public class DefaultActionHandler implements ResponseHandler {
    private Handler handler;

    public DefaultActionHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String json) {
        try {
            ActionValue actionValue = new Gson().fromJson(json, ActionValue.class);
            Message msg = Message.obtain();
            // Only the outer envelope is parsed; no success flag is checked here, so a
            // server-reported failure still arrives as 5007 and must be judged by the receiver.
            msg.what = 5007;
            msg.obj = actionValue;
            this.handler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = Message.obtain();
            msg.what = 6;
            this.handler.sendMessage(msg);
        }
    }

    @Override
    public void showError(String json) {
        Message msg = Message.obtain();
        msg.what = 6;
        this.handler.sendMessage(msg);
    }
}
