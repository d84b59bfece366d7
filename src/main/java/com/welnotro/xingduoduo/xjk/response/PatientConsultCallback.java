/*
 * Parses a server reply into PatientConsult and sends it to the handler as what 1000. A parse
 * exception sends 1100 and a failed request sends 1110, neither carrying an object.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.PatientConsult;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

/**
 * <b>类名称：</b> PatientConsultCallback <br/>
 * <b>功能描述：</b> PatientConsultCallback类.<br/>
 */
public class PatientConsultCallback implements ResultListener {

    private Handler handler;

    public PatientConsultCallback(Handler handler) {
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
            // No cache write happens here. On success the handler gets the parsed PatientConsult
            // as obj, which is null when the reply is empty.
            PatientConsult consult = gson.fromJson(result, PatientConsult.class);
            Message message = Message.obtain();
            message.what = 1000;
            message.obj = consult;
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
