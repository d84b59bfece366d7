package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValueDiscuss;
import com.welnotro.xingduoduo.xdd.model.GoodsComments;

/**
 * Parses a page of goods comments (ActionValueDiscuss of GoodsComments, with the score totals) and
 * posts it as 0 to GoodsCommentsHandler; a reply that cannot be parsed or a failed request posts 2.
 */
class GoodsCommentsCallback implements ResponseHandler {
    private final Handler handler;

    GoodsCommentsCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String result) {
        Message msg = Message.obtain();
        try {
            msg.obj = new Gson().fromJson(result, new TypeToken<ActionValueDiscuss<GoodsComments>>() {
            }.getType());
            msg.what = 0;
        } catch (Exception e) {
            msg.what = 2;
        }
        handler.sendMessage(msg);
    }

    @Override
    public void showError(String error) {
        Message msg = Message.obtain();
        msg.what = 2;
        handler.sendMessage(msg);
    }
}
