/*
 * Parses a response string into an ActionValue with an AltValueTypeToken and posts it to the
 * Handler passed in at construction. showResult sends what 103 with the result as obj, while a
 * parse exception or a call to showError sends what 104 with no obj.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

public class ActionValueAlt2Callback implements ResponseHandler {

    private Handler handler;

    public ActionValueAlt2Callback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            // Gson returns null for a null or empty response without throwing, so that case still
            // arrives as what 103 with a null obj.
            ActionValue actionValue = new Gson().fromJson(response, new AltValueTypeToken(this).getType());
            Message message = Message.obtain();
            message.what = 103;
            message.obj = actionValue;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = 104;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String response) {
        Message message = Message.obtain();
        message.what = 104;
        handler.sendMessage(message);
    }

}
