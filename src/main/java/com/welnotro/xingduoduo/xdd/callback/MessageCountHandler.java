/*
 * Parses a message count response as ActionValueT<MessageCount>, copies its three counts into the
 * SessionStore singleton, then posts the result as code 9018; any exception on the way, or
 * showError, posts 9019.
 */
package com.welnotro.xingduoduo.xdd.callback;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.MessageCount;

public class MessageCountHandler implements ResponseHandler {
    private Handler mHandler;

    public MessageCountHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void showResult(String json) {
        try {
            ActionValueT<MessageCount> result = new Gson().fromJson(
                    json, new MessageCountTypeToken().getType());
            // On ActionValueT, getDatasource returns the MessageCount itself; a null result or
            // datasource throws here and becomes 9019.
            MessageCount count = result.getDatasource();
            SessionStore.getInstance().saveMessageCount(count.getCount());
            SessionStore.getInstance().saveLetterCount(count.getLetterCount());
            SessionStore.getInstance().saveSysMsgCount(count.getSysLetterCount());

            // Saving before sending lets a receiver of 9018 read fresh counts from SessionStore; a
            // failure midway keeps the earlier saves.
            Message msg = Message.obtain();
            msg.obj = result;
            msg.what = 9018;
            this.mHandler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = Message.obtain();
            msg.what = 9019;
            this.mHandler.sendMessage(msg);
        }
    }

    @Override
    public void showError(String json) {
        Message msg = Message.obtain();
        msg.what = 9019;
        this.mHandler.sendMessage(msg);
    }
}
