/*
 * Parses a server reply into MyPaintTexCounsel and posts it to the handler with what 1000. A parse
 * exception posts 1100 and a failed request posts 1110, both without an object.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.MyPaintTexCounsel;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class PaintTexCounselCallback implements ResultListener {

    private Handler handler;

    public PaintTexCounselCallback(Handler handler) {
        this.handler = handler;
    }

    /*
     * (non-Javadoc) 成功方法<br/>
     * @param result 响应内容
     */
    @Override
    public void onSuccess(String result) {
        try {
            Gson gson = new Gson();
            // Gson reports malformed text with JsonSyntaxException, a RuntimeException, so it
            // lands in the catch below and becomes a 1100 message.
            MyPaintTexCounsel mTexCounsel = gson.fromJson(result, MyPaintTexCounsel.class);
            Message message = Message.obtain();
            message.what = 1000;
            message.obj = mTexCounsel;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = 1100;
            handler.sendMessage(message);
        }

    }

    @Override
    public void onFailure(String result) {
        Message message = Message.obtain();
        message.what = 1110;
        handler.sendMessage(message);
    }

}
