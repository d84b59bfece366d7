/*
 * Handles the same reply shape as NearbyHospitalListCallback. It parses a Wrapper of
 * NearbyHospital, caches the raw text under the shared "nearbyHospitalList" key, and posts what
 * 1000 with the wrapper. An exception while parsing or caching posts 1100, and a failed request
 * posts 1110.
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

public class NearbyHospitalSecondaryCallback implements ResultListener {

    private Handler handler;

    public NearbyHospitalSecondaryCallback(Handler handler) {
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
            Type type = new NearbyHospitalSecondaryTypeToken(this).getType();
            Wrapper<NearbyHospital> list = gson.fromJson(result, type);
            // The write happens only after parsing succeeds. A reply cached here replaces one
            // cached by NearbyHospitalListCallback under the same key, and the reverse.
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
