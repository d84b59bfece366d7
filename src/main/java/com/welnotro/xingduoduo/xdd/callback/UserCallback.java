/*
 * Parses a JSON response into ActionValue<User> and, when isSuccess() is true, stores the first
 * user in SessionStore as JSON. It then posts the parsed value to a Handler as what 0. Any
 * exception along the way, or a request error, posts what 2 instead.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.User;

public class UserCallback implements ResponseHandler {

    private Handler handler;

    public UserCallback(Handler handler) {

        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            Gson gson = new Gson();
            ActionValue<User> entry = gson.fromJson(str, new UserType().getType());

            // A null entry throws here, and an empty or null datasource throws at get(0). Either
            // case skips saving and the what 0 message and ends in what 2.
            if (entry.isSuccess()) {

                Gson gson2 = new Gson();
                String result = gson2.toJson(entry.getDatasource().get(0));

                SessionStore.getInstance().saveUser(result);
            }

            Message message = Message.obtain();
            message.what = 0;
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
