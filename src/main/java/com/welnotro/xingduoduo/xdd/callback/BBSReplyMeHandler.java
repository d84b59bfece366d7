/*
 * Parses a replies-to-me response as ActionValue<BBSReplyMe> through its type token and posts it
 * as code 9020; a parse failure posts 9021, while showError posts 2.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSReplyMe;

public class BBSReplyMeHandler implements ResponseHandler {
    private Handler mHandler;

    public BBSReplyMeHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void showResult(String json) {
        try {
            ActionValue<BBSReplyMe> result = new Gson().fromJson(
                    json, new BBSReplyMeTypeToken().getType());
            Message msg = Message.obtain();
            msg.what = 9020;
            msg.obj = result;
            this.mHandler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = Message.obtain();
            msg.what = 9021;
            this.mHandler.sendMessage(msg);
        }
    }

    @Override
    public void showError(String json) {
        // Sends code 2 rather than the 9021 sent for parse failures, so a receiver wanting every
        // failure from this callback has to handle both codes.
        Message msg = Message.obtain();
        msg.what = 2;
        this.mHandler.sendMessage(msg);
    }
}
