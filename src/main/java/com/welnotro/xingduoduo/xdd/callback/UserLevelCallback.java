/*
 * Parses a JSON response into ActionValue<UserLevel> and posts it to a Handler as what 0. A parse
 * exception or a request error posts what 9017 with no object, rather than the what 2 that most
 * siblings use.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

public class UserLevelCallback implements ResponseHandler {

    private Handler handler;

    public UserLevelCallback(Handler handler) {

        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            Gson gson = new Gson();
            ActionValue<UserLevel> entry = gson.fromJson(str, new UserLevelType().getType());

            android.os.Message message = android.os.Message.obtain();
            message.what = 0;
            message.obj = entry;

            handler.sendMessage(message);

        } catch (Exception ex) {
            android.os.Message message = android.os.Message.obtain();
            // Any exception from Gson ends up here, including one raised on malformed JSON. The
            // caller learns only the code, not the cause.
            message.what = 9017;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String message) {

        android.os.Message msg = android.os.Message.obtain();
        msg.what = 9017;
        handler.sendMessage(msg);
    }
}
