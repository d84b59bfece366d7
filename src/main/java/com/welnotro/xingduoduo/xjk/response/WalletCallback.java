/*
 * Parses a server reply into MyWallet and posts it to the handler with what 1000. A parse
 * exception posts 1100 and a failed request posts 1110, both without an object.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.MyWallet;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

/**
 * <b>类名称：</b> WalletCallback <br/>
 * <b>功能描述：</b> WalletCallback类.<br/>
 */
public class WalletCallback implements ResultListener {

    private Handler handler;

    public WalletCallback(Handler handler) {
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
            // MyWallet is not generic, so a class literal suffices. An empty reply yields a null
            // wallet under what 1000 rather than an exception.
            MyWallet wallet = gson.fromJson(result, MyWallet.class);
            Message message = Message.obtain();
            message.what = 1000;
            message.obj = wallet;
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
