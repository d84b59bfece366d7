/*
 * Result listener that turns a consultation-history JSON response into a Wrapper<ConsultHistory>
 * with Gson and posts the outcome to an Android Handler. Parsed data goes out as what=1000 with
 * the wrapper as obj. A parse exception sends 1100 and a network failure sends 1110; neither
 * carries an object.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.ConsultHistory;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

public class ConsultHistoryHandler implements ResultListener {

    private Handler handler;

    public ConsultHistoryHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String response) {
        try {

            Gson gson = new Gson();
            // Gson returns null for a null or empty response, so 1000 can arrive with a null obj.
            @SuppressWarnings("unchecked")
            Wrapper<ConsultHistory> wrapper = gson.fromJson(response,
                    (new ConsultHistoryTypeToken(this)).getType());

            Message message = Message.obtain();
            message.what = 1000;
            message.obj = wrapper;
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
