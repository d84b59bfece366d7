/*
 * Parses a server reply as a Wrapper of Doctor, replaces the "selectDoctorList" entry in the
 * CacheStore from AppServices with the raw reply text, and posts the wrapper with what 1000. An
 * exception while parsing or caching posts 1100, and a failed request posts 1110, neither with an
 * object.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.lang.reflect.Type;

/**
 * <b>类名称：</b> SelectDoctorListCallback <br/>
 * <b>功能描述：</b> SelectDoctorListCallback类.<br/>
 */
public class SelectDoctorListCallback implements ResultListener {

    private Handler handler;

    public SelectDoctorListCallback(Handler handler) {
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
            Type type = new SelectDoctorTypeToken(this).getType();
            Wrapper<Doctor> list = gson.fromJson(result, type);
            // Parsing succeeds before these lines run, so only text Gson accepted is cached. If
            // put throws after remove, the key stays cleared and 1100 is sent instead of 1000.
            AppServices.getInstance().getNoteHelper().remove("selectDoctorList");
            AppServices.getInstance().getNoteHelper().put("selectDoctorList", result);
            Message message = Message.obtain();
            message.what = 1000;
            message.obj = list;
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
