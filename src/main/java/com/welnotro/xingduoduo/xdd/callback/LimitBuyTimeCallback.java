/*
 * Parses a JSON response into ActionValue<LimitBuyTime> and posts it to a Handler as what 410.
 * Both parse exceptions and request errors post what 6, not the what 2 that most sibling callbacks
 * use.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.LimitBuyTime;

public class LimitBuyTimeCallback implements ResponseHandler {

    private Handler handler;

    public LimitBuyTimeCallback(Handler handler) {

        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            Gson gson = new Gson();
            ActionValue<LimitBuyTime> entry = gson.fromJson(str, new LimitBuyTimeType().getType());

            android.os.Message message = android.os.Message.obtain();
            message.what = 410;
            message.obj = entry;
            handler.sendMessage(message);

        } catch (Exception ex) {

            android.os.Message message = android.os.Message.obtain();
            // Any Gson exception, such as one raised on malformed JSON, reaches this branch. The
            // message carries no obj, so the receiver gets only the code.
            message.what = 6;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String message) {

        android.os.Message msg = android.os.Message.obtain();
        msg.what = 6;
        handler.sendMessage(msg);
    }
}
