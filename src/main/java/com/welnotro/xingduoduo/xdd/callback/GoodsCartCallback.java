/*
 * Converts a JSON response into ActionValue<GoodsCart> and posts it to the supplied Handler. A
 * success posts what 0 with the parsed object. When parsing throws or the request reports an
 * error, it posts what 2 without an object.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;

public class GoodsCartCallback implements ResponseHandler {

    private Handler handler;

    public GoodsCartCallback(Handler handler) {

        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            Gson gson = new Gson();
            ActionValue<GoodsCart> entry = gson.fromJson(str, new GoodsCartType().getType());

            // Message.obtain takes a recycled Message from Android's pool rather than allocating a
            // new one each time.
            android.os.Message message = android.os.Message.obtain();
            message.what = 0;
            message.obj = entry;
            handler.sendMessage(message);

        } catch (Exception ex) {

            android.os.Message message = android.os.Message.obtain();
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String message) {

        android.os.Message msg = android.os.Message.obtain();
        msg.what = 2;
        handler.sendMessage(msg);
    }
}
