/*
 * Runs the Alipay SDK PayTask on its own thread with the given order string, then posts the
 * returned result string to the activity's handler as a Message with what 1, where it is parsed.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayThread extends Thread
{
    final OrderPreviewCompleteActivity activity;
    final String payInfo;

    AlipayThread(OrderPreviewCompleteActivity orderpreviewcompleteactivity, String s)
    {
        super();
        activity = orderpreviewcompleteactivity;
        payInfo = s;
    }

    @Override
    public void run()
    {
        String s = (new PayTask(activity.context)).pay(payInfo);
        Message message = new Message();
        message.what = 1;
        message.obj = s;
        activity.handler.sendMessage(message);
    }
}
