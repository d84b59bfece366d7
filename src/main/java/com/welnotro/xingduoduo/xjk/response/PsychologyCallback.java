/*
 * Parses a server reply as a Wrapper of Psychology, replaces the "psychology" entry in the
 * CacheStore from AppServices with the raw reply text, and posts the wrapper with what 1000. An
 * exception while parsing or caching posts 1100, and a failed request posts 1110, both without an
 * object.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.Psychology;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.lang.reflect.Type;

/**
 * <b>类名称：</b> PsychologyCallback <br/>
 * <b>功能描述：</b> PsychologyCallback类.<br/>
 */
public class PsychologyCallback implements ResultListener {

    private Handler handler;

    public PsychologyCallback(Handler handler) {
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
            Type type = new PsychologyTypeToken(this).getType();
            Wrapper<Psychology> list = gson.fromJson(result, type);
            // The cache is touched only after Gson accepts the reply, so malformed text never
            // replaces a good cached copy. If put throws after remove, the key stays cleared and
            // 1100 is sent.
            AppServices.getInstance().getNoteHelper().remove("psychology");
            AppServices.getInstance().getNoteHelper().put("psychology", result);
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
