/* Stand-in for the Getui push SDK's PushManager (not served by any registry): keeps the client id
 * (made once, kept in SharedPreferences), alias, tags and the on/off switch. There is no push
 * server: a run or a test hands a message to deliverMessage(), which sends the app the broadcast
 * a Getui receiver reads (action ACTION_PREFIX + package name, extras "action" = GET_MSG_DATA,
 * "taskid", "messageid", "payload" as UTF-8 bytes). */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PushManager {
    public static final String ACTION_PREFIX = "com.igexin.sdk.action.";
    public static final int GET_MSG_DATA = 10001;

    private static final PushManager INSTANCE = new PushManager();

    private String clientId;
    private String alias;
    private final List<String> tags = new ArrayList<>();
    private boolean pushOn;
    /** Feedback reports sent by the app, each {taskId, messageId, actionId}. */
    public final List<String[]> feedback = new ArrayList<>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE);
        clientId = prefs.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", clientId).apply();
        }
        pushOn = true;
    }

    /** Returns 0, the code for tags set. */
    public int setTag(Context context, Tag[] newTags) {
        tags.clear();
        for (Tag t : newTags) {
            tags.add(t.getName());
        }
        return 0;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
        return true;
    }

    /** Null until initialize() has run. */
    public String getClientid(Context context) {
        return clientId;
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        feedback.add(new String[]{taskId, messageId, String.valueOf(actionId)});
        return true;
    }

    /**
     * Sends a push message to the app as a broadcast, as the Getui service would. Nothing is sent
     * (false) before initialize() or while push is turned off.
     */
    public static boolean deliverMessage(Context context, String taskId, String messageId, String payload) {
        if (INSTANCE.clientId == null || !INSTANCE.pushOn) {
            return false;
        }
        Intent intent = new Intent(ACTION_PREFIX + context.getPackageName());
        intent.setPackage(context.getPackageName());
        intent.putExtra("action", GET_MSG_DATA);
        intent.putExtra("taskid", taskId);
        intent.putExtra("messageid", messageId);
        intent.putExtra("payload", payload.getBytes(StandardCharsets.UTF_8));
        context.sendBroadcast(intent);
        return true;
    }
}
