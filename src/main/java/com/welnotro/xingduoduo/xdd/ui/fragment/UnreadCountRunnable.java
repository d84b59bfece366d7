package com.welnotro.xingduoduo.xdd.ui.fragment;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;

import java.util.Hashtable;

/**
 * Shows the customer-service badge of the Me tab while the kefu conversations (ids containing
 * "hqucsx") hold unread messages, and hides it otherwise. Runs on the UI thread.
 */
class UnreadCountRunnable implements Runnable {
    final FragmentMe fragment;

    UnreadCountRunnable(FragmentMe fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Hashtable<String, EMConversation> conversations = EMChatManager.getInstance().getAllConversations();
        int count = 0;
        for (String id : conversations.keySet()) {
            if (id.contains("hqucsx")) {
                count += conversations.get(id).getUnreadMsgCount();
            }
        }
        if (count > 0) {
            fragment.kefuBadge.show();
        } else {
            fragment.kefuBadge.hide();
        }
    }
}
