/*
 * Parses a floor-reply submission into ActionValueT holding one BBSFloorReply and queues it under
 * what 9004. Any exception while parsing or posting, and every showError, queues 9009 without obj.
 * The error text passed to showError is dropped, so the receiver never sees the server's message
 * on failure.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.BBSFloorReply;

import java.lang.reflect.Type;

/**
 * Reply to a floor: posts 9004 with ActionValueT&lt;BBSFloorReply&gt; (points earned and the new reply), or 9009 on
 * a parse failure or request error.
 */
public class ForumReplySubmitCallback implements ResponseHandler {

    private Handler handler;

    public ForumReplySubmitCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            // datasource is read as a single BBSFloorReply object rather than a list, which is why
            // ActionValueT is used instead of ActionValue.
            Type type = new TypeToken<ActionValueT<BBSFloorReply>>() {
            }.getType();
            ActionValueT<BBSFloorReply> value = new Gson().fromJson(response, type);
            Message message = Message.obtain();
            message.what = 9004;
            message.obj = value;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            // 9009 is queued with obj left unset, so the receiver must not read obj for this code.
            message.what = 9009;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String error) {
        Message message = Message.obtain();
        message.what = 9009;
        handler.sendMessage(message);
    }
}
