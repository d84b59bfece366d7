/*
 * Parses a topic reply response as ActionValueT<BBSTopicReply> using its type token and posts the
 * result with code 9004; both a parse failure and showError post 9009 without an object.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.BBSTopicReply;

public class BBSTopicReplyHandler implements ResponseHandler {
    private Handler mHandler;

    public BBSTopicReplyHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void showResult(String json) {
        try {
            // The token's outer type must be ActionValueT to match this variable; a mismatch makes
            // the assignment throw ClassCastException, which lands in the catch as 9009.
            ActionValueT<BBSTopicReply> result = new Gson().fromJson(
                    json, new BBSTopicReplyTypeToken().getType());
            Message msg = Message.obtain();
            msg.what = 9004;
            msg.obj = result;
            this.mHandler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = Message.obtain();
            msg.what = 9009;
            this.mHandler.sendMessage(msg);
        }
    }

    @Override
    public void showError(String json) {
        Message msg = Message.obtain();
        msg.what = 9009;
        this.mHandler.sendMessage(msg);
    }
}
