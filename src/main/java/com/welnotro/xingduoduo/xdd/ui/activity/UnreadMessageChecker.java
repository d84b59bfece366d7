package com.welnotro.xingduoduo.xdd.ui.activity;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * Shows the badge when conversations whose id contains "hqucsx" hold unread messages, and hides it
 * otherwise.
 */
class UnreadMessageChecker implements Runnable {
	
	QQKeFuActivity activity;
	
	UnreadMessageChecker(QQKeFuActivity activity){
		this.activity=activity;
	}

	@Override
	public void run() {
		Hashtable<String, EMConversation> conversations = EMChatManager.getInstance().getAllConversations();
		Iterator<String> iterator = conversations.keySet().iterator();
		int cnt = 0;
		while (iterator.hasNext()) {
			String e = iterator.next();
			// Unread counts of all matching conversations are summed. For example, 2 + 3 = 5 shows
			// the badge, while no match at all leaves 0 and hides it.
			if (e.contains("hqucsx")) {
				cnt += conversations.get(e).getUnreadMsgCount();
			}
		}
		if (cnt > 0) {
			activity.badgeView.show();
		} else {
			activity.badgeView.hide();
		}
	}

}
