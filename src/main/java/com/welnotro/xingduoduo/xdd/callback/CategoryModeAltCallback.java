/*
 * Parses a category response into an ActionValue<CategoryMode> through CategoryModeAltTypeToken
 * and sends it to the Handler held from construction. It differs from CategoryModeCallback only in
 * the success code, what 1 here against 0 there, while both use what 2 for a parse exception or a
 * showError call.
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
public class CategoryModeAltCallback implements ResponseHandler {

    private Handler handler;

    public CategoryModeAltCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showResult(String response) {
        try {
            ActionValue<CategoryMode> actionValue = new Gson().fromJson(response, new CategoryModeAltTypeToken().getType());
            Message message = Message.obtain();
            // A handler serving both category callbacks can tell their results apart only by this
            // value.
            message.what = 1;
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
