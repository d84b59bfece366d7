package com.welnotro.xingduoduo.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.prirara.cube.utils.ConfigUtils;
import com.welnotro.xingduoduo.xdd.model.NotifyMessage;
import com.welnotro.xingduoduo.xdd.ui.activity.StartAdActivity;

import java.nio.charset.StandardCharsets;

import app.notification.NotificationHelper;

/**
 * Receives the Getui push broadcast (action "com.igexin.sdk.action." + package). A message
 * (action GET_MSG_DATA) carries a JSON payload that is read as a NotifyMessage; its task and
 * message ids are kept under "taskId"/"messageId", where StartAdActivity reads them for the
 * feedback report. A foreground message opens StartAdActivity at once, any other one is posted
 * as a notification whose tap opens it; either way the NotifyMessage goes along as "message".
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null || extras.getInt("action") != PushManager.GET_MSG_DATA) {
            return;
        }
        byte[] payload = extras.getByteArray("payload");
        if (payload == null) {
            return;
        }
        ConfigUtils.putString("taskId", extras.getString("taskid"));
        ConfigUtils.putString("messageId", extras.getString("messageid"));
        NotifyMessage message = new Gson().fromJson(new String(payload, StandardCharsets.UTF_8), NotifyMessage.class);

        if (message.isForground()) {
            Intent start = new Intent(context, StartAdActivity.class);
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            start.putExtra("message", message);
            context.startActivity(start);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("message", message);
            String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            NotificationHelper.getInstance(context)
                    .createBuilder()
                    .title(appName)
                    .message(message.getTitle())
                    .ticker(message.getTitle())
                    .smallIcon(2130837922)
                    .click(StartAdActivity.class, bundle)
                    .autoCancel(true)
                    .simple().build();
        }
    }
}
