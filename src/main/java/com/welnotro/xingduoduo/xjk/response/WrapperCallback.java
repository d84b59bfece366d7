/*
 * Parses a server reply using the type from DoctorProvinceToken and posts the result to the
 * handler as what 2203. A parse exception posts 1100 and a failed request posts 1110, neither
 * carrying an object.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.lang.reflect.Type;

public class WrapperCallback implements ResultListener {

    private Handler handler;

    public WrapperCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String result) {
        try {
            Gson gson = new Gson();
            Type type = new DoctorProvinceToken().getType();
            // The result is cast to a raw Wrapper, so receivers of what 2203 get no compile-time
            // element type and must cast the elements themselves.
            Wrapper doctor = (Wrapper) gson.fromJson(result, type);
            Message message = Message.obtain();
            message.what = 2203;
            message.obj = doctor;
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
