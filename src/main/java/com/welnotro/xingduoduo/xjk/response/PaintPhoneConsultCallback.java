/*
 * Parses a server reply directly into MyPaintPhoneConsult and posts it to the handler with what
 * 1000. A parse exception posts 1100 and a failed request posts 1110, neither carrying an object.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.MyPaintPhoneConsult;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

/**
 * <b>类名称：</b> PaintPhoneConsultCallback <br/>
 * <b>功能描述：</b> PaintPhoneConsultCallback类.<br/>
 */
public class PaintPhoneConsultCallback implements ResultListener {

    private Handler handler;

    public PaintPhoneConsultCallback(Handler handler) {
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
            // A plain class literal is enough here because the target has no generic parameter. An
            // empty reply yields a null object under what 1000 rather than an exception.
            MyPaintPhoneConsult mPhoneConsult = gson.fromJson(result, MyPaintPhoneConsult.class);
            Message message = Message.obtain();
            message.what = 1000;
            message.obj = mPhoneConsult;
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
