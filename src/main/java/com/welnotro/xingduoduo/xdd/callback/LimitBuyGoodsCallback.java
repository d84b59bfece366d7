/*
 * Parses a JSON response into ActionValue<LimitBuyGoods> and forwards it to the Handler as what
 * 411. Malformed input or a request error sends what 2 with no object.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.LimitBuyGoods;

public class LimitBuyGoodsCallback implements ResponseHandler {

    private Handler handler;

    public LimitBuyGoodsCallback(Handler handler) {

        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            Gson gson = new Gson();
            ActionValue<LimitBuyGoods> entry = gson.fromJson(str, new LimitBuyGoodsType().getType());

            android.os.Message message = android.os.Message.obtain();
            // LimitBuyTimeCallback uses 410 for success, so one Handler can tell the two success
            // results apart by what alone. Their failure codes, 2 here and 6 there, also differ.
            message.what = 411;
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
