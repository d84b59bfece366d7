/*
 * Converts a JSON response into ActionValue<SearchKeyWord> and sends it via a Handler as what 0.
 * Parse exceptions and request errors both send a bare what 2, so the receiver cannot tell them
 * apart.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.SearchKeyWord;

public class SearchKeyWordCallback implements ResponseHandler {

    private Handler handler;

    public SearchKeyWordCallback(Handler handler) {

        this.handler = handler;
    }

    @Override
    public void showResult(String str) {

        try {

            Gson gson = new Gson();
            // SearchKeyWordType carries the full generic type. A null or empty string yields a
            // null entry, which is still sent.
            ActionValue<SearchKeyWord> entry = gson.fromJson(str, new SearchKeyWordType().getType());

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
