/*
 * Parses a response into a raw ActionValue and posts it to the given Handler as code 6002; a Gson
 * parse failure and a call to showError both post code 6004 without an object.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

public class ActionValueHandler implements ResponseHandler {
    private Handler mHandler;

    public ActionValueHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void showResult(String json) {
        try {
            ActionValue result = new Gson().fromJson(
                    json, ActionValue.class);
            // Message.obtain reuses a pooled Message, and the receiver runs on the Handler's
            // looper thread, so only the parsing runs on the caller's thread.
            Message msg = Message.obtain();
            msg.what = 6002;
            msg.obj = result;
            this.mHandler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = Message.obtain();
            msg.what = 6004;
            this.mHandler.sendMessage(msg);
        }
    }

    @Override
    public void showError(String json) {
        Message msg = Message.obtain();
        msg.what = 6004;
        this.mHandler.sendMessage(msg);
    }
}
