/*
 * Parses a server reply as a Wrapper of RecommendHospital, replaces the "hospitalList" entry in
 * the app's CacheStore with the raw reply text, and posts the wrapper to the handler as what 1300.
 * An exception while parsing or caching sends 1100 and a failed request sends 1110, both with no
 * object.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.lang.reflect.Type;

import note.utils.CacheStore;

/**
 * <b>类名称：</b> HospitalListCallback <br/>
 * <b>功能描述：</b> HospitalListCallback类.<br/>
 */
public class HospitalListCallback implements ResultListener {

    private Handler handler;

    public HospitalListCallback(Handler handler) {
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
            Type type = new HospitalListTypeToken(this).getType();
            Wrapper<RecommendHospital> hospital = gson.fromJson(result, type);
            // Parsing comes first, so a reply Gson rejects leaves the old entry untouched. Because
            // remove runs before put, the key is already cleared if put then throws and 1100 is
            // sent.
            helper.remove("hospitalList");
            helper.put("hospitalList", result);
            Message message = Message.obtain();
            message.what = 1300;
            message.obj = hospital;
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
