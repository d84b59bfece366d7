/*
 * Parses a category response into an ActionValue<CategoryMode> via CategoryModeTypeToken and posts
 * the outcome to the Handler given at construction. A successful parse sends what 0 with the
 * object in obj, and a Gson exception or a showError call sends what 2 with obj null.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.CategoryMode;

/**
 * 分类栏目回调
 */
public class CategoryModeCallback implements ResponseHandler {

    private Handler handler;

    public CategoryModeCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            // Gson returns null for an empty response without throwing, so that case still posts
            // what 0, with a null obj.
            ActionValue<CategoryMode> actionValue = new Gson().fromJson(response, new CategoryModeTypeToken().getType());
            Message message = Message.obtain();
            message.what = 0;
            message.obj = actionValue;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showError(String response) {
        Message message = Message.obtain();
        message.what = 2;
        handler.sendMessage(message);
    }
}
