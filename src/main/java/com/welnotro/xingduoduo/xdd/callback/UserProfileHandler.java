/*
 * Parses a profile response as ActionValue<User>; on success the first user is re-serialised and
 * saved with SessionStore.saveUser, and the whole parsed result is posted as code 0. Exceptions
 * and showError post 2.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.User;

public class UserProfileHandler implements ResponseHandler {
    private Handler mHandler;

    public UserProfileHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void showResult(String json) {
        try {
            // UserProfileTypeToken names the same ActionValue<User> type as UserTypeToken.
            ActionValue<User> result = new Gson().fromJson(
                    json, new UserProfileTypeToken().getType());
            // An unsuccessful response skips the save but still posts code 0 with the result, so
            // the receiver must check the success flag itself.
            if (result.isSuccess()) {
                String userInfo = new Gson().toJson(result.getDatasource().get(0));
                SessionStore.getInstance().saveUser(userInfo);
            }
            Message msg = Message.obtain();
            msg.what = 0;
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
