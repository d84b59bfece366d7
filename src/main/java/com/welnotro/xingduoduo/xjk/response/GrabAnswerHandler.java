/*
 * Result listener that parses a grab-answer response into a GrabAnswer with Gson and posts it to
 * an Android Handler. The Handler receives what=1000 with the object, 1100 when parsing throws, or
 * 1110 when the request fails.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.GrabAnswer;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class GrabAnswerHandler implements ResultListener {

    private Handler handler;

    public GrabAnswerHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String response) {
        try {
            Gson gson = new Gson();
            // JSON that is not an object, such as an array, makes Gson throw, and the catch then
            // sends 1100.
            GrabAnswer answer = gson.fromJson(response, GrabAnswer.class);

            Message message = Message.obtain();
            message.what = 1000;
            message.obj = answer;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = 1100;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onFailure(String response) {
        Message message = Message.obtain();
        message.what = 1110;
        handler.sendMessage(message);
    }
}
