/*
 * Parses a payment parameter response as ActionValue<WXPayParams> and posts it as code 9022; a
 * parse failure or showError posts 9023 with no object.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.WXPayParams;

/**
 * 对于移动支付请求类型
 */
public class WXPayParamsHandler implements ResponseHandler {
    /**
     * Handler that receives 9022 and 9023; it must be non-null, as every path calls sendMessage on
     * it, and the receiver runs on that Handler's looper thread.
     */
    private Handler mHandler;

    public WXPayParamsHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void showResult(String json) {
        try {
            ActionValue<WXPayParams> result = new Gson().fromJson(json, new WXPayParamsTypeToken().getType());
            Message msg = Message.obtain();
            msg.what = 9022;
            msg.obj = result;
            this.mHandler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = Message.obtain();
            msg.what = 9023;
            this.mHandler.sendMessage(msg);
        }
    }

    @Override
    public void showError(String json) {
        Message msg = Message.obtain();
        msg.what = 9023;
        this.mHandler.sendMessage(msg);
    }
}
