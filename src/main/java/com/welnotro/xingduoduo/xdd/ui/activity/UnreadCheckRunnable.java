package com.welnotro.xingduoduo.xdd.ui.activity;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;

/**
 * Shows the "me" tab badge while any chat conversation holds unread messages; otherwise the badges
 * follow the stored message counts.
 */
class UnreadCheckRunnable implements Runnable {
    final MainActivity activity;

    UnreadCheckRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int unread = 0;
        for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
            unread += conversation.getUnreadMsgCount();
        }
        if (unread > 0) {
            activity.meBadge.show();
        } else {
            activity.refreshBadges();
        }
    }
}
