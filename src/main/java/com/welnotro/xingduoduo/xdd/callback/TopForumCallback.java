/*
 * Parses the top-posts reply into ActionValue rows of BBSPost and queues them under what 9013. A
 * parse failure or request error queues 9014 without obj, and the receiver falls back on that
 * code. Both paths send exactly one message per call.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPost;

import java.lang.reflect.Type;

/**
 * Top forum posts for the home page: posts 9013 with ActionValue&lt;BBSPost&gt;, or 9014 (show the cached copy)
 * on a parse failure or request error.
 */
public class TopForumCallback implements ResponseHandler {

    private Handler handler;

    public TopForumCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            // BBSPost rows are filled by field name; a renamed field in BBSPost would silently
            // stay at its default.
            Type type = new TypeToken<ActionValue<BBSPost>>() {
            }.getType();
            ActionValue<BBSPost> value = new Gson().fromJson(response, type);
            Message message = Message.obtain();
            message.what = 9013;
            message.obj = value;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            // 9014 is queued with no obj whether parsing or posting threw.
            message.what = 9014;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String error) {
        Message message = Message.obtain();
        message.what = 9014;
        handler.sendMessage(message);
    }
}
