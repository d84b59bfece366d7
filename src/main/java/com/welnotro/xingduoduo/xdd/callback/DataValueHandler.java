/*
 * Generic result callback: showResult parses the JSON as a raw ActionValue and hands it to the
 * Handler under code 0, and any parse exception or showError call sends code 2 instead.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

public class DataValueHandler implements ResponseHandler {
    private Handler handler;

    public DataValueHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String json) {
        try {
            ActionValue actionValue = new Gson().fromJson(json, ActionValue.class);
            Message msg = Message.obtain();
            // Code 0 carries the parsed object in obj; receivers must cast it back to ActionValue.
            msg.what = 0;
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
        Message msg = Message.obtain();
        msg.what = 2;
        this.handler.sendMessage(msg);
    }
}
