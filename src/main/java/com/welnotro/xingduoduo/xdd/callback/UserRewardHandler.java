/*
 * Parses a reward response as ActionValueT<UserReward>, whose datasource is a single object, and
 * posts it as code 407; parse failures and showError post code 2 without an object.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.UserReward;

public class UserRewardHandler implements ResponseHandler {
    private Handler mHandler;

    public UserRewardHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void showResult(String json) {
        try {
            ActionValueT<UserReward> result = new Gson().fromJson(
                    json, new UserRewardTypeToken().getType());
            // No field of the result is read here, so any JSON Gson accepts, even one missing the
            // expected fields, is posted as 407.
            Message msg = Message.obtain();
            msg.what = 407;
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
