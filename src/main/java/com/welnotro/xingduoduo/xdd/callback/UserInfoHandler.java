/*
 * Parses a user response and, when the server reports success, serialises the first user back to
 * JSON and saves it via SessionStore.saveUser; it then posts code 101 with no object, and any
 * exception or showError posts 2.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.User;

public class UserInfoHandler implements ResponseHandler {
    private Handler mHandler;

    public UserInfoHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void showResult(String json) {
        try {
            ActionValue<User> result = new Gson().fromJson(
                    json, new UserTypeToken().getType());
            if (result.isSuccess()) {
                // Only element 0 is kept; an empty datasource makes get(0) throw, so nothing is
                // saved and 2 is sent instead of 101.
                String userInfo = new Gson().toJson(result.getDatasource().get(0));
                SessionStore.getInstance().saveUser(userInfo);
            }
            Message msg = Message.obtain();
            msg.what = 101;
            this.mHandler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = Message.obtain();
            msg.what = 2;
            this.mHandler.sendMessage(msg);
        }
    }

    @Override
    public void showError(String json) {
        Message msg = Message.obtain();
        msg.what = 2;
        this.mHandler.sendMessage(msg);
    }
}
