/*
 * Parses a server reply as a Wrapper of NearbyHospital, stores the raw text under
 * "nearbyHospitalList" in the CacheStore from AppServices, and posts the wrapper with what 1000.
 * An exception while parsing or caching sends 1100 and a failed request sends 1110, neither with
 * an object.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.NearbyHospital;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.lang.reflect.Type;

public class NearbyHospitalListCallback implements ResultListener {

    private Handler handler;

    public NearbyHospitalListCallback(Handler handler) {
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
            Type type = new NearbyHospitalListTypeToken(this).getType();
            Wrapper<NearbyHospital> list = gson.fromJson(result, type);
            // The cache is written only after Gson accepts the reply, so a malformed reply keeps
            // the previous cached list. NearbyHospitalSecondaryCallback writes the same key, so
            // whichever reply arrives last is kept.
            AppServices.getInstance().getNoteHelper().remove("nearbyHospitalList");
            AppServices.getInstance().getNoteHelper().put("nearbyHospitalList", result);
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
