/*
 * Parses a board-detail response into an ActionValue<BBSPlate> and forwards it through the Handler
 * from the constructor. Success posts what 9011 with the object, and a parse failure or a
 * showError call posts what 9012 with nothing attached. BBSPlatesCallback sends the same 9012 on
 * failure, so one handler serving both sees one failure code for either request.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPlate;

/**
 * 版块详情回调
 */
public class BBSPlateCallback implements ResponseHandler {

    private Handler handler;

    public BBSPlateCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            ActionValue<BBSPlate> actionValue = new Gson().fromJson(response, new BBSPlateTypeToken().getType());
            Message message = Message.obtain();
            message.what = 9011;
            message.obj = actionValue;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = 9012;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String response) {
        Message message = Message.obtain();
        message.what = 9012;
        handler.sendMessage(message);
    }
}
