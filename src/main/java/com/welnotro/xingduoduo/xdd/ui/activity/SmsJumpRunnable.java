package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welnotro.xingduoduo.xdd.model.NotifyMessage;

/**
 * Opens the target of a link (SMS or web page): the link's tag is read as the message type of a
 * push message (1 goods, 2/3 goods lists, 4 post, 5 theme, 6 system messages, 7 web page), id as
 * its id and name as its title, and the screen then jumps as for a push opened in the background.
 * A link names no board (a push message's extra1), so a post opens as a plain board's post.
 */
class SmsJumpRunnable implements Runnable {
    final StartAdActivity activity;
    final String tag;
    final String id;
    final String name;

    SmsJumpRunnable(StartAdActivity activity, String tag, String id, String name) {
        this.activity = activity;
        this.tag = tag;
        this.id = id;
        this.name = name;
    }

    @Override
    public void run() {
        JsonObject message = new JsonObject();
        message.addProperty("type", tag);
        message.addProperty("id", id);
        message.addProperty("title", name);
        message.addProperty("extra1", "");
        activity.notifyMessage = new Gson().fromJson(message, NotifyMessage.class);
        activity.jumpToTarget();
    }
}
