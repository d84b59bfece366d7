/*
 * Result listener for the consultation list. It parses the JSON into Wrapper<MyConsult>, stores
 * the raw string under "myConsultList" in the CacheStore from AppServices, then notifies an
 * Android Handler. Success sends what=1000 with the wrapper. Any exception during parsing or
 * caching sends 1100, and a network failure sends 1110.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.MyConsult;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

public class MyConsultHandler implements ResultListener {
    private Handler handler;

    public MyConsultHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String s) {
        try {

            Gson gson = new Gson();
            // Parsing runs before caching, so a response Gson cannot parse is never written to the
            // cache.
            @SuppressWarnings("unchecked")
            Wrapper<MyConsult> wrapper = gson
                    .fromJson(s, new MyConsultTypeToken(this).getType());
            // Keep the raw JSON in the cache
            note.utils.CacheStore cachestore = AppServices.getInstance()
                    .getNoteHelper();
            cachestore.put("myConsultList", s);

            Message message = Message.obtain();
            message.what = 1000;
            message.obj = wrapper;
            handler.sendMessage(message);
        } catch (Exception e) {

            Message message = Message.obtain();
            message.what = 1100;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onFailure(String s) {

        Message message = Message.obtain();
        message.what = 1110;
        handler.sendMessage(message);
    }

}
