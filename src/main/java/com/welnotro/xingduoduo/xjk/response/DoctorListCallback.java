/*
 * Parses a server reply as a Wrapper of RecommendDoctor, stores the raw reply text in the app's
 * CacheStore under "doctorList", and posts the result to the handler. Success sends what 1200 with
 * the parsed wrapper. A parsing or caching exception and a failed request both send 1000 with no
 * object, so the receiver cannot tell them apart.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.lang.reflect.Type;

import note.utils.CacheStore;

/**
 * <b>类名称：</b> DoctorListCallback <br/>
 * <b>功能描述：</b> DoctorListCallback类.<br/>
 */
public class DoctorListCallback implements ResultListener {

    private Handler handler;

    public DoctorListCallback(Handler handler) {
        this.handler = handler;
    }

    /*
     * (non-Javadoc) 成功方法<br/>
     * @param result 响应内容
     */
    @Override
    public void onSuccess(String result) {
        try {
            CacheStore helper = AppServices.getInstance().getNoteHelper();
            Gson gson = new Gson();
            Type type = new DoctorListTypeToken(this).getType();
            Wrapper<RecommendDoctor> doctor = gson.fromJson(result, type);
            // Caching comes after parsing, so a reply Gson rejects leaves the previously cached
            // list in place.
            helper.remove("doctorList");
            helper.put("doctorList", result);
            Message message = Message.obtain();
            message.what = 1200;
            message.obj = doctor;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = 1000;
            handler.sendMessage(message);
        }

    }

    @Override
    public void onFailure(String result) {
        Message message = Message.obtain();
        message.what = 1000;
        handler.sendMessage(message);
    }
}
