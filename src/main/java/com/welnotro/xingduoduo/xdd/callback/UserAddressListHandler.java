/*
 * Parses an address list response with UserAddressTypeToken, reverses the datasource list in
 * place, and posts the result as code 0; parse failures, a null list and showError post code 2.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

import java.util.Collections;

public class UserAddressListHandler implements ResponseHandler {
    private Handler handler;

    public UserAddressListHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String json) {
        try {
            ActionValue actionValue = new Gson().fromJson(json, new UserAddressTypeToken().getType());
            // Collections.reverse mutates the list Gson built, so [A, B, C] from the server
            // reaches the receiver as [C, B, A]; a null datasource throws here and is caught as
            // code 2.
            Collections.reverse(actionValue.getDatasource());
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
