/*
 * Parses a user level response; on success it serialises the first UserLevel to JSON and passes it
 * to SessionStore.markLoggedIn, then posts the parsed result as code 102 whether or not the flag
 * was set. Exceptions and showError post 2.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

public class UserLevelHandler implements ResponseHandler {
    private Handler mHandler;

    public UserLevelHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void showResult(String json) {
        try {
            ActionValue<UserLevel> result = new Gson().fromJson(
                    json, new UserLevelTypeToken().getType());
            if (result.isSuccess()) {
                String userLevel = new Gson().toJson(result.getDatasource().get(0));
                // Runs only when isSuccess holds; an empty datasource throws at get(0) before this
                // call, so nothing is marked and 2 is posted.
                SessionStore.getInstance().markLoggedIn(userLevel);
            }
            Message msg = Message.obtain();
            msg.what = 102;
            msg.obj = result;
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
