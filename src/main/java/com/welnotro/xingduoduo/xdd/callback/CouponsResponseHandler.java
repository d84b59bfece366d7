/*
 * Parses the claimable-coupons reply into ActionValue rows of CouponsGain and queues them to the
 * Handler under what 413. A parse failure and a request error both queue what 2 without obj, so
 * the two cases look identical to the receiver. No state is shared between calls beyond the
 * Handler.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.CouponsGain;

import java.lang.reflect.Type;

/**
 * Coupons that can be claimed: posts 413 with ActionValue&lt;CouponsGain&gt;, or 2 on a parse failure or request
 * error.
 */
public class CouponsResponseHandler implements ResponseHandler {

    private Handler handler;

    public CouponsResponseHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            // The anonymous TypeToken subclass is what carries CouponsGain past erasure into Gson.
            Type type = new TypeToken<ActionValue<CouponsGain>>() {
            }.getType();
            ActionValue<CouponsGain> value = new Gson().fromJson(response, type);
            Message message = Message.obtain();
            message.what = 413;
            message.obj = value;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            // Code 2 is also used by the goods callbacks, so one Handler can route all of their
            // failures to a single branch.
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String error) {
        Message message = Message.obtain();
        message.what = 2;
        handler.sendMessage(message);
    }
}
