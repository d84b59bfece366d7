/*
 * Parses an app recommendation response with AppRecommendTypeToken, so the ActionValue's data is
 * built as AppRecommend objects, and posts it as code 0; parse failures and showError post code 2.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

public class AppRecommendHandler implements ResponseHandler {
    private Handler handler;

    public AppRecommendHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String json) {
        try {
            // The variable is declared raw, but the runtime object still follows the generic type
            // carried by the token rather than a class literal.
            ActionValue actionValue = new Gson().fromJson(
                    json, new AppRecommendTypeToken().getType());
            Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = actionValue;
            this.handler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = Message.obtain();
            msg.what = 2;
            this.handler.sendMessage(msg);
        }
    }

    @Override
    public void showError(String json) {
        Message msg = Message.obtain();
        msg.what = 2;
        this.handler.sendMessage(msg);

    }
}
