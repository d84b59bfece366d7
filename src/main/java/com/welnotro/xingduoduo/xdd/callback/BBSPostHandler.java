/*
 * Parses a forum post response as ActionValue<BBSPost> via BBSPostTypeToken and posts it as code
 * 9002; a parse failure or a call to showError posts code 90013 with no object.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPost;

public class BBSPostHandler implements ResponseHandler {
    private Handler mHandler;

    public BBSPostHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void showResult(String json) {
        try {
            ActionValue<BBSPost> result = new Gson().fromJson(
                    json, new BBSPostTypeToken().getType());
            Message msg = Message.obtain();
            msg.what = 9002;
            msg.obj = result;
            this.mHandler.sendMessage(msg);
        } catch (Exception e) {
            // Reached on malformed JSON or on any exception before or during the success send; the
            // failure message carries no object.
            Message msg = Message.obtain();
            msg.what = 90013;
            this.mHandler.sendMessage(msg);
        }
    }

    @Override
    public void showError(String json) {
        Message msg = Message.obtain();
        msg.what = 90013;
        this.mHandler.sendMessage(msg);
    }
}
