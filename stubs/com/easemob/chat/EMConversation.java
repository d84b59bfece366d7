/* Stand-in for the Easemob IM SDK 2.x's EMConversation (not served by any registry): the messages exchanged with
   one user, kept in memory, and the count of received messages not yet read. */
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final List<EMMessage> messages = new ArrayList<>();
    private int unreadCount;

    public synchronized int getUnreadMsgCount() {
        return unreadCount;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized void markAllMessagesAsRead() {
        unreadCount = 0;
    }

    synchronized void addMessage(EMMessage message, boolean unread) {
        messages.add(message);
        if (unread) {
            unreadCount++;
        }
    }

    synchronized void clear() {
        messages.clear();
        unreadCount = 0;
    }
}
