/*
 * Parses a JSON response into ActionValueT<BBSPostDetail> and posts it to the Handler as what
 * 9003. ActionValueT is a different wrapper type from the ActionValue that the other callbacks
 * use. Parse exceptions and request errors both send what 2 with no obj.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.BBSPostDetail;

public class BBSPostDetailCallback implements ResponseHandler {

    private Handler handler;

    public BBSPostDetailCallback(Handler handler) {

        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            Gson gson = new Gson();
            ActionValueT<BBSPostDetail> entry = gson.fromJson(str, new BBSPostDetailType().getType());

            Message message = Message.obtain();
            message.what = 9003;
            message.obj = entry;

            handler.sendMessage(message);

        } catch (Exception ex) {

            // Any exception thrown by Gson lands here, including a JsonSyntaxException for
            // malformed text.
            Message message = Message.obtain();
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String message) {

        Message msg = Message.obtain();
        msg.what = 2;
        handler.sendMessage(msg);
    }
}
