/*
 * Parses a server reply into QuestionDetailsHead and posts it to the handler as what 1500. A parse
 * exception posts 1100 and a failed request posts 1110, neither with an object. Nothing is cached.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.QuestionDetailsHead;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

/**
 * <b>类名称：</b> QuestionDetailsHeadCallback <br/>
 * <b>功能描述：</b> QuestionDetailsHeadCallback类.<br/>
 */
public class QuestionDetailsHeadCallback implements ResultListener {

    private Handler handler;

    public QuestionDetailsHeadCallback(Handler handler) {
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
            // The target type is not generic, so a class literal works without a TypeToken. An
            // empty reply gives a null head under what 1500 rather than the 1100 error code.
            QuestionDetailsHead head = gson.fromJson(result, QuestionDetailsHead.class);
            Message message = Message.obtain();
            message.what = 1500;
            message.obj = head;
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
