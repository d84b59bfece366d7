/*
 * Parses a JSON response into ActionValue<BBSPostSecReplyInfo> and posts it to a Handler as what
 * 9003. On a parse exception or a request error it posts what 2 without an object.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPostSecReplyInfo;

public class BBSPostSecReplyInfoCallback implements ResponseHandler {
    private Handler handler;

    public BBSPostSecReplyInfoCallback(Handler handler) {

        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            Gson gson = new Gson();
            ActionValue<BBSPostSecReplyInfo> entry = gson.fromJson(str, new BBSPostSecReplyInfoType().getType());

            Message message = Message.obtain();
            // BBSPostDetailCallback also uses 9003 as its success code, but its obj is an
            // ActionValueT. A Handler that receives both must therefore check the object's type.
            message.what = 9003;
            message.obj = entry;

            handler.sendMessage(message);

        } catch (Exception ex) {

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
